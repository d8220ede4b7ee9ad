/*
 * The operations that open a form, by entity number and operation number.
 */
package kd.hr.hom.common.enums;

import java.util.Arrays;

/**
 * Declaration order is the button order returned by OnbrdShareServiceImpl. One entity has several
 * operations, and confirmcheckin belongs to two entities, so only both numbers together identify
 * an entry.
 */
public enum ShowFormOpEnum {
    COLLECT_APPROVE_REJECT("hom_collect", "approvereject"),
    COLLECT_APPROVE_FAIL("hom_collect", "approvefail"),
    COLLECT_HYPER_LINK_CLICK("hom_collect", "hyperlinkclick"),
    WAIT_CHECKIN_CONFIRM_CHECKIN("hom_waitcheckin", "confirmcheckin"),
    WAITCONFIRM_CONFIRM_CHECKIN("hom_waitconfirm", "confirmcheckin"),
    EXCEPTION_CHECKIN_CHECKIN_COMPLETED("hom_exceptioncheckin", "checkincompleted"),
    WAIT_CONFIRM_CHECKIN_BREAKUP("hom_waitconfirm", "checkinbreakup"),
    EXCEPTION_CHECKIN_CHECKIN_OVERDUE("hom_exceptioncheckin", "checkinoverdue"),
    ONBRDINVITE_SENDINVITE("hom_onbrdinvite", "sendinvite"),
    ONBRDINVITE_REMINDLOGIN("hom_onbrdinvite", "remindlogin");

    private final String entityNum;
    private final String opNum;

    ShowFormOpEnum(String entityNum, String opNum) {
        this.entityNum = entityNum;
        this.opNum = opNum;
    }

    public String getEntityNum() {
        return entityNum;
    }

    public String getOpNum() {
        return opNum;
    }

    /**
     * Scans values in order and returns the first entry matching both numbers, or null when none
     * does; hom_collect with confirmcheckin gives null. Null arguments also give null, since
     * equals is called on the fields.
     */
    public static ShowFormOpEnum getShowFormOpEnum(String entityNum, String opNum) {
        return Arrays.stream(values())
            .filter(value -> value.entityNum.equals(entityNum) && value.opNum.equals(opNum))
            .findFirst().orElse(null);
    }
}
