package V0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an outside library class the code reaches under its minified name only (the
 * library is unidentified): a process-wide store of user attributes, which the API layer sets
 * (l) and removes (i) when the user's profile loads.
 */
public final class e_2 {
    private static final Map<String, String> ATTRIBUTES = new ConcurrentHashMap<>();

    private e_2() {
    }

    public static void l(String key, String value) {
        ATTRIBUTES.put(key, value);
    }

    public static void i(String key) {
        ATTRIBUTES.remove(key);
    }
}
