/*
 * Builds every typed getter on top of getString, which fetches the raw entry from the subclass's
 * getObject and expands ${...} placeholders in it. Plain ${name} is looked up in the same group;
 * ${name:expr} goes to VariableFactory with the thread-local context value set by setContextVar.
 */
package com.huawei.alert.common.base.configuration;

import com.huawei.alert.common.base.configuration.var.VariableFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 配置文件抽象类
 */
public abstract class AbstractConfiguration implements Configuration {

    /**
     * Boolean.valueOf gives true only for "true" in any case, so other non-null text such as "yes"
     * gives false, not the default.
     */
    public boolean getBoolean(String group, String key, boolean defaultValue) {
        String value = getString(group, key);
        if (value == null) return defaultValue;
        return Boolean.valueOf(value).booleanValue();
    }

    public double getDoubleProperty(String category, String key,
                                    double defaultVal) {
        String value = getString(category, key);
        if (value == null) return defaultVal;
        return Double.valueOf(value).doubleValue();
    }

    /**
     * Text that is not a whole decimal int, spaces included, throws NumberFormatException; only a
     * missing key returns the default.
     */
    public int getInt(String category, String key, int defaultVal) {
        String value = getString(category, key);
        if (value == null) return defaultVal;
        return Integer.valueOf(value).intValue();
    }

    public long getLong(String category, String key, long defaultValue) {
        String value = getString(category, key);
        if (value == null) return defaultValue;
        return Long.valueOf(value).longValue();
    }

    public String getString(String category, String key, String defaultValue) {
        String value = getString(category, key);
        if (value != null) return value;
        return defaultValue;
    }

    public String getString(String group, String key) {
        String value = (String) this.getObject(group, key);
        if (value != null) {
            String name = null, expr = null, replace = null;
            Matcher matcher = pattern.matcher(value);
            boolean replaced = false;
            StringBuffer sb = new StringBuffer();

            while (matcher.find()) {

                //前表达式变量
                int index = matcher.group(1).indexOf(':');
                // Split at the first colon: "${a:b:c}" gives name a and expr "b:c", while "${a:}"
                // has an empty expr and becomes a plain lookup.
                if (index >= 0) {
                    name = matcher.group(1).substring(0, index);
                    expr = matcher.group(1).substring(index + 1);
                } else {
                    name = matcher.group(1);
                    expr = null;
                }
                //如果后表达式为空，直接取值
                if (expr == null || expr.length() == 0) {
                    // Recursive, so nested placeholders resolve too.
                    replace = this.getString(group, name);
                    if (replace == null) replace = "";
                    // quoteReplacement keeps $ and \ in the looked-up text literal rather than
                    // group references; a missing key becomes empty, so "${home}/logs" with no
                    // home entry gives "/logs".
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(replace));
                } else {
                    replace = VariableFactory.getValue(name, expr,
                            this.getContextVar());
                    if (replace == null) replace = "";
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(replace));
                }
                replaced = true;
            }
            matcher.appendTail(sb);
            value = replaced ? sb.toString() : value;
        }
        return value;
    }

    /**
     * Stored per thread, so each thread must set its own context before reading expression
     * placeholders; it stays on that thread until replaced.
     */
    public void setContextVar(Object contextVar) {
        localVar.set(contextVar);
    }

    public Object getContextVar() {
        return localVar.get();
    }

    //匹配 ${name} 或 ${name:expr} 形式的占位符
    private final static Pattern pattern = Pattern
            .compile("\\$\\{(.*?)\\}");

    //线程变量
    private final static ThreadLocal localVar = new ThreadLocal();

}
