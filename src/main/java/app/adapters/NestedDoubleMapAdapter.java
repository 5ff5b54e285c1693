/*
 * Decodes a custom scalar that arrives as a JSON string holding an object of objects of numbers.
 * The result is a map of named groups, each mapping keys to doubles. Parse failures are printed
 * and reported to Crashlytics instead of thrown, so callers get whatever groups were read before
 * the error, possibly none.
 */
package app.adapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class NestedDoubleMapAdapter implements Adapter<LinkedHashMap<String, HashMap<String, Double>>> {
   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LinkedHashMap<String, HashMap<String, Double>> value) throws IOException {
      writer.value("");
   }

   @Override
   public LinkedHashMap<String, HashMap<String, Double>> fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Created outside the try so that a partial map can still be returned after a failure.
      LinkedHashMap<String, HashMap<String, Double>> map = new LinkedHashMap<>();

      try {
         String json = reader.nextString();
         // The scalar is delivered as a string rather than as nested JSON tokens, so it is read
         // with nextString and parsed a second time.
         JSONObject obj = new JSONObject(json);
         Iterator<String> keys = obj.keys();

         while (keys.hasNext()) {
            HashMap<String, Double> values = new HashMap<>();
            String key = keys.next();
            // getJSONObject and getDouble throw when a group is not an object or a value is not
            // numeric, and that ends the whole loop. Only groups that were fully read before that
            // point are kept.
            JSONObject inner = obj.getJSONObject(key);
            Iterator<String> innerKeys = inner.keys();
            while (innerKeys.hasNext()) {
               String innerKey = innerKeys.next();
               values.put(innerKey, inner.getDouble(innerKey));
            }

            // Groups without values are skipped
            if (!values.isEmpty()) {
               map.put(key, values);
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
         crashlytics.log("ArbitraryObject parse exception");
         crashlytics.recordException(e);
      }

      return map;
   }
}
