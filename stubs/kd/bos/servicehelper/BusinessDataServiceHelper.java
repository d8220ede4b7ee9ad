/* Stand-in for the platform's business data service: rows in memory. */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    private static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    /**
     * Ignores selectProperties and returns stored rows whole, whereas the platform loads only the
     * listed properties.
     */
    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return ROWS.getOrDefault(entityName, List.of()).stream()
            .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
            .toArray(DynamicObject[]::new);
    }

    public static void save(String entityName, DynamicObject... rows) {
        ROWS.computeIfAbsent(entityName, name -> new ArrayList<>()).addAll(Arrays.asList(rows));
    }
}
