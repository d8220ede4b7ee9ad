/* ShareServiceImpl and ShowFormServiceImpl as the host calls them. */
package kd.hr.hom.mservice.onbrd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.FormView;
import kd.bos.mvc.SessionManager;
import kd.bos.servicehelper.BusinessDataServiceHelper;

class OnbrdServicesTest {
    private final ShareServiceImpl share = new ShareServiceImpl();
    private final ShowFormServiceImpl showForm = new ShowFormServiceImpl();

    static {
        // Bills 301 and 302 share the process-wide store with other test classes; only their
        // phones matter here.
        BusinessDataServiceHelper.save("hom_onbrdpersonbilltpl", new DynamicObject().set("id", 301L).set("phone", "301-phone"),
            new DynamicObject().set("id", 302L).set("phone", "302-phone"));
    }

    @Test
    void buttonsAreTheActivitysOperationsInOrder() {
        // The first three ShowFormOpEnum entries, all of entity hom_collect, in declaration order.
        assertEquals(List.of("approvereject", "approvefail", "hyperlinkclick"),
            share.getButtonViewByActivityId(Map.of("activityId", "hom_collect")).get("buttons"));
    }

    @Test
    void invokeOperationRunsOnTheSessionsView() {
        // The view records formId:opKey for each operation and keeps that record between calls, so
        // the second result lists both.
        SessionManager.getCurrent().put("share-page", new FormView("hom_test"));
        share.invokeOperation("share-page", "save", null);
        Map<String, Object> result = share.invokeOperation("share-page", "submit", new OperateOption());
        assertEquals(List.of("hom_test:save", "hom_test:submit"), result.get("acts"));
        assertTrue(result.get("operationResult") instanceof OperationResult);
        // No view is registered under no-page, so the result is an empty map rather than an error.
        assertTrue(share.invokeOperation("no-page", "save", null).isEmpty());
    }

    @Test
    void validateDataRejectsAValueAnotherBillHolds() {
        // Bill 301 holds 301-phone, so bill 302 cannot take it, and the message carries the value.
        Map<String, Object> taken = share.validateData("phone", Map.of("billId", 302L, "phone", "301-phone"));
        assertEquals(false, taken.get("success"));
        assertTrue(((String) taken.get("message")).contains("301-phone"));
        // The same value passes for bill 301, since the id filter skips the bill being validated.
        assertEquals(true, share.validateData("phone", Map.of("billId", 301L, "phone", "301-phone")).get("success"));
    }

    @Test
    void knownOperationOpensItsStrategysForm() {
        Map<String, Object> result = showForm.getShowParameterByOp("hom_waitconfirm", "checkinbreakup", 301L, Map.of());
        // checkinbreakup on hom_waitconfirm leads to form hom_checkinbreakup, the form
        // ServiceFactory binds to BuildCheckInBreakupFormStrategy, returned under the data key
        // that resultOk uses.
        assertEquals(Map.of("formId", "hom_checkinbreakup", "billId", 301L, "customParams", Map.of()), result.get("data"));
    }

    @Test
    void unknownOperationOrMissingBillFailsWithCode12() {
        // hom_collect has no confirmcheckin entry in ShowFormOpEnum.
        assertEquals("12", showForm.getShowParameterByOp("hom_collect", "confirmcheckin", 301L, Map.of()).get("errorCode"));
        // approvefail is valid for hom_collect, but no bill 399 exists, so this also fails with
        // code 12 and the message names 399.
        Map<String, Object> missing = showForm.getShowParameterByOp("hom_collect", "approvefail", 399L, Map.of());
        assertEquals("12", missing.get("errorCode"));
        assertTrue(((String) missing.get("message")).contains("399"));
    }
}
