package app.adapters;

import B0.f_2;
import B0.g_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import x0.b_2;
import x0.t_2;

/**
 * Reads one string token holding a JSON object of objects whose values are numbers. The outer key
 * order is kept by LinkedHashMap, but the inner maps do not keep order.
 */
public final class NestedDoubleMapAdapter implements b_2<LinkedHashMap<String, HashMap<String, Double>>> {
   @Override
   public void a(g_2 writer, t_2 customScalarAdapters, LinkedHashMap<String, HashMap<String, Double>> value) throws IOException {
      writer.O("");
   }

   @Override
   public LinkedHashMap<String, HashMap<String, Double>> b(f_2 reader, t_2 customScalarAdapters) throws IOException {
      LinkedHashMap<String, HashMap<String, Double>> map = new LinkedHashMap<>();

      try {
         String json = reader.nextString();
         JSONObject obj = new JSONObject(json);
         Iterator<String> keys = obj.keys();

         while (keys.hasNext()) {
            HashMap<String, Double> values = new HashMap<>();
            String key = keys.next();
            // getJSONObject and getDouble throw JSONException on a non-object group or a
            // non-numeric value. The catch below handles it.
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
         // A parse error is logged and reported, not rethrown. Groups added before the error are
         // kept, and the group being read is lost.
         e.printStackTrace();
         FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
         crashlytics.e("ArbitraryObject parse exception");
         crashlytics.recordException(e);
      }

      // This is never null. It is empty on an empty object or on an early error.
      return map;
   }
}
