/*
 * Mutable record of one alert lookup, built by AlertMsgServiceImpl.getAlertMsg on each call and
 * passed to IAlertMsgDefineDao.insertMsgLog.
 */
package com.huawei.alert.bean;

public class AlertMsgLog {
	/**
	 * oriMsgId, channel, region and brand come from the caller's request, while targetMsgId and
	 * msgText come from the chosen or fallback definition.
	 */
	private String oriMsgId;
	private String targetMsgId;
	private String channel;
	private String msgText;
	/**
	 * AlertMsgServiceImpl leaves this unset.
	 */
	private String inserttDate;
	private String region;
	private String brand;
	public String getOriMsgId() {
		return oriMsgId;
	}
	public void setOriMsgId(String oriMsgId) {
		this.oriMsgId = oriMsgId;
	}
	public String getTargetMsgId() {
		return targetMsgId;
	}
	public void setTargetMsgId(String targetMsgId) {
		this.targetMsgId = targetMsgId;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getMsgText() {
		return msgText;
	}
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}
	public String getInserttDate() {
		return inserttDate;
	}
	public void setInserttDate(String inserttDate) {
		this.inserttDate = inserttDate;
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
