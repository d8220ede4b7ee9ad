/*
 * Date formatting.
 */
package kd.hr.hom.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String getDateString(String pattern, Date date) {
        // Builds a new formatter per call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat(pattern).format(date);
    }
}
