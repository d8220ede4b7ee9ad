/* Plays the host: grants, bills, an open view, then the seven jobs. */
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormView;
import kd.bos.mvc.SessionManager;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hom.mservice.HOMLoginService;
import kd.hr.hom.mservice.OnbrdCalendarService;
import kd.hr.hom.mservice.onbrd.ShareServiceImpl;
import kd.hr.hom.mservice.onbrd.ShowFormServiceImpl;

public class HostExample {
    /**
     * Fills the in-memory grants, bills and session view before any service call, because each
     * call below reads them and would otherwise meet empty stores.
     */
    public static void main(String[] args) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // A null organization list grants every organization here: checkPermission passes and
        // getPermOrgs returns null, for which OnbrdWorkTableServiceImpl builds no filter.
        PermissionServiceHelper.grant("hom_personwaitonbrd", "QXX0001", null);
        PermissionServiceHelper.grant("hom_onbrdpersonbilltpl", "QXX0001", null);
        // Bills 1 and 2 fall on 2026-12-21 in organizations 10 and 20, and bill 3 on 2026-12-23,
        // so all lie inside the 21 to 27 range given to the calendar.
        BusinessDataServiceHelper.save("hom_onbrdpersonbilltpl",
            bill(1L, day.parse("2026-12-21"), 10L, "研发部", "13800000001", "li@example.com"),
            bill(2L, day.parse("2026-12-21"), 20L, "财务部", "13800000002", "wang@example.com"),
            bill(3L, day.parse("2026-12-23"), 10L, "研发部", "13800000003", "zhao@example.com"));
        // Registers the view under the page id that invokeOperation receives below.
        SessionManager.getCurrent().put("page1", new FormView("hom_onbrdpersonlist"));

        HOMLoginService login = new HOMLoginService();
        ShareServiceImpl share = new ShareServiceImpl();
        System.out.println("checkUserIdAndPhone: " + login.checkUserIdAndPhone("1", "13800000001"));
        System.out.println("checkUserIdAndEmail: " + login.checkUserIdAndEmail("2", "li@example.com"));
        System.out.println("getCalendarData: " + new OnbrdCalendarService()
            .getCalendarData(day.parse("2026-12-21"), day.parse("2026-12-27"), null));
        // hom_waitconfirm is the entity number of two ShowFormOpEnum entries, confirmcheckin then
        // checkinbreakup.
        System.out.println("getButtonViewByActivityId: "
            + share.getButtonViewByActivityId(Map.of("activityId", "hom_waitconfirm")));
        System.out.println("invokeOperation: " + share.invokeOperation("page1", "save", null));
        // Bill 1 already holds this phone and billId is 3, so another bill holds the value.
        System.out.println("validateData: "
            + share.validateData("phone", Map.of("billId", 3L, "phone", "13800000001")));
        System.out.println("getShowParameterByOp: "
            + new ShowFormServiceImpl().getShowParameterByOp("hom_onbrdinvite", "sendinvite", 1L, Map.of()));
    }

    private static DynamicObject bill(Long id, Date effectiveDate, Long orgId, String orgName, String phone,
                                      String email) {
        return new DynamicObject().set("id", id).set("b_effectivedate", effectiveDate)
            .set("enrollstatus", "WAIT_ONBRD").set("ba_po_adminorgbo", orgId).set("ba_po_adminorg.name", orgName)
            .set("phone", phone).set("email", email);
    }
}
