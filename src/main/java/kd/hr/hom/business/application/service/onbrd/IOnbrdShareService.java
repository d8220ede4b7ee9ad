/*
 * The business side of the shared onboarding calls.
 */
package kd.hr.hom.business.application.service.onbrd;

import java.util.Map;

import kd.hr.hom.business.domain.service.ServiceFactory;

public interface IOnbrdShareService {
    /**
     * Returns the OnbrdShareServiceImpl registered in ServiceFactory under the simple name
     * IOnbrdShareService; the cast fails if another type is put there.
     */
    static IOnbrdShareService getInstance() {
        return (IOnbrdShareService) ServiceFactory.getService(IOnbrdShareService.class);
    }

    Map<String, Object> getButtonViewByActivityId(Map<String, Object> params);

    Map<String, Object> validateData(String validateKey, Map<String, Object> params);
}
