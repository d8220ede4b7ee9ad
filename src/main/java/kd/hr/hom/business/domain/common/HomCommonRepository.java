/*
 * Queries of the onboarding entities.
 */
package kd.hr.hom.business.domain.common;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class HomCommonRepository {
    /**
     * Passes straight to BusinessDataServiceHelper.load. Each caller shown only checks the length
     * of the array, so each of them selects just id.
     */
    public static DynamicObject[] queryDynamicObjects(String entityName, String selectProperties, QFilter[] filters) {
        return BusinessDataServiceHelper.load(entityName, selectProperties, filters);
    }
}
