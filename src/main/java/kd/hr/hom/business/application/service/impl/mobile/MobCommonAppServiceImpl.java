/*
 * A user ID and a phone or email pass when the onboarding bill of that id holds them.
 */
package kd.hr.hom.business.application.service.impl.mobile;

import kd.bos.orm.query.QFilter;
import kd.hr.hom.business.application.service.mobile.IMobCommonAppService;
import kd.hr.hom.business.domain.common.HomCommonRepository;

public class MobCommonAppServiceImpl implements IMobCommonAppService {
    @Override
    public boolean checkUserIdAndPhone(String userId, String phone) {
        return billHolds(userId, "phone", phone);
    }

    @Override
    public boolean checkUserIdAndEmail(String userId, String email) {
        return billHolds(userId, "email", email);
    }

    private boolean billHolds(String userId, String field, String value) {
        // Long.valueOf throws NumberFormatException for a non-numeric userId. Both conditions must
        // hold on one bill, so user "2" with bill 1's email finds no row.
        QFilter filter = new QFilter("id", "=", Long.valueOf(userId)).and(new QFilter(field, "=", value));
        // Only the row count matters, so just id is selected, and any match gives true.
        return HomCommonRepository.queryDynamicObjects("hom_onbrdpersonbilltpl", "id", new QFilter[] {filter})
            .length > 0;
    }
}
