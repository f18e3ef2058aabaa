/*
 * Contract for grouped key/value settings: string lookup, typed getters with defaults, raw object
 * access, a per-thread context value, and init to load the data.
 */
package com.huawei.alert.common.base.configuration;

/**
 * 配置接口
 */
public interface Configuration {

    String getString(String category, String key);

    String getString(String category, String key, String defaultVal);

    Object getObject(String category, String key);

    boolean getBoolean(String category, String key, boolean defaultVal);

    int getInt(String category, String key, int defaultVal);

    long getLong(String category, String key, long defaultVal);

    double getDoubleProperty(String category, String key, double defaultVal);

    void setContextVar(Object object);

    void init();

}
