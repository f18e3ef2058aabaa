package com.huawei.alert.dao;

import com.huawei.alert.bean.AlertMsgDefine;
import com.huawei.alert.bean.AlertMsgLog;
import com.huawei.alert.common.base.exception.DaoException;

import java.util.List;
import java.util.Map;

/**
 * 1、多表数据处理,比如报错处理信息接口
 */
public interface IAlertMsgDefineDao
{
    /**
     * 根据异常及其定义表信息对原始打断点错误信息和终端用户错误信息进行解析
     */
    public List<AlertMsgDefine> getAlertMsg(Map params)
            throws DaoException;

    /**
     * 在消息表中插入报错信息记录
     */
    public void insertMsgLog(AlertMsgLog alertMsgLog)
            throws DaoException;
}
