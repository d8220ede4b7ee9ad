/*
 * Asks the permission service whether the user holds a permission item on an entity.
 */
package kd.hr.hom.business.application.service.impl.onbrd;

import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hom.business.application.service.onbrd.IOnbrdCommonAppService;

public class OnbrdCommonAppServiceImpl implements IOnbrdCommonAppService {
    @Override
    public boolean checkPermissionByNum(String entityNum, String permItemId) {
        return PermissionServiceHelper.checkPermission(entityNum, permItemId);
    }
}
