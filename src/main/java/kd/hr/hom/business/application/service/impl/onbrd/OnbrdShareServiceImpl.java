/*
 * The buttons of an activity are the operations of ShowFormOpEnum on its entity. A value passes
 * validation when no other onboarding bill holds it in the same field.
 */
package kd.hr.hom.business.application.service.impl.onbrd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.hr.hom.business.application.service.onbrd.IOnbrdShareService;
import kd.hr.hom.business.domain.common.HomCommonRepository;
import kd.hr.hom.common.enums.ShowFormOpEnum;

public class OnbrdShareServiceImpl implements IOnbrdShareService {
    @Override
    public Map<String, Object> getButtonViewByActivityId(Map<String, Object> params) {
        // Keeps declaration order and compares through the entry's equals, so a missing activityId
        // matches nothing and yields an empty list. hom_collect gives approvereject, approvefail,
        // hyperlinkclick.
        return Map.of("buttons", Arrays.stream(ShowFormOpEnum.values())
            .filter(value -> value.getEntityNum().equals(params.get("activityId")))
            .map(ShowFormOpEnum::getOpNum).toList());
    }

    @Override
    public Map<String, Object> validateData(String validateKey, Map<String, Object> params) {
        Object value = params.get(validateKey);
        // validateKey names both the params entry and the bill field. The id filter skips the bill
        // being edited, so bill 301 keeping its own phone passes while bill 302 taking it fails.
        QFilter filter = new QFilter(validateKey, "=", value).and(new QFilter("id", "!=", params.get("billId")));
        boolean success = HomCommonRepository.queryDynamicObjects("hom_onbrdpersonbilltpl", "id",
            new QFilter[] {filter}).length == 0;
        Map<String, Object> result = new HashMap<>(2);
        result.put("success", success);
        // A message is added only on failure, with the value filled into its {0}.
        if (!success) {
            result.put("message", ResManager.loadKDString("{0}已被其他入职单据使用，请修改。",
                "OnbrdShareServiceImpl_0", "hr-hom-business", value));
        }
        return result;
    }
}
