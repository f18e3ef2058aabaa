/*
 * Resolves ServerPort, ContextPath or LocalAddr from an HttpServletRequest passed as the context
 * object, keeping them in one shared map.
 */
package com.huawei.alert.common.base.configuration.var.impl;

import com.huawei.alert.common.base.configuration.var.Variable;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 供跟随动态请求的变量
 */
public class SCVariableImpl implements Variable {
	final Map<String, String> map = new HashMap<String, String>();

	@Override
	public void destory() {
		
	}

	@Override
	public synchronized String valuable(String fieldname, Object var) {
		// The map is refreshed only when a request is passed; otherwise the values stored from an
		// earlier request are returned, and other names yield null.
		if (var != null && var instanceof HttpServletRequest) {
			final HttpServletRequest request = (HttpServletRequest) var;
			map.put("ServerPort", String.valueOf(request.getServerPort()));
			map.put("ContextPath", String.valueOf(request.getContextPath()));
			map.put("LocalAddr", request.getLocalAddr());
		}
		return map.get(fieldname);
	}

	@Override
	public void init() {
		
	}
}
