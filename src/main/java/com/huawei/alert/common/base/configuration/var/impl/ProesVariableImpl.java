/*
 * Resolves a value as the named JVM system property; the second argument is ignored, and an unset
 * property yields null.
 */
package com.huawei.alert.common.base.configuration.var.impl;

import com.huawei.alert.common.base.configuration.var.Variable;

public class ProesVariableImpl implements Variable {
	
	@Override
	public void init() {
		
		
	}

	@Override
	public String valuable(String costomFlagStr, Object attrname) {
		return System.getProperty(costomFlagStr);
	}

	@Override
	public void destory() {
		
	}

}
