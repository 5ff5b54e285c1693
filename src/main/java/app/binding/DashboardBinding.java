/*
 * Binds the dashboard layout, whose root is a ScrollView, to twenty-one required descendants: six
 * CircleInfoView panels, text views, two column layouts, an icon, a progress bar, a button and
 * four divider views. inflate creates the tree and passes its root to bind. bind resolves every id
 * one by one against that root and constructs the binding only when all of them are found. The
 * fields are final and public, so the binding is a fixed snapshot of the views present at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.CircleInfoView;
import com.obromex.dravora.customviews.TypefacedButton;
import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class DashboardBinding {
  /**
   * The ScrollView returned by getRoot. The child lookups search below this view, not the view
   * itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleInfoView speedInfo;

  @NonNull
  public final TypefacedButton actionButton;

  @NonNull
  public final TypefacedTextView titleText;

  @NonNull
  public final CircleInfoView fuelInfo;

  /**
   * The dividers are held as plain View, so any view type carrying these ids satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CircleInfoView tripInfo;

  /**
   * The two column containers must be LinearLayout or a subclass, because bind casts them.
   */
  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TypefacedTextView scoreText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleInfoView brakeInfo;

  @NonNull
  public final CircleInfoView accelInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView summaryText;

  @NonNull
  public final CircleInfoView turnInfo;

  @NonNull
  public final TypefacedTextView dateText;

  @NonNull
  public final TypefacedTextView timeText;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TypefacedTextView footerText;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them, relying on bind to have rejected every null.
   */
  private DashboardBinding(@NonNull ScrollView rootView, @NonNull CircleInfoView speedInfo,
      @NonNull TypefacedButton actionButton, @NonNull TypefacedTextView titleText,
      @NonNull CircleInfoView fuelInfo, @NonNull View divider1, @NonNull View divider2,
      @NonNull CircleInfoView tripInfo, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull TypefacedTextView scoreText,
      @NonNull ImageView iconView, @NonNull CircleInfoView brakeInfo,
      @NonNull CircleInfoView accelInfo, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView summaryText, @NonNull CircleInfoView turnInfo,
      @NonNull TypefacedTextView dateText, @NonNull TypefacedTextView timeText,
      @NonNull View divider3, @NonNull View divider4, @NonNull TypefacedTextView footerText) {
    this.rootView = rootView;
    this.speedInfo = speedInfo;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.fuelInfo = fuelInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tripInfo = tripInfo;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.scoreText = scoreText;
    this.iconView = iconView;
    this.brakeInfo = brakeInfo;
    this.accelInfo = accelInfo;
    this.progressBar = progressBar;
    this.summaryText = summaryText;
    this.turnInfo = turnInfo;
    this.dateText = dateText;
    this.timeText = timeText;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.footerText = footerText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false keeps the parent's layout params but returns the
    // ScrollView itself. bind casts that ScrollView at the end.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // If attachToParent is true, parent must be non-null despite the @Nullable annotation, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several are absent. For
    // example, if both speedInfo and footerText are absent, only speedInfo appears in the message.
    missingId: {
      id = R.id.speedInfo;
      CircleInfoView speedInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (speedInfo == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TypefacedButton actionButton = (TypefacedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TypefacedTextView titleText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fuelInfo;
      CircleInfoView fuelInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (fuelInfo == null) {
        break missingId;
      }

      // No cast is applied to the dividers, so they can fail only by being absent, never by having
      // the wrong type.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tripInfo;
      CircleInfoView tripInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tripInfo == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TypefacedTextView scoreText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // iconView must be an ImageView or a subclass. A different view type with this id throws
      // ClassCastException here.
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.brakeInfo;
      CircleInfoView brakeInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (brakeInfo == null) {
        break missingId;
      }

      id = R.id.accelInfo;
      CircleInfoView accelInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (accelInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TypefacedTextView summaryText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.turnInfo;
      CircleInfoView turnInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (turnInfo == null) {
        break missingId;
      }

      // dateText and timeText are independent lookups. Each is required even though both are text
      // views.
      id = R.id.dateText;
      TypefacedTextView dateText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TypefacedTextView timeText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // footerText is the last lookup. Reaching the constructor means all twenty-one ids were
      // found.
      id = R.id.footerText;
      TypefacedTextView footerText = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child is found. A root of the wrong type with
      // all children present throws ClassCastException rather than the missing-view exception.
      return new DashboardBinding((ScrollView) rootView, speedInfo, actionButton, titleText,
          fuelInfo, divider1, divider2, tripInfo, leftColumn, rightColumn, scoreText, iconView,
          brakeInfo, accelInfo, progressBar, summaryText, turnInfo, dateText, timeText, divider3,
          divider4, footerText);
    }
    // id still holds the failing id from the break. It is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
