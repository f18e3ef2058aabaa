/*
 * Tests the default Configuration from ConfigurationFactory: placeholder resolution, typed getters
 * with defaults, variables taken from the environment, system properties and a request or bean set
 * as context, the message group, and writing groups to properties files in the working directory.
 */
package com.huawei.alert.common.base.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.huawei.alert.bean.AlertMsgDefine;
import com.huawei.alert.common.base.configuration.var.VariableFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ConfigurationTest {

    private final Configuration conf = ConfigurationFactory.getDefaultConfiguration();

    @Test
    public void getStringResolvesPlaceholders() {
        assertEquals("/opt/alert/logs", conf.getString("config", "log.dir"));
        // A backslash and a dollar sign in a value pass through resolution unchanged, while
        // getObject on home returns the raw "${base}/alert" unresolved; an unknown group gives
        // null.
        assertEquals("C:\\alert costs $5", conf.getString("config", "quote"));
        assertEquals("${base}/alert", conf.getObject("config", "home"));
        assertNull(conf.getString("none", "home"));
    }

    @Test
    public void typedGettersFallBackOnMissingKey() {
        // Keys that are present are parsed to the requested type, and each missing key below
        // returns the supplied default.
        assertEquals(8080, conf.getInt("config", "port", 1));
        assertEquals(300000L, conf.getLong("config", "timeout", 1L));
        assertTrue(conf.getBoolean("config", "enabled", false));
        assertEquals(0.75, conf.getDoubleProperty("config", "ratio", 1.0), 0.0);
        assertEquals("/opt", conf.getString("config", "base", "x"));
        assertEquals(1, conf.getInt("config", "missing", 1));
        assertEquals(1L, conf.getLong("config", "missing", 1L));
        assertFalse(conf.getBoolean("config", "missing", false));
        assertEquals(1.0, conf.getDoubleProperty("config", "missing", 1.0), 0.0);
        assertEquals("x", conf.getString("config", "missing", "x"));
    }

    @Test
    public void variablesResolveInPlaceholders() {
        // The property must be set before prop.dir is read, because the value is looked up when
        // the key is read.
        System.setProperty("alert.test.dir", "/tmp/alert");
        assertEquals(System.getenv("PATH"), conf.getString("config", "env.path"));
        assertEquals("/tmp/alert", conf.getString("config", "prop.dir"));

        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setServerPort(8443);
        request.setContextPath("/alert");
        // With a request as context, server.port resolves to the request's port followed by its
        // context path, here 8443 and /alert.
        conf.setContextVar(request);
        assertEquals("8443/alert", conf.getString("config", "server.port"));

        AlertMsgDefine bean = new AlertMsgDefine();
        bean.setTargetMsgId("T-7");
        conf.setContextVar(bean);
        assertEquals("T-7", conf.getString("config", "bean.target"));
        // The bean.missing key resolves to an empty string against this bean rather than throwing.
        assertEquals("", conf.getString("config", "bean.missing"));
        // Clears the context object so that the bean set above does not affect later lookups.
        conf.setContextVar(null);
    }

    @Test
    public void unknownVariableThrows() {
        try {
            // A variable type with no handler must raise a RuntimeException whose message names
            // that type.
            VariableFactory.getValue("Nope", "x", null);
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("Nope"));
        }
    }

    @Test
    public void messagesComeFromMessageGroup() {
        PropertyConfiguration messages = (PropertyConfiguration) conf;
        assertEquals("Welcome to Alert", messages.getMessage("greeting"));
        // The arguments fill the count pattern in order, so "bob" and 3 give "User bob has 3
        // alerts"; a missing key gives null.
        assertEquals("User bob has 3 alerts", messages.getPatternMsg("count", new Object[] {"bob", 3}));
        assertNull(messages.getPatternMsg("missing", 1));
    }

    @Test
    public void storeWritesGroupFiles() throws Exception {
        File config = new File("alert-config.properties");
        File message = new File("alert-message.properties");
        try {
            ((PropertyConfiguration) conf).store("config");
            assertTrue(config.exists());
            assertFalse(message.exists());
            Properties saved = new Properties();
            FileInputStream in = new FileInputStream(config);
            saved.load(in);
            in.close();
            assertEquals("${base}/alert", saved.getProperty("home"));
            assertEquals(conf.getObject("config", "quote"), saved.getProperty("quote"));
            // Because the file is deleted first, the exists check after the no-argument store
            // proves that this call wrote it again along with the message file.
            assertTrue(config.delete());

            PropertyConfiguration.store();
            assertTrue(config.exists());
            assertTrue(message.exists());
        } finally {
            config.delete();
            message.delete();
        }
    }
}
