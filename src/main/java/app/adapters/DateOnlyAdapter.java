/*
 * Converts a Date to and from a year-month-day string for the GraphQL client, sharing one static
 * formatter across every instance. SimpleDateFormat keeps mutable state while formatting and
 * parsing, so both directions lock on that formatter so that concurrent calls cannot corrupt each
 * other's results.
 */
package app.adapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class DateOnlyAdapter implements Adapter<Date> {
   /**
    * No time zone is set, so the JVM default zone decides which instant a parsed day maps to and
    * which day a Date is written as.
    */
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
   public static final DateOnlyAdapter.Companion Companion = new DateOnlyAdapter.Companion();

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Date value) throws IOException {
      String formatted;
      synchronized (dateFormat) {
         formatted = dateFormat.format(value);
      }
      writer.value(formatted);
   }

   @Override
   public Date fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      try {
         SimpleDateFormat format = dateFormat;
         String text = reader.nextString();
         Date date;
         synchronized (dateFormat) {
            date = format.parse(text);
         }
         return date;
      } catch (ParseException e) {
         // Malformed text surfaces as an unchecked exception wrapping the ParseException, because
         // fromJson only declares IOException.
         throw new RuntimeException(e);
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
