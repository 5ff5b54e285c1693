/*
 * Decides when to show the rating prompt. One SharedPreferences file is the only state shared
 * between its methods and the two dialogs. That file holds a first-use or last-reset timestamp, an
 * event counter, both thresholds, a rated flag and a user string. initFirstUseDay should run
 * before maybeShowRatePrompt, because a missing timestamp reads as zero and would make the day
 * test pass at once. The static methods delegate to the companion, which the dialogs call
 * directly.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class RateManager {
   public static final RateManager.Companion Companion = new RateManager.Companion();

   public static final void maybeShowRatePrompt(FragmentActivity activity) {
      Companion.maybeShowRatePrompt(activity);
   }

   public static final void recordEvent(Context context) {
      Companion.recordEvent(context);
   }

   public static final void initFirstUseDay(Context context) {
      Companion.initFirstUseDay(context);
   }

   public static final void setThresholds(Context context, int daysThreshold, int eventsThreshold) {
      Companion.setThresholds(context, daysThreshold, eventsThreshold);
   }

   public static final void setUser(Context context, String user) {
      Companion.setUser(context, user);
   }

   public static final class Companion {
      private Companion() {
      }

      private final int daysSince(long timestamp) {
         // Counts whole days elapsed, truncated; for example, 36 hours gives 1. A timestamp in the
         // future gives zero or less.
         return (int)((System.currentTimeMillis() - timestamp) / (long)(24 * 60 * 60 * 1000));
      }

      public final void initFirstUseDay(Context context) {
         SharedPreferences sharedPref = context.getSharedPreferences("rate_and_feedback", 0);
         SharedPreferences.Editor editor = sharedPref.edit();
         // Only the first call stores a time; later calls leave it alone, though resetCounters
         // overwrites it.
         if (!sharedPref.contains("days")) {
            long currentTime = System.currentTimeMillis();
            editor.putLong("days", currentTime);
         }

         editor.apply();
      }

      public final void maybeShowRatePrompt(FragmentActivity activity) {
         SharedPreferences sharedPref = activity.getSharedPreferences("rate_and_feedback", 0);
         boolean alreadyRated = sharedPref.getBoolean("rated", false);
         if (!alreadyRated) {
            int thresholdDays = sharedPref.getInt("days_threshold", 7);
            int thresholdEvents = sharedPref.getInt("events_threshold", 10);
            long firstUseTime = sharedPref.getLong("days", 0L);
            int currentEvents = sharedPref.getInt("events", 0);
            // The event test runs first, and a threshold of zero or less disables either test.
            // With the defaults of 7 days and 10 events, ten recorded events show the prompt even
            // on the first day.
            boolean shouldShowPrompt = thresholdEvents > 0 && currentEvents >= thresholdEvents;
            if (!shouldShowPrompt && thresholdDays > 0) {
               shouldShowPrompt = this.daysSince(firstUseTime) >= thresholdDays;
            }

            if (shouldShowPrompt) {
               // Checking both tags keeps a second rate dialog from stacking and holds the prompt
               // back while feedback is open.
               if (activity.getSupportFragmentManager().findFragmentByTag("RateDialog") == null) {
                  if (activity.getSupportFragmentManager().findFragmentByTag("FeedbackDialog") == null) {
                     RateDialogFragment.Companion.newInstance().show(activity.getSupportFragmentManager(), "RateDialog");
                  }
               }
            }
         }
      }

      public final void recordEvent(Context context) {
         SharedPreferences sharedPref = context.getSharedPreferences("rate_and_feedback", 0);
         // Events stop counting once the rated flag is set.
         if (!sharedPref.getBoolean("rated", false)) {
            int currentEvents = sharedPref.getInt("events", 0);
            sharedPref.edit().putInt("events", currentEvents + 1).apply();
         }
      }

      public final void resetCounters(Context context) {
         // Restarts both the day clock and the event count, so the next prompt needs the full
         // thresholds again.
         context.getSharedPreferences("rate_and_feedback", 0).edit().putLong("days", System.currentTimeMillis()).putInt("events", 0).apply();
      }

      public final void setRated(Context context, boolean value) {
         context.getSharedPreferences("rate_and_feedback", 0).edit().putBoolean("rated", value).apply();
      }

      public final void setThresholds(Context context, int daysThreshold, int eventsThreshold) {
         SharedPreferences.Editor editor = context.getSharedPreferences("rate_and_feedback", 0).edit();
         editor.putInt("days_threshold", daysThreshold);
         editor.putInt("events_threshold", eventsThreshold);
         editor.apply();
      }

      public final void setUser(Context context, String user) {
         context.getSharedPreferences("rate_and_feedback", 0).edit().putString("user", user).apply();
      }

      public final void showFeedbackDialog(FragmentActivity activity, int rating) {
         SharedPreferences sharedPref = activity.getSharedPreferences("rate_and_feedback", 0);
         FeedbackDialogFragment.Companion factory = FeedbackDialogFragment.Companion;
         String user = sharedPref.getString("user", "");
         // getString returns null only if a null was stored under the key; the check turns that
         // into an empty user string.
         if (user == null) {
            user = "";
         }

         factory.newInstance(rating, user).show(activity.getSupportFragmentManager(), "FeedbackDialog");
      }
   }
}
