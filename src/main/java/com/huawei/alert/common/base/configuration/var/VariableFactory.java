/*
 * Maps the names "SC", "Env", "Property" and "Get" to Variable resolvers and routes value lookups
 * to them. The static initializer builds the table and hands it to register, so each resolver's
 * init has run before getValue can be called.
 */
package com.huawei.alert.common.base.configuration.var;

import com.huawei.alert.common.base.configuration.var.impl.EnvVariableImpl;
import com.huawei.alert.common.base.configuration.var.impl.GetVariableImpl;
import com.huawei.alert.common.base.configuration.var.impl.ProesVariableImpl;
import com.huawei.alert.common.base.configuration.var.impl.SCVariableImpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class VariableFactory {

	private static final Logger logger = Logger
			.getLogger(VariableFactory.class);

	static Map<String, Variable> map = new HashMap<String, Variable>();

	static {
		map = new HashMap<String, Variable>();
		// These keys are the names callers pass to getValue.
		map.put("SC", new SCVariableImpl());
		map.put("Env", new EnvVariableImpl());
		map.put("Property", new ProesVariableImpl());
		map.put("Get", new GetVariableImpl());

		// 对变量进行初始化
		register(map);
	}

	/**
	 * Calls init on each resolver in the given map, then merges it into the shared table; a key
	 * already present is replaced.
	 */
	public static void register(Map<String, Variable> maps) {
		for (Variable var : maps.values()) {
			logger.info("初始化动态量对象" + var.getClass());
			var.init();
		}
		map.putAll(maps);
	}

	public static Variable getVariable(String variableName) {
		return map.get(variableName);
	}

	public static String getValue(String variableName,
			final String costomFlagStr, Object var) {
		final Variable vari = getVariable(variableName);
		// An unknown name fails with a RuntimeException instead of returning null.
		if (vari == null) {
			throw new RuntimeException("未找\ufffd?" + variableName + ") 变量表达式解析器!");
		}
		return vari.valuable(costomFlagStr, var);
	}

}
