package com.huawei.alert.common.base.utils;

import com.huawei.alert.common.base.exception.AppException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * 通过 java.beans 内省读取对象属性
 */
public class BeanProperties {

    /**
     * The value of the bean's readable property name. A missing property or a failing getter is
     * thrown as AppException.
     */
    public static Object getPropertyValue(Object bean, String name) {
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
                if (pd.getName().equals(name) && pd.getReadMethod() != null) {
                    return pd.getReadMethod().invoke(bean);
                }
            }
            throw new IntrospectionException("No readable property " + name + " in " + bean.getClass());
        } catch (Exception e) {
            throw new AppException("Could not read property " + name, e);
        }
    }
}
