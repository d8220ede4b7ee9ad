/*
 * The result maps of the show-form service.
 */
package kd.hr.hom.common.util;

import java.util.HashMap;
import java.util.Map;

public class ShowFormResultHelper {
    /**
     * Success shape: success true, with the payload under data.
     */
    public static Map<String, Object> resultOk(Object data) {
        Map<String, Object> result = new HashMap<>(2);
        result.put("success", true);
        result.put("data", data);
        return result;
    }

    /**
     * Failure shape: success false, with message and errorCode; the code is a string, such as "12"
     * in the tests.
     */
    public static Map<String, Object> resultFail(String message, String errorCode) {
        Map<String, Object> result = new HashMap<>(3);
        result.put("success", false);
        result.put("message", message);
        result.put("errorCode", errorCode);
        return result;
    }
}
