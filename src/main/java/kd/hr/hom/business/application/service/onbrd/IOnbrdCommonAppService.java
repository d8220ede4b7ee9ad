/*
 * Common onboarding checks.
 */
package kd.hr.hom.business.application.service.onbrd;

import kd.hr.hom.business.domain.service.ServiceFactory;

public interface IOnbrdCommonAppService {
    /**
     * Returns the single OnbrdCommonAppServiceImpl that ServiceFactory registers under this
     * interface's simple name.
     */
    static IOnbrdCommonAppService getInstance() {
        return (IOnbrdCommonAppService) ServiceFactory.getService(IOnbrdCommonAppService.class);
    }

    boolean checkPermissionByNum(String entityNum, String permItemId);
}
