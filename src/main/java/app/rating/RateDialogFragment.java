/*
 * Asks the user for a star rating and routes on it. Four stars or more opens the store listing and
 * marks the app rated. Lower ratings open the feedback dialog with the rating truncated to an int.
 * The negative button resets RateManager's counters. The chosen rating is held in a field that
 * only user touches update, and it is saved across recreation. Each resume logs a screen view.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import binding.RatingDialogBinding;
import app.ui.FirebaseAnalyticsHelper;

public final class RateDialogFragment extends DialogFragment {
   private float rating;
   public static final RateDialogFragment.Companion Companion = new RateDialogFragment.Companion();

   private final void openStoreListing() {
      Context context = this.getContext();
      Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
      Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
      marketIntent.addFlags(1208483840);

      try {
         this.startActivity(marketIntent);
      } catch (ActivityNotFoundException e) {
         // No store app installed, fall back to the web listing
         Context webContext = this.getContext();
         // The web listing uses the same package name as the store URI, so both routes point to
         // this app's page.
         Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + webContext.getPackageName());
         Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
         this.startActivity(webIntent);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
         // Restored before onCreateDialog runs, so the bar below shows the earlier choice again.
         this.rating = savedInstanceState.getFloat("rating");
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      final FragmentActivity activity = this.getActivity();
      if (activity != null) {
         final RatingDialogBinding binding = RatingDialogBinding.inflate(activity.getLayoutInflater(), null, false);
         final RatingBar ratingBar = binding.ratingBar;
         ratingBar.setRating(this.rating);
         ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            // Only user changes are stored, so the programmatic setRating above never feeds back
            // into the field.
            if (fromUser) {
               this.rating = value;
            }
         });
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle(2131755450).setView(binding.getRoot()).setPositiveButton(2131755448, (dialogInterface, which) -> {
            float currentRating = this.rating;
            // For example, 4.0 and 4.5 go to the store, while 3.5 goes to feedback as 3 after the
            // int cast. The rated flag is not set on the feedback path; the feedback dialog sets
            // it only when the user sends.
            if (currentRating >= 4.0F) {
               this.openStoreListing();
               RateManager.Companion.setRated(activity, true);
            } else {
               RateManager.Companion.showFeedbackDialog(activity, (int) currentRating);
            }
         }).setNegativeButton(2131755447, (dialogInterface, which) -> RateManager.Companion.resetCounters(activity));
         AlertDialog dialog = builder.create();
         if (dialog != null) {
            return dialog;
         }
      }

      // Reached when there is no activity, since the inflater and the builder both need one.
      throw new IllegalStateException("Activity cannot be null");
   }

   @Override
   public void onResume() {
      super.onResume();
      FirebaseAnalyticsHelper.logScreenView(RateDialogFragment.class.getSimpleName(), "Rate Dialog");
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.putFloat("rating", this.rating);
      super.onSaveInstanceState(outState);
   }

   public static final class Companion {
      private Companion() {
      }

      public final RateDialogFragment newInstance() {
         return new RateDialogFragment();
      }
   }
}
