/*
 * Integration tests for IAlertMsgService.getAlertMsg on the Spring context: each test empties both
 * tables, inserts definition rows with channel boss, calls the service with region 100 and brand
 * gotone, and checks both the returned definition and the single row it wrote to alert_msg_log.
 */
package com.huawei.alert.business;

import static org.junit.Assert.assertEquals;

import com.huawei.alert.bean.AlertMsgDefine;

import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class AlertMsgServiceTest {

    @Autowired
    private IAlertMsgService alertMsgService;

    @Autowired
    private DataSource dataSource;

    private JdbcTemplate jdbc;

    /**
     * Runs before every test so that each test sees only the rows it inserts and assertLogged
     * finds exactly one log row.
     */
    @Before
    public void clearTables() {
        jdbc = new JdbcTemplate(dataSource);
        jdbc.update("DELETE FROM alert_msg_define");
        jdbc.update("DELETE FROM alert_msg_log");
    }

    private void define(String oriMsgId, String targetMsgId, String region, String brand, String msgText) {
        jdbc.update("INSERT INTO alert_msg_define (ori_msg_id, target_msg_id, channel, region, brand, msg_text)"
                + " VALUES (?, ?, 'boss', ?, ?, ?)", oriMsgId, targetMsgId, region, brand, msgText);
    }

    /** The one log row that the call wrote, with the caller's region and brand. */
    private void assertLogged(AlertMsgDefine result) {
        // Spring's queryForMap fails unless the query returns exactly one row, so a log write that
        // is missing or repeated fails the test here.
        Map<String, Object> log = jdbc.queryForMap("SELECT * FROM alert_msg_log");
        assertEquals("100", log.get("REGION"));
        assertEquals("gotone", log.get("BRAND"));
        assertEquals(result.getTargetMsgId(), log.get("TARGET_MSG_ID"));
        assertEquals(result.getMsgText(), log.get("MSG_TEXT"));
    }

    @Test
    public void matchingDefinitionIsFormatted() {
        define("E100", "T100", "999", "allbrand", "Balance {0} is below {1}");
        // The arguments "5" and "10" fill {0} and {1} in the stored text, which gives "Balance 5
        // is below 10".
        AlertMsgDefine result = alertMsgService.getAlertMsg("E100", "boss", "100", "gotone", new String[] {"5", "10"});
        assertEquals("T100", result.getTargetMsgId());
        assertEquals("Balance 5 is below 10", result.getMsgText());
        assertLogged(result);
    }

    @Test
    public void callersRegionWinsOverDefaultAndAllRegions() {
        // There are four candidates: a row with id default, a row for the caller's region 100, one
        // for region 999 and one for region 200; only the region 100 row is expected back.
        define("default", "T-default", "999", "allbrand", "default text");
        define("E200", "T-region", "100", "allbrand", "region text");
        define("E200", "T-all", "999", "allbrand", "all regions text");
        define("E200", "T-other", "200", "allbrand", "other region text");
        AlertMsgDefine result = alertMsgService.getAlertMsg("E200", "boss", "100", "gotone", null);
        assertEquals("T-region", result.getTargetMsgId());
        assertEquals("region text", result.getMsgText());
        assertLogged(result);
    }

    @Test
    public void noMatchGivesFallback() {
        define("E300", "T300", "999", "allbrand", "other id");
        // No row has id E999, so the service is expected to build the fallback with ori id
        // default, target boss_default and a fixed text, and still to log it.
        AlertMsgDefine result = alertMsgService.getAlertMsg("E999", "boss", "100", "gotone", null);
        assertEquals("default", result.getOriMsgId());
        assertEquals("boss_default", result.getTargetMsgId());
        assertEquals("未知异常", result.getMsgText());
        assertLogged(result);
    }
}
