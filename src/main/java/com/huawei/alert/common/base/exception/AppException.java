package com.huawei.alert.common.base.exception;

/**
 * 功能描述 应用异常基类, unchecked so that callers need not declare it
 */
public class AppException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public AppException(Exception ex)
    {
        super(ex);
    }

    public AppException(String string, Exception ex)
    {
        super(string, ex);
    }

}
