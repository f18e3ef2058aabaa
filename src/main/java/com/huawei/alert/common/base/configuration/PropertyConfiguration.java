/*
 * Singleton configuration backed by properties files: init reads the system file, where each entry
 * maps a group name to a file name, and loads each such file into its own Properties. Lookups go
 * through the inherited getString, so values get placeholder expansion; getPatternMsg and
 * getMessage add MessageFormat formatting and a default "message" group, and store writes the
 * in-memory groups back to disk.
 */
package com.huawei.alert.common.base.configuration;

import com.huawei.alert.common.base.exception.AppException;
import com.huawei.alert.common.base.message.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置文件管理, 采取单实例工厂模式
 */
public class PropertyConfiguration extends AbstractConfiguration implements Message { // properties配置文件信息

    private static Log log = LogFactory.getLog(PropertyConfiguration.class);

    //单实例模式
    private static final PropertyConfiguration configuration = new PropertyConfiguration();

    //私有化构造方法
    private PropertyConfiguration() {

    }

    //获得配置对象
    public static final PropertyConfiguration getInstance() {
        return configuration;
    }

    //定义系统配置文件名称
    public String systemProperties = "/system.properties";

    //系统配置参数
    private String propertiesStorePath;

    /**
     * Group name to its loaded Properties; read by getObject and store.
     */
    private Map propertieMap = new HashMap();

    /**
     * Group name to the file name given in the system file, used by store as the output path.
     */
    private Map propertieFileMap = new HashMap();

    public String getSystemProperties() {
        return systemProperties;
    }

    public void setSystemProperties(String systemProperties) {
        this.systemProperties = systemProperties;
    }

    /**
     * Must run before any lookup; calling it again reloads each listed group and replaces the
     * entries under the same keys.
     */
    public void init() {
        Properties p = PropertyConfiguration
                .loadProperties(systemProperties);

        Iterator it = p.keySet().iterator();
        propertiesStorePath = p.getProperty("path");
        while (it.hasNext()) {
            String key = (String) it.next();
            String name = p.getProperty(key);
            name = name.trim();
           
            propertieFileMap.put(key, name);
            // Group files are looked up as classpath resources from the root, hence the leading
            // slash.
            Properties groupProperties = PropertyConfiguration.loadProperties("/" + name);
            
            propertieMap.put(key, groupProperties);
        }

    }

    /**
     * Failures do not propagate: a missing resource makes getResourceAsStream return null, load
     * then fails, the error is logged and an empty Properties is returned, so that group yields no
     * values.
     */
    private static Properties loadProperties(String propertyFile) {
        Properties p = new Properties();
        InputStream inputStream = null;
        try {
            log.info("Start Loading property file \t" + propertyFile);
            inputStream = PropertyConfiguration.class.getResourceAsStream(propertyFile);
            p.load(inputStream);
            log.info("Load property file success!\t" + propertyFile);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("Could not load property file." + propertyFile, e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return p;
    }

    /**
     * 取得配置文件的属性值
     *
     * @param group        分组名称
     * @param key          属性名称
     * @param DefaultValue 默认属性值
     * @return String 属性值
     */
    public String getProperty(String group, String key, String DefaultValue) {
        // An entry that expands to an empty string is returned as is; only a missing key gives
        // DefaultValue.
        String value = this.getString(group, key);
        if (value == null) {
            return DefaultValue;
        }
        return value;
    }

    //保存配置参数
    public static void store() {
        // Writes each group that init registered, one file each; the first failed write throws and
        // leaves later groups unwritten.
        Iterator it = configuration.propertieFileMap.keySet().iterator();
        while (it.hasNext()) {
            configuration.store((String) it.next());
        }
    }

    /**
     * Writes to new File(name), resolved against the working directory rather than the classpath
     * resource init read. Comments from the loaded file are not kept. A failed write throws
     * AppException.
     */
    public void store(String group) {
        Properties p = (Properties) this.propertieMap.get(group);

        FileOutputStream out = null;
        try {
            // The path is the bare file name from the system file, without the leading slash used
            // when loading.
            out = new FileOutputStream(
                    new File((String) this.propertieFileMap.get(group)));

            p.store(out, "Modified time: " + Calendar.getInstance().getTime());
        } catch (FileNotFoundException e) {
            throw new AppException(e);
        } catch (IOException e2) {
            throw new AppException(e2);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 取得对象属性值
     *
     * @param group 参数组
     * @param key   属性名
     * @return Object 属性值
     */
    public Object getObject(String group, String key) {
        // An unknown group or key gives null; values come back unexpanded, unlike getString.
        Properties p = (Properties) this.propertieMap.get(group);
        if (p != null) {
            return p.getProperty(key);
        }
        return null;
    }


    public String getPatternMsg(String group, String pattern, Object... args) {
        String value = this.getString(group, pattern);
        if (value != null) {
            // Example: entry "Disk {0} is {1}% full" with args "C", 90 gives "Disk C is 90% full";
            // a missing entry returns null rather than throwing.
            return MessageFormat.format(value, args);
        }
        return null;
    }

    public String getPatternMsg(String pattern, Object... args) {
        // Shortcut for the group named message; getMessage(key) below reads the same group.
        return getPatternMsg("message", pattern, args);
    }

    public String getMessage(String group, String key) {
        return this.getString(group, key);
    }

    public String getMessage(String key) {
        return this.getString("message", key);
    }


}
