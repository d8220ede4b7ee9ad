/*
 * The shared onboarding calls that the host makes.
 */
package kd.hr.hom.api.onboard;

import java.util.Map;

import kd.bos.dataentity.OperateOption;

public interface IShareService {
    Map<String, Object> getButtonViewByActivityId(Map<String, Object> params);

    /**
     * The tests expect an empty map when no view is registered in the current SessionManager under
     * pageId.
     */
    Map<String, Object> invokeOperation(String pageId, String opkey, OperateOption operateOption);

    Map<String, Object> validateData(String validateKey, Map<String, Object> params);
}
