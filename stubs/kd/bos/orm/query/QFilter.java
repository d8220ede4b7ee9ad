/* Stand-in for the platform's query filter: tests rows in memory. */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        if (filter != null) {
            ands.add(filter);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public boolean test(DynamicObject row) {
        Object rowValue = row.get(property);
        boolean holds = switch (cp) {
            case "=" -> Objects.equals(rowValue, value);
            case "!=" -> !Objects.equals(rowValue, value);
            case ">=" -> rowValue != null && ((Comparable<Object>) rowValue).compareTo(value) >= 0;
            case "<=" -> rowValue != null && ((Comparable<Object>) rowValue).compareTo(value) <= 0;
            case "in" -> ((Collection<?>) value).contains(rowValue);
            // Operators other than these five throw here, whereas the platform's QFilter also
            // supports others, such as like.
            default -> throw new IllegalArgumentException(cp);
        };
        return holds && ands.stream().allMatch(filter -> filter.test(row));
    }
}
