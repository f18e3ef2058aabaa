-- Tables of the alert lookup; applicationContext.xml runs this on the embedded database.
CREATE TABLE alert_msg_define (
    ori_msg_id    VARCHAR(64)   NOT NULL,
    target_msg_id VARCHAR(64),
    msg_name      VARCHAR(128),
    channel       VARCHAR(32)   NOT NULL,
    model_id      VARCHAR(64),
    exp_type      VARCHAR(32),
    msg_text      VARCHAR(1024),
    creator       VARCHAR(64),
    creat_date    VARCHAR(32),
    region        VARCHAR(32)   NOT NULL,
    brand         VARCHAR(32)   NOT NULL
);

CREATE TABLE alert_msg_log (
    ori_msg_id    VARCHAR(64),
    target_msg_id VARCHAR(64),
    channel       VARCHAR(32),
    msg_text      VARCHAR(1024),
    insertt_date  TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    region        VARCHAR(32),
    brand         VARCHAR(32)
);
