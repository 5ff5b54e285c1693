/*
 * Keeps translations of one string keyed by language code and picks the one for the device
 * language. It is a HashMap of strings whose Object-typed overrides first check that the key or
 * value is a String. They then call a String-typed method that reaches the HashMap implementation.
 * A non-String argument gives false, null or the supplied default instead of a cast error.
 */
package app.insights;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocalizedStringMap extends HashMap<String, String> {

    public boolean containsStringKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        } else {
            // Only String keys can be present, so any other key type is reported absent.
            return this.containsStringKey((String)key);
        }
    }

    @Override
    public final boolean containsValue(Object val) {
        if (!(val instanceof String)) {
            return false;
        } else {
            return this.containsStringValue((String)val);
        }
    }

    public boolean containsStringValue(String value) {
        return super.containsValue(value);
    }

    public String getString(String key) {
        return super.get(key);
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    // Value for the device language, falling back to English and then to any key
    public final String getLocalized() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        // Lower-casing with Locale.ROOT keeps the lookup key independent of device casing rules;
        // for example, a German device looks up "de".
        String lowLanguage = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowLanguage, "toLowerCase(...)");
        String localized = this.get(lowLanguage);
        if (localized != null) {
            return localized;
        }
        // When the device language has no entry, English is tried next.
        String english = this.get("en");
        if (english != null) {
            return english;
        }
        Set<String> keys = this.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        // The last fallback takes the first key in HashMap iteration order, which is not fixed. An
        // empty map makes first() throw NoSuchElementException, and a key mapped to null makes
        // checkNotNull throw.
        String any = this.get(kotlin.collections.CollectionsKt.first(keys));
        Intrinsics.checkNotNull(any);
        return any;
    }

    @Override
    public final String get(Object key) {
        if (!(key instanceof String)) {
            return null;
        } else {
            return this.getString((String)key);
        }
    }

    @Override
    public final String getOrDefault(Object key, String defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        } else {
            return this.getOrDefaultString((String)key, defaultValue);
        }
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public String getOrDefaultString(String key, String defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final Set<String> keySet() {
        return this.getKeys();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    public String removeString(String key) {
        return (String)super.remove(key);
    }

    public boolean removeEntry(String key, String value) {
        return super.remove(key, value);
    }

    @Override
    public final String remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        } else {
            return this.removeString((String)key);
        }
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final Collection<String> values() {
        return this.getValues();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        } else {
            // The key and the value must both be Strings for the entry to be removed; any other
            // value type returns false and leaves the map unchanged.
            if (value instanceof String)
                return this.removeEntry((String)key, (String)value);
            return false;
        }
    }
}
