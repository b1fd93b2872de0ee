/*
 * Records feature flags by name in a static map; a later configure call for the same name
 * overwrites the earlier value.
 */
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonMapper {
    private static final Map<String, Boolean> FEATURES = new HashMap<>();

    public static void configure(String feature, boolean enabled) {
        FEATURES.put(feature, enabled);
    }
}
