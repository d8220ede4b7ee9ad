/*
 * Builds onboarding calendar entries for people waiting to onboard whose effective date falls in
 * the requested range. getDataMap runs the query under permission filters and groups the records
 * by effective day, and getCalendarData turns each day into one summary entry. getDescription
 * counts each day's people per organization, and getUrl builds the link to the list page for that
 * day. The result is an empty map when the user lacks the permission or nothing matches.
 */
package kd.hr.hom.mservice;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.url.UrlService;
import kd.hr.hbp.common.util.HRObjectUtils;
import kd.hr.hom.api.IOnbrdCalendarService;
import kd.hr.hom.business.application.service.impl.onbrd.OnbrdWorkTableServiceImpl;
import kd.hr.hom.business.application.service.onbrd.IOnbrdCommonAppService;
import kd.hr.hom.business.application.service.onbrd.IOnbrdWorkTableService;
import kd.hr.hom.business.domain.common.HomCommonRepository;
import kd.hr.hom.business.domain.service.ServiceFactory;
import kd.hr.hom.common.util.DateUtils;
import kd.sdk.hr.hom.common.enums.OnbrdStatusEnum;

/**
 * 日程服务
 */
public class OnbrdCalendarService implements IOnbrdCalendarService {
    private static final Log LOG = LogFactory.getLog(OnbrdCalendarService.class);
    /**
     * Shared instance used only for the extra permission filter; the data permission filter is
     * fetched from ServiceFactory instead.
     */
    private static final IOnbrdWorkTableService WORK_TABLE_SERVICE = new OnbrdWorkTableServiceImpl();

    @Override
    public Map<String, List<Map<String, String>>> getCalendarData(Date rangeStart, Date rangeEnd,
                                                                  Map<String, Object> params) {
        LOG.info("OnbrdCalendarService_getCalendarData_params:{}", params);
        Map<String, List<Map<String, String>>> resultMap = new HashMap<>();
        Map<String, List<DynamicObject>> dataMap = getDataMap(rangeStart, rangeEnd, params);
        if (!dataMap.isEmpty()) {
            // Each day key maps to a one-element list; for example, three matching records on a
            // day give a name formatted with the count 3.
            dataMap.forEach((key, value) -> {
                Map<String, String> map = new HashMap<>();
                String msg = ResManager.loadKDString("{0}人入职", "OnbrdCalendarService_0", "hr-hom-mservice");
                map.put("name", MessageFormat.format(msg, value.size()));
                map.put("description", getDescription(value));
                // Entries carry no time of day: both start and end time are the literal string
                // "-1".
                map.put("startTime", "-1");
                map.put("addressOrLink", getUrl(key, params));
                map.put("endTime", "-1");
                List<Map<String, String>> list = new ArrayList<>();
                list.add(map);
                resultMap.put(key, list);
            });
        }
        return resultMap;
    }

    /**
     * 获取入职数据集合
     * 
     * @param rangeStart
     * @param rangeEnd
     * @param params
     * @return
     */
    private Map<String, List<DynamicObject>> getDataMap(Date rangeStart, Date rangeEnd,
                                                        Map<String, Object> params) {

        // Without this permission the whole query is skipped and the calendar comes back empty.
        if (!IOnbrdCommonAppService.getInstance().checkPermissionByNum("hom_personwaitonbrd", "QXX0001")) {
            return new HashMap<>(0);
        }
        // 生效日期
        QFilter qFilter = new QFilter("b_effectivedate", ">=", rangeStart);
        // Both bounds are inclusive, so records on either edge of the range are included.
        qFilter = qFilter.and(new QFilter("b_effectivedate", "<=", rangeEnd));
        // 待入职状态
        qFilter = qFilter.and(new QFilter("enrollstatus", "=", OnbrdStatusEnum.WAIT_ONBRD.toString()));
        // 入职登记数据权限过滤
        qFilter = qFilter.and(((IOnbrdWorkTableService) ServiceFactory.getService(IOnbrdWorkTableService.class))
            .getDataPermissionFilter());

        // An empty permission filter is skipped rather than ANDed, which leaves only the data
        // permission filter in force.
        QFilter perFilter = WORK_TABLE_SERVICE.getPermQFilter("hom_personwaitonbrd", "QXX0001");
        if (!HRObjectUtils.isEmpty(perFilter)) {
            qFilter = qFilter.and(perFilter);
        }
        // 行政组织
        if (params != null) {
            // The value is cast unchecked to List<Long>. An absent key means no organization
            // restriction, while a list that is present, even an empty one, is applied as an in
            // filter.
            List<Long> adminorgids = params.get("adminorgids") == null ? null
                    : (List<Long>)params.get("adminorgids");
            if (adminorgids != null) {
                qFilter = qFilter.and(new QFilter("ba_po_adminorgbo", "in", adminorgids));
            }
        }
        DynamicObject[] dynamicObjects =
                HomCommonRepository.queryDynamicObjects("hom_onbrdpersonbilltpl",
                        "b_effectivedate,ba_po_adminorg.name, ba_po_adminorgbo.name", new QFilter[] {qFilter});
        LOG.info("OnbrdCalendarService_getDataMap_datasize:{}",
                dynamicObjects == null ? 0 : dynamicObjects.length);
        if (dynamicObjects != null && dynamicObjects.length != 0) {
            Map<String, List<DynamicObject>> resultMap = new HashMap<>();
            // Records are grouped by the effective date formatted as yyyy-MM-dd, so records at
            // different times on the same day share one key; the HashMap gives the keys no order.
            Arrays.stream(dynamicObjects).forEach(dy -> {
                Date date = dy.getDate("b_effectivedate");
                String dateStr = DateUtils.getDateString("yyyy-MM-dd", date);
                List<DynamicObject> list = resultMap.get(dateStr);
                if (list == null) {
                    list = new ArrayList<>();
                    resultMap.put(dateStr, list);
                }
                list.add(dy);
            });
            return resultMap;
        }
        return new HashMap<>();
    }
    
    /**
     * 获取链接
     * 
     * @param dateStr
     * @return
     */
    private String getUrl(String dateStr, Map<String, Object> params) {
        // The query parameters come from a HashMap, so their order in the link is unspecified.
        // adminorgids is written with List.toString, for example [1, 2].
        String contentUrl = UrlService.getDomainContextUrl();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("b_effectivedate", dateStr);
        parameterMap.put("type", "9");
        parameterMap.put("formId", "hom_onbrdpersonlist");
        if (params != null) {
            List<Long> adminorgids = params.get("adminorgids") == null ? null
                    : (List<Long>)params.get("adminorgids");
            if (adminorgids != null) {
                parameterMap.put("adminorgids", adminorgids.toString());
            }
        }
        String paramString = parameterMap.entrySet().stream()
            .map(entry -> String.format(Locale.ROOT, "%s=%s", entry.getKey(), entry.getValue()))
            .collect(Collectors.joining("&"));
        return String.format(Locale.ROOT, "%s/?%s", contentUrl, paramString);
    }

    /**
     * 获取描述
     * 
     * @param list
     * @return
     */
    private String getDescription(List<DynamicObject> list) {
        // An empty or null list yields a single space instead of an empty string.
        if (list == null || list.size() == 0) {
            return " ";
        }
        Map<String, List<DynamicObject>> countMap = new HashMap<>();
        // Counts by ba_po_adminorg.name, not by ba_po_adminorgbo, which is the field the query
        // filters on; records with no name share one null key.
        list.stream().forEach(dy -> {
            List<DynamicObject> dyList = countMap.get(dy.getString("ba_po_adminorg.name"));
            if (dyList == null) {
                dyList = new ArrayList<>();
                dyList.add(dy);
                countMap.put(dy.getString("ba_po_adminorg.name"), dyList);
            } else {
                dyList.add(dy);
            }
        });
        StringBuilder builder = new StringBuilder();
        // Segments are appended with no extra separator. For example, two people in one
        // organization and one in another give two segments with counts 2 and 1, in HashMap order.
        countMap.forEach((key, value) -> {
            String msg = ResManager.loadKDString("{0}: {1}人;", "OnbrdCalendarService_1", "hr-hom-mservice", key, value.size());
            builder.append(msg);
        });
        return builder.toString();
    }
}
