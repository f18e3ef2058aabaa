/*
 * Contract for resolving one alert message definition, formatted with caller arguments.
 */
package com.huawei.alert.business;

import com.huawei.alert.bean.AlertMsgDefine;

public interface IAlertMsgService {
	
	AlertMsgDefine getAlertMsg(String oriMsgId, String channel, String areaId, String brand, String[] args);

}
