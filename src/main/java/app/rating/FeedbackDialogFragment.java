/*
 * Shows a dialog that collects free-text feedback and hands it to an email app. The rating and
 * user string arrive as fragment arguments set by the companion factory, and the feedback text
 * survives recreation through the saved-state bundle. The send button starts disabled, and a text
 * watcher enables it once the input is non-empty. Sending marks the app as rated through
 * RateManager and then builds a SEND intent whose chooser favours apps that handle mailto.
 * Cancelling resets RateManager's counters instead.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.EditTextBinding;

public final class FeedbackDialogFragment extends DialogFragment {
   private int rating;
   /**
    * An empty value selects the subject resource that has no user placeholder in
    * sendFeedbackEmail.
    */
   private String userData = "";
   private String feedback = "";
   /**
    * Assigned only in the show listener, so the text watcher must null-check it for edits made
    * before the dialog is shown.
    */
   private Button submitButton;
   public static final FeedbackDialogFragment.Companion Companion = new FeedbackDialogFragment.Companion();

   // Offers only apps that can handle mailto links
   private final Intent createChooserIntent(Context context, Intent originalIntent, String title) {
      ArrayList<Intent> targetedIntents = new ArrayList<>();
      // This mailto intent only probes which packages handle email. Each targeted intent copies
      // the original SEND intent and just gets a package set, so this recipient is never used.
      Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "test@example.com", null));
      List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(emailIntent, 0);

      for (ResolveInfo resolveInfo : resolveInfoList) {
         String packageName = resolveInfo.activityInfo.packageName;
         Intent targetedIntent = new Intent(originalIntent);
         targetedIntent.setPackage(packageName);
         targetedIntents.add(targetedIntent);
      }

      Intent result;
      if (!targetedIntents.isEmpty()) {
         // The first targeted intent is removed and becomes the chooser's main target, and the
         // rest are passed as initial intents. For example, three email apps give one main intent
         // plus an array of two. Removing it first keeps it from being listed twice.
         Intent chooser = Intent.createChooser(targetedIntents.remove(0), title);
         chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) targetedIntents.toArray(new Intent[0]));
         result = chooser;
      } else {
         // With no mailto handler the plain chooser is used, so any app that accepts a text/plain
         // SEND can be picked.
         result = Intent.createChooser(originalIntent, title);
      }

      return result;
   }

   private final void sendFeedbackEmail() {
      Intent emailIntent = new Intent("android.intent.action.SEND");
      emailIntent.setType("text/plain");
      emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
      // A non-empty user string is formatted into the subject resource; otherwise a fixed subject
      // is used.
      if (this.userData.length() > 0) {
         emailIntent.putExtra("android.intent.extra.SUBJECT", this.getString(2131755444, new Object[]{this.userData}));
      } else {
         emailIntent.putExtra("android.intent.extra.SUBJECT", this.getString(2131755451));
      }

      emailIntent.putExtra("android.intent.extra.TEXT", this.feedback);
      Context context = this.requireContext();
      String title = this.getString(2131755449);
      Intent chooser = this.createChooserIntent(context, emailIntent, title);
      this.startActivity(chooser);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Saved feedback is restored first. The arguments are read on every creation because the
      // framework keeps them across recreation.
      if (savedInstanceState != null) {
         this.feedback = savedInstanceState.getString("feedback", "");
      }

      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.rating = arguments.getInt("rating");
         this.userData = arguments.getString("user_data", "");
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      final FragmentActivity activity = this.getActivity();
      if (activity == null) {
         throw new IllegalStateException("Activity cannot be null");
      } else {
         // Inflated without a parent because the root is attached to the dialog through setView.
         final EditTextBinding binding = EditTextBinding.inflate(activity.getLayoutInflater(), null, false);
         final EditText feedbackInput = binding.input;
         feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               if (FeedbackDialogFragment.this.submitButton != null) {
                  Button button = FeedbackDialogFragment.this.submitButton;
                  button.setEnabled(s.length() > 0);
               }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle(2131755446).setView(binding.getRoot()).setPositiveButton(2131755449, (dialogInterface, which) -> {
            RateManager.Companion.setRated(activity, true);
            // The input is copied into feedback at click time, since sendFeedbackEmail reads the
            // field rather than the view.
            this.feedback = feedbackInput.getText().toString();
            this.sendFeedbackEmail();
         }).setNegativeButton(2131755443, (dialogInterface, which) -> RateManager.Companion.resetCounters(activity));
         final AlertDialog dialog = builder.create();
         // Sending stays disabled until some feedback is typed
         dialog.setOnShowListener(dialogInterface -> {
            // Dialog buttons exist only once the dialog is shown, which is why the positive button
            // is fetched and disabled here rather than right after create.
            Button button = dialog.getButton(-1);
            this.submitButton = button;
            button.setEnabled(false);
         });
         return dialog;
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.putString("feedback", this.feedback);
      super.onSaveInstanceState(outState);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Puts the rating and user string into arguments so they survive recreation and are read
       * back in onCreate.
       */
      public final FeedbackDialogFragment newInstance(int rating, String userData) {
         FeedbackDialogFragment fragment = new FeedbackDialogFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("rating", rating);
         arguments.putString("user_data", userData);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
