/*
 * Resolves a value by reading the named property from the context object through BeanProperties
 * and returning its string form.
 */
package com.huawei.alert.common.base.configuration.var.impl;

import com.huawei.alert.common.base.configuration.var.Variable;
import com.huawei.alert.common.base.exception.AppException;
import com.huawei.alert.common.base.utils.BeanProperties;

/**
 * 通过反射进行动态取值
 */
public class GetVariableImpl implements Variable {

	@Override
	public void init() {
		
	}

	@Override
	public String valuable(String fieldname, Object var) {
		Object value = null;
		// A null object, a null property value and an AppException all return null, so callers
		// cannot tell failure from absence.
		try {
			if (var == null) {
				return null;
			}
			value = BeanProperties.getPropertyValue(var, fieldname);
			if (value == null) {
				return null;
			}
			return value.toString();
		} catch (AppException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void destory() {
		
	}
}
