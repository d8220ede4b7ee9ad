/* OnbrdCalendarService under grants and organization params. */
package kd.hr.hom.mservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

class OnbrdCalendarServiceTest {
    static {
        // Four bills: two waiting on 2030-01-01 in organizations 10 and 20, one waiting on
        // 2030-01-03 in organization 10, and one on 2030-01-02 with status ONBRD, which no day
        // shows.
        BusinessDataServiceHelper.save("hom_onbrdpersonbilltpl", bill("2030-01-01", 10L, "研发部", "WAIT_ONBRD"),
            bill("2030-01-01", 20L, "财务部", "WAIT_ONBRD"), bill("2030-01-03", 10L, "研发部", "WAIT_ONBRD"),
            bill("2030-01-02", 10L, "研发部", "ONBRD"));
    }

    private static DynamicObject bill(String day, Long orgId, String orgName, String enrollStatus) {
        return new DynamicObject().set("b_effectivedate", Date.valueOf(day)).set("ba_po_adminorgbo", orgId)
            .set("ba_po_adminorg.name", orgName).set("enrollstatus", enrollStatus);
    }

    private static Map<String, List<Map<String, String>>> calendar(List<Long> pageGrant, List<Long> billGrant,
                                                                   Map<String, Object> params) {
        // Each call overwrites both grants, so no test inherits another's grants. Null means every
        // organization and an empty list means none.
        PermissionServiceHelper.grant("hom_personwaitonbrd", "QXX0001", pageGrant);
        PermissionServiceHelper.grant("hom_onbrdpersonbilltpl", "QXX0001", billGrant);
        // The range ends on a bill date, which checks that 2030-01-03 is included.
        return new OnbrdCalendarService().getCalendarData(Date.valueOf("2030-01-01"), Date.valueOf("2030-01-03"),
            params);
    }

    @Test
    void waitingBillsGiveOneEntryPerDayWithinTheInclusiveRange() {
        Map<String, List<Map<String, String>>> result = calendar(null, null, null);
        assertEquals(Set.of("2030-01-01", "2030-01-03"), result.keySet());
        Map<String, String> firstDay = result.get("2030-01-01").get(0);
        // Two bills on 2030-01-01 give the count 2. The description lists each organization as
        // name, count and semicolon, in no order the test fixes, hence contains.
        assertEquals("2人入职", firstDay.get("name"));
        assertTrue(firstDay.get("description").contains("研发部: 1人;"));
        assertTrue(firstDay.get("description").contains("财务部: 1人;"));
        assertEquals("1人入职", result.get("2030-01-03").get(0).get("name"));
    }

    @Test
    void withoutTheGrantTheCalendarIsEmpty() {
        // An empty grant on hom_personwaitonbrd empties the calendar, even though the bill grant
        // covers all organizations.
        assertTrue(calendar(List.of(), null, null).isEmpty());
    }

    @Test
    void organizationsLimitTheBills() {
        // adminorgids [20] keeps only the 财务部 bill, so 2030-01-03, whose bill is in organization
        // 10, drops out.
        assertEquals(Set.of("2030-01-01"), calendar(null, null, Map.of("adminorgids", List.of(20L))).keySet());
        // The bill grant on organization 10 drops the 财务部 bill from 2030-01-01, leaving one
        // organization in the description.
        assertEquals("研发部: 1人;", calendar(null, List.of(10L), null).get("2030-01-01").get(0).get("description"));
    }
}
