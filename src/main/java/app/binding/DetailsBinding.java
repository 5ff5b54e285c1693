/*
 * Binds a layout rooted in a LinearLayout that combines five included layouts with a ScrollView,
 * three TypefacedTextViews and a ConstraintLayout. bind walks the ids in ascending order. Each
 * included layout is bound by its own binding class as soon as its view is found, while plain
 * views are only cast and null-checked. Callers reach the included layouts through nested bindings
 * and the other views directly. inflate builds the tree before binding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.dravora.customviews.TypefacedTextView;

import androidx.viewbinding.ViewBindings;

public final class DetailsBinding {
  private final LinearLayout rootView;

  /**
   * Nested bindings such as this one are all built inside bind, so holding a DetailsBinding means
   * every included layout was bound as well.
   */
  @NonNull
  public final ScrollDetailBinding2 action;

  @NonNull
  public final LoadingCardBinding footer;

  @NonNull
  public final MapOverlayBinding header;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final TypefacedTextView labelOne;

  @NonNull
  public final TypefacedTextView labelThree;

  @NonNull
  public final TypefacedTextView labelTwo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final StatRowBinding summary;

  @NonNull
  public final DetailHeaderBinding toolbar;

  @NonNull
  public final ProgressCardBinding status;

  private DetailsBinding(@NonNull LinearLayout rootView, @NonNull MapOverlayBinding header,
      @NonNull LoadingCardBinding footer, @NonNull StatRowBinding summary,
      @NonNull ScrollDetailBinding2 action, @NonNull ProgressCardBinding status,
      @NonNull ScrollView scroll, @NonNull TypefacedTextView labelOne,
      @NonNull TypefacedTextView labelTwo, @NonNull ConstraintLayout layoutExtra,
      @NonNull TypefacedTextView labelThree, @NonNull DetailHeaderBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
    this.summary = summary;
    this.action = action;
    this.status = status;
    this.scroll = scroll;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutExtra = layoutExtra;
    this.labelThree = labelThree;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups and nested binds are interleaved: header is bound before footer is even looked up. A
    // failure inside an earlier nested bind therefore stops the process before later ids are
    // checked.
    missingId: {
      id = 2131231098;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Exceptions from a nested bind leave this method directly and skip the missingId message
      // below.
      MapOverlayBinding bindingHeader = MapOverlayBinding.bind(header);

      id = 2131231131;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LoadingCardBinding bindingFooter = LoadingCardBinding.bind(footer);

      id = 2131231178;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      StatRowBinding bindingSummary = StatRowBinding.bind(summary);

      id = 2131231181;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      ScrollDetailBinding2 bindingAction = ScrollDetailBinding2.bind(action);

      id = 2131231291;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      ProgressCardBinding bindingStatus = ProgressCardBinding.bind(status);

      // From here on, the views are used as found, with no nested binding.
      id = 2131231296;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = 2131231362;
      TypefacedTextView labelOne = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231363;
      TypefacedTextView labelTwo = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231364;
      ConstraintLayout layoutExtra = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = 2131231365;
      TypefacedTextView labelThree = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231428;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DetailHeaderBinding bindingToolbar = DetailHeaderBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order (header, footer, summary, action,
      // status, scroll and so on), not the order in which the fields are declared.
      return new DetailsBinding((LinearLayout) rootView, bindingHeader, bindingFooter, bindingSummary, bindingAction, bindingStatus, scroll, labelOne, labelTwo, layoutExtra, labelThree, bindingToolbar);
    }
    // Reached only through a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching happens
    // by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131427430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
