/*
 * Data-access exception wrapping an underlying Exception, with an optional message, both handed
 * unchanged to AppException.
 */
package com.huawei.alert.common.base.exception;

/**
 * 功能描述 Dao层异常处理
 */
public class DaoException extends AppException
{
    private static final long serialVersionUID = 4951610132924093859L;

    public DaoException(Exception ex)
    {
        super(ex);
    }

    public DaoException(String string, Exception ex)
    {
        super(string, ex);
    }

}
