/*
 * Limits onboarding bills to the admin organizations where the user holds a permission item; no
 * filter where the user holds it in every organization.
 */
package kd.hr.hom.business.application.service.impl.onbrd;

import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hom.business.application.service.onbrd.IOnbrdWorkTableService;

public class OnbrdWorkTableServiceImpl implements IOnbrdWorkTableService {
    @Override
    public QFilter getPermQFilter(String entityNum, String permItemId) {
        List<Long> orgIds = PermissionServiceHelper.getPermOrgs(entityNum, permItemId);
        return orgIds == null ? null : new QFilter("ba_po_adminorgbo", "in", orgIds);
    }

    @Override
    public QFilter getDataPermissionFilter() {
        return getPermQFilter("hom_onbrdpersonbilltpl", "QXX0001");
    }
}
