/*
 * The onboarding services by name: interfaces' simple names and strategy names.
 */
package kd.hr.hom.business.domain.service;

import java.util.HashMap;
import java.util.Map;

import kd.hr.hom.business.application.service.impl.mobile.MobCommonAppServiceImpl;
import kd.hr.hom.business.application.service.impl.onbrd.OnbrdCommonAppServiceImpl;
import kd.hr.hom.business.application.service.impl.onbrd.OnbrdShareServiceImpl;
import kd.hr.hom.business.application.service.impl.onbrd.OnbrdWorkTableServiceImpl;
import kd.hr.hom.business.domain.service.ssc.BuildShowFormStrategyServiceImpl;

public class ServiceFactory {
    /**
     * Filled once in the static block and only read afterwards. Keys are interface simple names or
     * strategy names, and each value is one shared instance.
     */
    private static final Map<String, Object> SERVICES = new HashMap<>();

    static {
        // Keys must equal the interface's getSimpleName, since getService(Class) looks them up
        // that way.
        SERVICES.put("IMobCommonAppService", new MobCommonAppServiceImpl());
        SERVICES.put("IOnbrdCommonAppService", new OnbrdCommonAppServiceImpl());
        SERVICES.put("IOnbrdWorkTableService", new OnbrdWorkTableServiceImpl());
        SERVICES.put("IOnbrdShareService", new OnbrdShareServiceImpl());
        // Each of the seven strategy names gets its own instance bound to one form id; for
        // example, BuildCheckInBreakupFormStrategy opens hom_checkinbreakup.
        Map.of("BuildApproveRejectFormStrategy", "hom_approvereject",
            "BuildApproveFailFormStrategy", "hom_approvefail",
            "BuildCollMatchTempFormStrategy", "hom_collmatchtemp",
            "BuildCheckInConfirmFormStrategy", "hom_checkinconfirm",
            "BuildCheckInBreakupFormStrategy", "hom_checkinbreakup",
            "BuildNotCheckInFormStrategy", "hom_notcheckin",
            "BuildInviteConfirmFormStrategy", "hom_inviteconfirm")
            .forEach((name, formId) -> SERVICES.put(name, new BuildShowFormStrategyServiceImpl(formId)));
    }

    public static Object getService(Class<?> type) {
        // Only the simple name counts, so two interfaces of the same name in different packages
        // would share one entry.
        return getService(type.getSimpleName());
    }

    public static Object getService(String name) {
        // Returns null for an unregistered name, and the getInstance casts then pass that null on.
        return SERVICES.get(name);
    }
}
