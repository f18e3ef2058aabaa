/*
 * Runs the alert message service end to end on the database from applicationContext.xml: it
 * inserts two definitions for id E100 through a JdbcTemplate on the context's data source, then
 * prints the lookup for region 755 and for an id that has no rows.
 */
package com.huawei.alert;

import com.huawei.alert.bean.AlertMsgDefine;
import com.huawei.alert.business.IAlertMsgService;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Example: loads the context, adds two definitions and looks up one id that matches and one that
 * does not.
 */
public class AlertMsgExample {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        try {
            JdbcTemplate jdbc = new JdbcTemplate(context.getBean("dataSource", DataSource.class));
            String insert = "INSERT INTO alert_msg_define (ori_msg_id, target_msg_id, channel, region, brand, msg_text)"
                    + " VALUES (?, ?, ?, ?, ?, ?)";
            jdbc.update(insert, "E100", "T100", "boss", "999", "allbrand", "Balance {0} is below {1}");
            // This row has the same id and channel as the row above but region 755, the region the
            // first call asks for, so by the service test's rule this row should win over the
            // region 999 row.
            jdbc.update(insert, "E100", "T100-sz", "boss", "755", "allbrand", "Shenzhen: balance {0} is below {1}");

            IAlertMsgService service = context.getBean("alertMsgService", IAlertMsgService.class);
            print(service.getAlertMsg("E100", "boss", "755", "gotone", new String[] {"5", "10"}));
            print(service.getAlertMsg("E404", "boss", "755", "gotone", null));
        } finally {
            context.close();
        }
    }

    private static void print(AlertMsgDefine msg) {
        System.out.println(msg.getTargetMsgId() + ": " + msg.getMsgText());
    }
}
