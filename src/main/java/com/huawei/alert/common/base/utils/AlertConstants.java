package com.huawei.alert.common.base.utils;

/**
 * 常量类
 */
public class AlertConstants {
    
    /** 原始消息缺省提示语句 */
    public static final String NONE_MSG_INFOR = "未知异常";

    /** 异常解析原始消息id */
    public static final String ORI_MSG_ID = "default";

    /** 消息转义结束原始消息id */
    public static final String TARGET_MSG_ID = "boss_default";

    /** 消息通道 */
    public static final String MSG_CHANNEL = "boss";

    /** 消息归属地 */
    public static final String MSG_REGION = "999";

    /** 缺省品牌 */
    public static final String MSG_BRAND = "allbrand";
}
