/*
 * Looks up alert message definitions through the injected DAO by id, channel, region and brand,
 * picks one, fills its MessageFormat text with the caller's arguments, and logs the outcome
 * through the same DAO. setAlertMsgDao must be called before getAlertMsg.
 */
package com.huawei.alert.business.impl;

import com.huawei.alert.bean.AlertMsgDefine;
import com.huawei.alert.bean.AlertMsgLog;
import com.huawei.alert.business.IAlertMsgService;
import com.huawei.alert.common.base.utils.AlertConstants;
import com.huawei.alert.dao.IAlertMsgDefineDao;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertMsgServiceImpl implements IAlertMsgService {

	/**
	 * transient means Java serialization skips it, so a deserialized service has no DAO until it
	 * is set again.
	 */
	private transient IAlertMsgDefineDao alertMsgDao ;
    
    public IAlertMsgDefineDao getAlertMsgDao() {
		return alertMsgDao;
	}
    
	public void setAlertMsgDao(IAlertMsgDefineDao alertMsgDao) {
		this.alertMsgDao = alertMsgDao;
	}


	public AlertMsgDefine getAlertMsg(String oriMsgId, String channel, String region, String brand, String[] args) {
		Map<String,String> map = new HashMap();
		AlertMsgLog msgLog = new AlertMsgLog();
		map.put("oriMsgId", oriMsgId);
		map.put("channel", channel);
		map.put("region", region);
		map.put("brand", brand);
		List<AlertMsgDefine> alertMsgList = alertMsgDao.getAlertMsg(map);
		AlertMsgDefine alertMsg = new AlertMsgDefine();
		String result = "";
		//如果查到多条告警定义，则跳过default记录，选用最后一条非默认定义，用参数格式化msgText后保存到alertMsg对象中，
		//如果只查到一条，则优先级最高，直接选用
		if(alertMsgList.size()>0){
			if(alertMsgList.size() == 1){
				alertMsg = alertMsgList.get(0);
				result = alertMsg.getMsgText();
				if(result!=null&&!"".equals(result)){
					// Example: text "Code {0} at {1}" with args {"E1","N"} becomes "Code E1 at N";
					// a null or empty text is stored unchanged.
					MessageFormat mf = new MessageFormat(result); 
				    result=mf.format(args);
				}
				alertMsg.setMsgText(result);
			}else if (alertMsgList.size()>1){
				// Each non-default row overwrites alertMsg, so the last one in DAO order wins, and
				// every visited row's text is formatted in place. If every row is default,
				// alertMsg stays the empty object with null text.
				for(AlertMsgDefine msg :alertMsgList){
					//默认项不参与优先级匹配
					if(!AlertConstants.ORI_MSG_ID.equals(msg.getOriMsgId())){
						alertMsg = msg;
						result = alertMsg.getMsgText();
						if(result!=null&&!"".equals(result)){
							MessageFormat mf = new MessageFormat(result); 
						    result=mf.format(args);
						}
						alertMsg.setMsgText(result);
					}
				}
			}
		}else{	
			alertMsg.setOriMsgId(AlertConstants.ORI_MSG_ID);
			alertMsg.setMsgText(AlertConstants.NONE_MSG_INFOR);
			alertMsg.setTargetMsgId(AlertConstants.TARGET_MSG_ID);
			alertMsg.setChannel(AlertConstants.MSG_CHANNEL);
			alertMsg.setRegion(AlertConstants.MSG_REGION);
			alertMsg.setBrand(AlertConstants.MSG_BRAND);
		}
		// A log row is written on every call, fallback included, pairing the caller's inputs with
		// the chosen target id and final text.
		msgLog.setOriMsgId(oriMsgId);
		msgLog.setTargetMsgId(alertMsg.getTargetMsgId());
		msgLog.setChannel(channel);
		msgLog.setMsgText(alertMsg.getMsgText());
		msgLog.setRegion(region);
		msgLog.setBrand(brand);
		alertMsgDao.insertMsgLog(msgLog);
		
		return alertMsg;
	}
		
	

}
