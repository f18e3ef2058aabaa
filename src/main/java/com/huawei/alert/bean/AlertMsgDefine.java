/*
 * Mutable holder for one alert message definition as returned by IAlertMsgDefineDao.
 * AlertMsgServiceImpl reads oriMsgId to spot the default row and replaces msgText with its
 * formatted form before returning the object.
 */
package com.huawei.alert.bean;

public class AlertMsgDefine {
	
	/**
	 * Rows whose value equals AlertConstants.ORI_MSG_ID count as the default definition and are
	 * skipped when the query returns more than one row.
	 */
	private String oriMsgId;
	private String targetMsgId;
	private String msgName;
	private String channel;
	private String modelId;
	private String expType;
	/**
	 * Holds a MessageFormat pattern as loaded; after AlertMsgServiceImpl.getAlertMsg it holds the
	 * formatted text instead.
	 */
	private String msgText;
	private String creator;
	/**
	 * Kept as a plain String; nothing here parses it.
	 */
	private String creatDate;
	private String region;
	private String brand;
	
	public String getOriMsgId() {
		return oriMsgId;
	}
	public void setOriMsgId(String oriMsgId) {
		this.oriMsgId = oriMsgId;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getModelId() {
		return modelId;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public String getTargetMsgId() {
		return targetMsgId;
	}
	public void setTargetMsgId(String targetMsgId) {
		this.targetMsgId = targetMsgId;
	}
	public String getMsgName() {
		return msgName;
	}
	public void setMsgName(String msgName) {
		this.msgName = msgName;
	}
	public String getExpType() {
		return expType;
	}
	public void setExpType(String expType) {
		this.expType = expType;
	}
	public String getMsgText() {
		return msgText;
	}
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCreatDate() {
		return creatDate;
	}
	public void setCreatDate(String creatDate) {
		this.creatDate = creatDate;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	
}
