package app.adapters;

import B0.f_2;
import B0.g_2;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import x0.b_2;
import x0.t_2;

public final class DateOnlyAdapter implements b_2<Date> {
   /**
    * Shared by every instance. The pattern is date-only and no time zone is set, so the time of
    * day is dropped on write and parsed dates fall at midnight in the device's default zone.
    */
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
   public static final DateOnlyAdapter.Companion Companion = new DateOnlyAdapter.Companion();

   @Override
   public void a(g_2 writer, t_2 customScalarAdapters, Date value) throws IOException {
      String formatted = dateFormat.format(value);
      writer.O(formatted);
   }

   @Override
   public Date b(f_2 reader, t_2 customScalarAdapters) throws IOException {
      try {
         SimpleDateFormat format = dateFormat;
         String text = reader.nextString();
         Date date = format.parse(text);
         return date;
      } catch (ParseException e) {
         // A malformed date becomes an unchecked exception, not an IOException.
         throw new RuntimeException(e);
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
