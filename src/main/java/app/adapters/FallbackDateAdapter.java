/*
 * Reads and writes UTC timestamps in ISO-8601 form ending in a literal Z. Writing always uses the
 * millisecond pattern. Reading first tries that pattern on text whose fraction is cut to three
 * digits, then falls back to the pattern without a fraction. Both methods are synchronized on the
 * instance because the two per-instance formatters are not thread-safe.
 */
package app.adapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class FallbackDateAdapter implements Adapter<Date> {
   private final SimpleDateFormat isoFormatWithMillis;
   private final SimpleDateFormat isoFormatWithoutMillis;

   public FallbackDateAdapter() {
      Locale locale = Locale.US;
      this.isoFormatWithMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
      this.isoFormatWithoutMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
      // The Z in both patterns is a quoted literal, not a zone field, so UTC has to be set here or
      // the text would be read as local time.
      this.isoFormatWithMillis.setTimeZone(TimeZone.getTimeZone("UTC"));
      this.isoFormatWithoutMillis.setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   @Override
   public synchronized void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Date value) throws IOException {
      String formatted = this.isoFormatWithMillis.format(value);
      writer.value(formatted);
   }

   @Override
   public synchronized Date fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = reader.nextString();
      Date date;
      // Timestamps may come with or without milliseconds
      try {
         SimpleDateFormat withMillis = this.isoFormatWithMillis;
         date = withMillis.parse(trimFraction(text));
      } catch (ParseException e) {
         try {
            SimpleDateFormat withoutMillis = this.isoFormatWithoutMillis;
            date = withoutMillis.parse(text);
         } catch (ParseException e1) {
            throw new RuntimeException(e1);
         }
      }

      return date;
   }

   /**
    * Cuts a fractional-seconds run down to its first three digits, because the SSS field would
    * otherwise read a longer run as that many milliseconds. For example ":00.123456Z" has six
    * digits after the dot and becomes ":00.123Z". Text with no dot, or with three or fewer digits,
    * is returned unchanged.
    */
   private static String trimFraction(String text) {
      int dot = text.indexOf('.');
      if (dot < 0) {
         return text;
      }
      int end = dot + 1;
      while (end < text.length() && Character.isDigit(text.charAt(end))) {
         end++;
      }
      // end - dot - 1 is the number of digits after the dot; for ".5Z" it is 1, so the text is
      // kept as is.
      if (end - dot - 1 <= 3) {
         return text;
      }
      return text.substring(0, dot + 4) + text.substring(end);
   }
}
