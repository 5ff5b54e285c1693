package app.adapters;

import B0.f_2;
import B0.g_2;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import x0.b_2;
import x0.t_2;

public final class FallbackDateAdapter implements b_2<Date> {
   private final SimpleDateFormat isoFormatWithMillis;
   private final SimpleDateFormat isoFormatWithoutMillis;

   public FallbackDateAdapter() {
      Locale locale = Locale.US;
      // The 'Z' is a quoted literal in both patterns, so text with any other offset fails to
      // parse. UTC is pinned below so the literal holds.
      this.isoFormatWithMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", locale);
      this.isoFormatWithoutMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
      this.isoFormatWithMillis.setTimeZone(TimeZone.getTimeZone("UTC"));
      this.isoFormatWithoutMillis.setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   @Override
   public void a(g_2 writer, t_2 customScalarAdapters, Date value) throws IOException {
      // Values are always written with the milliseconds pattern, whatever form they were read in.
      String formatted = this.isoFormatWithMillis.format(value);
      writer.O(formatted);
   }

   @Override
   public Date b(f_2 reader, t_2 customScalarAdapters) throws IOException {
      String text = reader.nextString();
      Date date;
      // Timestamps may come with or without milliseconds
      try {
         SimpleDateFormat withMillis = this.isoFormatWithMillis;
         // The milliseconds pattern is tried first. Text without milliseconds fails it at the
         // missing '.', and the plain pattern is tried next.
         date = withMillis.parse(text);
      } catch (ParseException e) {
         try {
            SimpleDateFormat withoutMillis = this.isoFormatWithoutMillis;
            date = withoutMillis.parse(text);
         } catch (ParseException e1) {
            // Only the second failure is rethrown, unchecked.
            throw new RuntimeException(e1);
         }
      }

      return date;
   }
}
