/*
 * Converts between the values TimePoint rows hold and SQL column values. It turns a Date into
 * epoch milliseconds as a Long and back, and a string set into JSON array text and back. All four
 * methods map null to null, so a nullable column reads back as null.
 */
package app.tracking.db;

import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DataConverters {

    public static Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Reads a JSON array of strings into a HashSet, so ["a","a"] gives {"a"} and "[]" gives an
     * empty set. On a parse error it logs the error and returns the items read so far.
     */
    public static Set<String> jsonToStringSet(String json) {

        if (json == null) return null;
        JsonReader reader = new JsonReader(new StringReader(json));
        Set<String> set = new HashSet<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                set.add(reader.nextString());
            }
            reader.endArray();
        } catch (IOException e) {
            Log.e("ToStringSet", "Exception parsing JSON", e);
        }

        return set;
    }

    /**
     * Writes each item as a JSON string, so {"x"} gives ["x"]. Item order follows the set's
     * iteration order, which a HashSet does not fix.
     */
    public static String stringSetToJson(Set<String> set) {
        if (set == null) return null;

        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        try {
            writer.beginArray();
            for (String item : set) {
                writer.value(item);
            }
            writer.endArray();
            writer.close();
        } catch (IOException e) {
            Log.e("FromStringSet", "Exception creating JSON", e);
        }

        return stringWriter.toString();
    }
}
