/*
 * A strategy that builds the show-form parameters of an onboarding bill.
 */
package kd.hr.hom.business.domain.service.ssc;

import java.util.Map;

public interface IBuildShowFormStrategyService {
    Object switchStrategy(Long billId, Map<String, Object> params);
}
