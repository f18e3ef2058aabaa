/*
 * Alert message DAO backed by iBATIS: both methods go through the SqlMapClientTemplate inherited
 * from Spring's SqlMapClientDaoSupport, so a SqlMapClient must be set on this bean before either
 * is called.
 */
package com.huawei.alert.dao.impl;

import com.huawei.alert.bean.AlertMsgDefine;
import com.huawei.alert.bean.AlertMsgLog;
import com.huawei.alert.common.base.exception.DaoException;
import com.huawei.alert.dao.IAlertMsgDefineDao;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 处理多表数据或者对查询条件进行封装层
 */
public class AlertMsgDefineDaoImpl extends SqlMapClientDaoSupport implements IAlertMsgDefineDao
{
    /*
     * @see com.huawei.alert.dao.IAlertMsgDefineDao#getAlertMsg(java.util.Map)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<AlertMsgDefine> getAlertMsg(Map params)
            throws DaoException
    {
        // Runs the mapped statement getMsgBeanFromOriSql with the params map as parameter object;
        // the unchecked cast relies on that mapping returning AlertMsgDefine rows.
        return getSqlMapClientTemplate().queryForList(
                "AlertMsgSqlMap.getMsgBeanFromOriSql", params);
    }

    /*
     * @see
     * com.huawei.alert.dao.IAlertMsgDefineDao#insertMsgLog(com.huawei.alert.bean
     * .AlertMsgLog)
     */
    @Override
    public void insertMsgLog(AlertMsgLog alertMsgLog)
    {
        // Inserts the log record through the mapped statement insertMsgLogSql; any generated key
        // the template returns is discarded.
        getSqlMapClientTemplate()
                .insert("AlertMsgSqlMap.insertMsgLogSql", alertMsgLog);
    }
}
