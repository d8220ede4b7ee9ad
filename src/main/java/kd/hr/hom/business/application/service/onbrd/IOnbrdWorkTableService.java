/*
 * Permission filters of the onboarding work table.
 */
package kd.hr.hom.business.application.service.onbrd;

import kd.bos.orm.query.QFilter;

public interface IOnbrdWorkTableService {
    QFilter getPermQFilter(String entityNum, String permItemId);

    QFilter getDataPermissionFilter();
}
