/*
 * Login checks of the mobile onboarding pages.
 */
package kd.hr.hom.business.application.service.mobile;

import kd.hr.hom.business.domain.service.ServiceFactory;

public interface IMobCommonAppService {
    /**
     * Looks up ServiceFactory under this interface's simple name, so every call returns the one
     * MobCommonAppServiceImpl registered there.
     */
    static IMobCommonAppService getInstance() {
        return (IMobCommonAppService) ServiceFactory.getService(IMobCommonAppService.class);
    }

    boolean checkUserIdAndPhone(String userId, String phone);

    boolean checkUserIdAndEmail(String userId, String email);
}
