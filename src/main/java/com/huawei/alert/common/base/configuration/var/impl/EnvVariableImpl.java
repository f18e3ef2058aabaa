/*
 * Resolves a value as the named operating-system environment variable; the context object is
 * ignored, and an unset variable yields null.
 */
package com.huawei.alert.common.base.configuration.var.impl;

import com.huawei.alert.common.base.configuration.var.Variable;

public class EnvVariableImpl implements Variable {
	
	public boolean hadInit() {
		return true;
	}

	@Override
	public void init() {
		

	}
	@Override
	public void destory() {
		
		
	}
	@Override
	public String valuable(String costomFlagStr, Object var) {
		return System.getenv(costomFlagStr);
	}

}
