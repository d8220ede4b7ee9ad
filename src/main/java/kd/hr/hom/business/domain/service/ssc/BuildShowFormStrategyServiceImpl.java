/*
 * Opens one form on an existing onboarding bill; ServiceFactory registers it under each strategy
 * name with that strategy's form id.
 */
package kd.hr.hom.business.domain.service.ssc;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.hr.hom.business.domain.common.HomCommonRepository;

public class BuildShowFormStrategyServiceImpl implements IBuildShowFormStrategyService {
    /**
     * The form id this instance opens, fixed by ServiceFactory at registration.
     */
    private final String formId;

    public BuildShowFormStrategyServiceImpl(String formId) {
        this.formId = formId;
    }

    @Override
    public Object switchStrategy(Long billId, Map<String, Object> params) {
        // Fails first when no onboarding bill has this id; for example, bill 399 gives the message
        // 入职单据399不存在。
        if (HomCommonRepository.queryDynamicObjects("hom_onbrdpersonbilltpl", "id",
            new QFilter[] {new QFilter("id", "=", billId)}).length == 0) {
            throw new KDBizException(ResManager.loadKDString("入职单据{0}不存在。",
                "BuildShowFormStrategyServiceImpl_0", "hr-hom-business", String.valueOf(billId)));
        }
        // On success the map holds the form id, the bill id and params as the same map object, not
        // a copy. The tests compare it whole against these three keys.
        Map<String, Object> result = new HashMap<>(3);
        result.put("formId", formId);
        result.put("billId", billId);
        result.put("customParams", params);
        return result;
    }
}
