/* HOMLoginService, with one IHOMLoginExtPlugin registered. */
package kd.hr.hom.mservice;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.hr.hom.business.args.onbrd.UserIdAndPhoneEventArgs;
import kd.sdk.hr.hom.business.extpoint.onbrd.IHOMLoginExtPlugin;

class HOMLoginServiceTest {
    private final HOMLoginService service = new HOMLoginService();

    static {
        // Saved once, when the class loads, into the process-wide bill store that other test
        // classes also fill, so ids 101 and 102 stay apart from theirs.
        BusinessDataServiceHelper.save("hom_onbrdpersonbilltpl",
            new DynamicObject().set("id", 101L).set("phone", "101-phone").set("email", "101@mail"),
            new DynamicObject().set("id", 102L).set("phone", "102-phone").set("email", "102@mail"));
    }

    @Test
    void phoneCheckPassesForTheBillsPhoneOnly() {
        assertTrue(service.checkUserIdAndPhone("101", "101-phone"));
        // 102-phone belongs to bill 102, so it fails for user 101.
        assertFalse(service.checkUserIdAndPhone("101", "102-phone"));
    }

    @Test
    void pluginAcceptsAPairTheDefaultCheckRejects() {
        // No bill holds 10086, so this passes only because ServiceNumberPlugin sets the result.
        assertTrue(service.checkUserIdAndPhone("101", "10086"));
    }

    @Test
    void emailCheckPassesForTheBillsEmailOnly() {
        assertTrue(service.checkUserIdAndEmail("102", "102@mail"));
        // 101@mail belongs to bill 101, so it fails for user 102.
        assertFalse(service.checkUserIdAndEmail("102", "101@mail"));
    }

    public static class ServiceNumberPlugin implements IHOMLoginExtPlugin {
        @Override
        public void onCheckUserIdAndPhone(UserIdAndPhoneEventArgs args) {
            // Sets true for 10086 and false for any other phone, whatever the user ID.
            args.setResult("10086".equals(args.getPhone()));
        }
    }
}
