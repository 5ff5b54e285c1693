/*
 * Holds typed references to the views of one screen whose root is a ScrollView: six BarChart
 * views, ten TypefacedTextView fields, eight LinearLayout fields and a nested ProgressCardBinding.
 * inflate builds the view tree from a layout resource, optionally attaches it, and hands the root
 * to bind. bind looks up each required child in a fixed order and constructs the object only once
 * every lookup has succeeded. The root is both returned by getRoot and stored as scrollView, and
 * any missing child ends binding with a NullPointerException naming that child's resource entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.dravora.customviews.TypefacedTextView;

public final class ChartsScreenBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as a ScrollView
   * so no cast is needed.
   */
  private final ScrollView rootView;

  public final BarChart barChart1;

  public final BarChart barChart2;

  public final BarChart barChart3;

  public final BarChart barChart4;

  public final BarChart barChart5;

  public final BarChart barChart6;

  public final LinearLayout container;

  public final TypefacedTextView label1;

  public final TypefacedTextView label2;

  public final TypefacedTextView label3;

  public final TypefacedTextView label4;

  public final TypefacedTextView label5;

  public final TypefacedTextView label6;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  /**
   * Holds the nested panel as its own binding rather than a raw View, so the panel's children are
   * reached through ProgressCardBinding's fields.
   */
  public final ProgressCardBinding summaryPanel;

  public final LinearLayout section4;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by a child lookup.
   */
  public final ScrollView scrollView;

  public final LinearLayout section5;

  public final LinearLayout section6;

  public final LinearLayout section7;

  public final TypefacedTextView note1;

  public final TypefacedTextView note2;

  public final TypefacedTextView note3;

  public final TypefacedTextView note4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks.
   */
  private ChartsScreenBinding(ScrollView rootView, BarChart barChart1, BarChart barChart2,
      BarChart barChart3, BarChart barChart4, BarChart barChart5, BarChart barChart6,
      LinearLayout container, TypefacedTextView label1, TypefacedTextView label2,
      TypefacedTextView label3, TypefacedTextView label4, TypefacedTextView label5,
      TypefacedTextView label6, LinearLayout section1, LinearLayout section2,
      LinearLayout section3, ProgressCardBinding summaryPanel, LinearLayout section4,
      ScrollView scrollView, LinearLayout section5, LinearLayout section6, LinearLayout section7,
      TypefacedTextView note1, TypefacedTextView note2, TypefacedTextView note3,
      TypefacedTextView note4) {
    this.rootView = rootView;
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.barChart3 = barChart3;
    this.barChart4 = barChart4;
    this.barChart5 = barChart5;
    this.barChart6 = barChart6;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.summaryPanel = summaryPanel;
    this.section4 = section4;
    this.scrollView = scrollView;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.note1 = note1;
    this.note2 = note2;
    this.note3 = note3;
    this.note4 = note4;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ChartsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // LayoutParams for the root and the returned view is the layout's own root. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(2131427395, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the fresh root straight to bind means a layout lacking any required child fails here
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  public static ChartsScreenBinding bind(View rootView) {
    int id;
    // The labeled block is a single exit for all failed lookups. Each step stores its id before
    // searching, so after break missingId the variable still holds the id of the first child that
    // was not found, and later lookups are skipped. For example, if barChart1 and barChart2 are
    // found but barChart3 is not, id keeps the value set just before barChart3's lookup and the
    // exception names that entry.
    missingId: {
      id = 2131230812;
      // The result is cast to the declared type at assignment, so a child with the right id but a
      // different view class throws ClassCastException instead of breaking out.
      BarChart barChart1 = ViewBindings.findChildViewById(rootView, id);
      if (barChart1 == null) {
        break missingId;
      }

      id = 2131230813;
      BarChart barChart2 = ViewBindings.findChildViewById(rootView, id);
      if (barChart2 == null) {
        break missingId;
      }

      id = 2131230814;
      BarChart barChart3 = ViewBindings.findChildViewById(rootView, id);
      if (barChart3 == null) {
        break missingId;
      }

      id = 2131230815;
      BarChart barChart4 = ViewBindings.findChildViewById(rootView, id);
      if (barChart4 == null) {
        break missingId;
      }

      id = 2131230816;
      BarChart barChart5 = ViewBindings.findChildViewById(rootView, id);
      if (barChart5 == null) {
        break missingId;
      }

      id = 2131230817;
      BarChart barChart6 = ViewBindings.findChildViewById(rootView, id);
      if (barChart6 == null) {
        break missingId;
      }

      id = 2131230831;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131230835;
      TypefacedTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131230836;
      TypefacedTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131230842;
      TypefacedTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131230846;
      TypefacedTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131230849;
      TypefacedTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131230851;
      TypefacedTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131230969;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = 2131231211;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = 2131231215;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = 2131231289;
      // Looked up as a plain View because ProgressCardBinding.bind does its own child lookups on
      // it; that call runs only after this null check passes.
      View summaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (summaryPanel == null) {
        break missingId;
      }
      ProgressCardBinding binding_summaryPanel = ProgressCardBinding.bind(summaryPanel);

      id = 2131231290;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself; the cast throws
      // ClassCastException if the root is not a ScrollView, before the remaining children are
      // checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = 2131231341;
      LinearLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = 2131231408;
      LinearLayout section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = 2131231435;
      LinearLayout section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = 2131231477;
      TypefacedTextView note1 = ViewBindings.findChildViewById(rootView, id);
      if (note1 == null) {
        break missingId;
      }

      id = 2131231483;
      TypefacedTextView note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = 2131231485;
      TypefacedTextView note3 = ViewBindings.findChildViewById(rootView, id);
      if (note3 == null) {
        break missingId;
      }

      id = 2131231488;
      TypefacedTextView note4 = ViewBindings.findChildViewById(rootView, id);
      if (note4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new ChartsScreenBinding((ScrollView) rootView, barChart1, barChart2, barChart3,
          barChart4, barChart5, barChart6, container, label1, label2, label3, label4, label5,
          label6, section1, section2, section3, binding_summaryPanel, section4, scrollView,
          section5, section6, section7, note1, note2, note3, note4);
    }
    // getResourceName turns the stored id into its resource name for the message the caller sees
    // as the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
