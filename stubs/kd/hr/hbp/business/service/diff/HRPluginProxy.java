/* Stand-in for the HR base's plugin proxy: calls each plugin in turn. */
package kd.hr.hbp.business.service.diff;

import java.util.List;
import java.util.function.Function;

public class HRPluginProxy<T> {
    private final List<T> plugins;

    HRPluginProxy(List<T> plugins) {
        this.plugins = plugins;
    }

    public <R> List<R> callReplace(Function<T, R> call) {
        return plugins.stream().map(call).toList();
    }
}
