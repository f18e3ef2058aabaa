package com.huawei.alert.common.base.configuration.var;

/**
 * Resolves a dynamic value by name; VariableFactory selects the implementation.
 */
public interface Variable {
	/**
	 * 初始化
	 */
	void init();
	/**
	 * 获取动态量的值:value
	 * 
	 * @param costomFlagStr
	 *            附加标记:参数：value--> (扩展参数：)
	 */
	String valuable(final String costomFlagStr, Object var);

	/**
	 * 清除所有数据
	 */
	void destory();
}
