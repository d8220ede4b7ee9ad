/* Stand-in for the platform's client view proxy. */
package kd.bos.form;

import java.util.List;

public interface IClientViewProxy {
    List<Object> getActionResult();
}
