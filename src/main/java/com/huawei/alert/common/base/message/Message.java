/*
 * Contract for looking up messages by ID, optionally for a locale and with pattern arguments
 * filled in.
 */
package com.huawei.alert.common.base.message;

public interface Message {
	public String getPatternMsg(String messageID,String locale,Object... objs) ;
	public String getPatternMsg(String messageID,Object... objs) ;
	public String getMessage(String messageID,String locale) ;
	public String getMessage(String messageID) ;
}
