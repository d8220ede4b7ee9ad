/* Stand-in for the platform's permission service: the user's grants. */
package kd.bos.servicehelper.permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionServiceHelper {
    private static final Map<String, List<Long>> GRANTS = new HashMap<>();

    public static void grant(String entityNum, String permItemId, List<Long> orgIds) {
        GRANTS.put(entityNum + "/" + permItemId, orgIds);
    }

    public static boolean checkPermission(String entityNum, String permItemId) {
        List<Long> orgIds = getPermOrgs(entityNum, permItemId);
        return orgIds == null || !orgIds.isEmpty();
    }

    public static List<Long> getPermOrgs(String entityNum, String permItemId) {
        return GRANTS.getOrDefault(entityNum + "/" + permItemId, List.of());
    }
}
