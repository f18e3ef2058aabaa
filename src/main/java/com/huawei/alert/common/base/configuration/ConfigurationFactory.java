/*
 * Holds the process-wide configuration: on class load it points the PropertyConfiguration
 * singleton at /system.properties and runs init once.
 */
package com.huawei.alert.common.base.configuration;

/**
 * 缺省配置文件
 */
public class ConfigurationFactory {

    //缺省配置对象
    static PropertyConfiguration configuration = null;

    static {
        configuration = PropertyConfiguration.getInstance();
        //指定系统配置文件
        configuration.setSystemProperties("/system.properties");
        configuration.init();
    }

    public static Configuration getDefaultConfiguration() {
        return configuration;
    }

}
