/*
 * The onboarding calendar that the host calls.
 */
package kd.hr.hom.api;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IOnbrdCalendarService {
    Map<String, List<Map<String, String>>> getCalendarData(Date rangeStart, Date rangeEnd, Map<String, Object> params);
}
