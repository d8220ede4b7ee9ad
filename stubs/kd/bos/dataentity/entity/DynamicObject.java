/* Stand-in for the platform's data row. */
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String property) {
        return values.get(property);
    }

    public DynamicObject set(String property, Object value) {
        values.put(property, value);
        return this;
    }

    public String getString(String property) {
        return (String) get(property);
    }

    public Date getDate(String property) {
        return (Date) get(property);
    }
}
