/*
 * Returns the show-form parameters for an entity and operation pair. The pair is resolved to a
 * ShowFormOpEnum, the enum is mapped to a strategy service name, and the service is fetched from
 * ServiceFactory. The service's switchStrategy result is then wrapped by ShowFormResultHelper, and
 * every failure path reports code "12".
 */
package kd.hr.hom.mservice.onbrd;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.hr.hbp.common.util.HRObjectUtils;
import kd.hr.hom.api.IShowFormService;
import kd.hr.hom.business.domain.service.ServiceFactory;
import kd.hr.hom.business.domain.service.ssc.IBuildShowFormStrategyService;
import kd.hr.hom.common.enums.ShowFormOpEnum;
import kd.hr.hom.common.util.ShowFormResultHelper;

/**
 * <p>
 * 按操作获取表单展示参数的服务类
 * </P>
 */
public class ShowFormServiceImpl implements IShowFormService {

    /**
     * Filled once in the static block and read-only afterwards; several check-in operations share
     * the BuildCheckInConfirmFormStrategy name.
     */
    static Map<ShowFormOpEnum, String> showFormOpMap;

    static {
        Map<ShowFormOpEnum, String> map = Maps.newEnumMap(ShowFormOpEnum.class);
        map.put(ShowFormOpEnum.COLLECT_APPROVE_REJECT, "BuildApproveRejectFormStrategy");
        map.put(ShowFormOpEnum.COLLECT_APPROVE_FAIL, "BuildApproveFailFormStrategy");
        map.put(ShowFormOpEnum.COLLECT_HYPER_LINK_CLICK, "BuildCollMatchTempFormStrategy");
        map.put(ShowFormOpEnum.WAIT_CHECKIN_CONFIRM_CHECKIN, "BuildCheckInConfirmFormStrategy");
        map.put(ShowFormOpEnum.WAITCONFIRM_CONFIRM_CHECKIN, "BuildCheckInConfirmFormStrategy");
        map.put(ShowFormOpEnum.EXCEPTION_CHECKIN_CHECKIN_COMPLETED,
            "BuildCheckInConfirmFormStrategy");
        map.put(ShowFormOpEnum.WAIT_CONFIRM_CHECKIN_BREAKUP, "BuildCheckInBreakupFormStrategy");
        map.put(ShowFormOpEnum.EXCEPTION_CHECKIN_CHECKIN_OVERDUE, "BuildNotCheckInFormStrategy");
        map.put(ShowFormOpEnum.ONBRDINVITE_SENDINVITE, "BuildInviteConfirmFormStrategy");
        map.put(ShowFormOpEnum.ONBRDINVITE_REMINDLOGIN, "BuildInviteConfirmFormStrategy");
        // The map is copied into a fresh EnumMap and wrapped as unmodifiable, so any put through
        // showFormOpMap throws UnsupportedOperationException.
        showFormOpMap = Collections.unmodifiableMap(new EnumMap<>(map));
    }

    @Override
    public Map<String, Object> getShowParameterByOp(String entityNum, String opNum, Long billId,
                                                    Map<String, Object> params) {
        ShowFormOpEnum showFormOpEnum = ShowFormOpEnum.getShowFormOpEnum(entityNum, opNum);
        // An unknown entity and operation pair fails before any service lookup.
        if (HRObjectUtils.isEmpty(showFormOpEnum)) {
            return ShowFormResultHelper.resultFail(
                ResManager.loadKDString("请传入正确的操作标识。", "ShowFormServiceImple_0", "hr-hom-mservice"),
                "12");
        }
        // An enum value that is not listed in the map makes the lookup name null; whenever no
        // service comes back, the same wrong-operation failure is returned.
        IBuildShowFormStrategyService service = (IBuildShowFormStrategyService) ServiceFactory
            .getService(showFormOpMap.get(showFormOpEnum));
        if (!HRObjectUtils.isEmpty(service)) {
            try {
                Object resultData = service.switchStrategy(billId, params);
                return ShowFormResultHelper.resultOk(resultData);
            } catch (KDBizException e) {
                return ShowFormResultHelper.resultFail(e.getMessage(), "12");
            }
        } else {
            return ShowFormResultHelper.resultFail(
                ResManager.loadKDString("请传入正确的操作标识。", "ShowFormServiceImple_0", "hr-hom-mservice"),
                "12");
        }
    }

}
