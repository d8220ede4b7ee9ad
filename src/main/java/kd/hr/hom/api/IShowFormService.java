/*
 * The show-form parameters of an operation, as the host calls them.
 */
package kd.hr.hom.api;

import java.util.Map;

public interface IShowFormService {
    Map<String, Object> getShowParameterByOp(String entityNum, String opNum, Long billId, Map<String, Object> params);
}
