package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value store, kept in one SharedPreferences file. Values are booleans, ints, longs,
 * strings or string sets; a null value removes the key. init must run before any other call.
 */
public final class Store {
    private static SharedPreferences preferences;

    private Store() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("store", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, new HashSet<>((Set<String>) value));
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The stored value, or defaultValue when the key is absent. A set comes back as a copy. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Set) {
            value = new HashSet<>((Set<String>) value);
        }
        return (T) value;
    }

    public static <T> T getOrNull(String key) {
        return get(key, null);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static void clear() {
        preferences.edit().clear().apply();
    }
}
