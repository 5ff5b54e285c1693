/*
 * Draws a vertical info block: an icon on a coloured oval, a title and a value text, all
 * configured from XML attributes. initView inflates the layout through the overridable
 * inflateLayout, looks up the title, text and icon children by id, reads the styled attributes,
 * and then applies them to those children. The oval is a single GradientDrawable kept in a field,
 * so setColor and setEnabled can recolour it without replacing the icon background. setEnabled
 * swaps that colour for a fixed one and hides the value text, and re-enabling restores the stored
 * colour.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.obromex.dravora.R;

import app.graphql.StyleableAttrs;

public class CircleInfoView extends LinearLayout {

    /**
     * Protected so a subclass that overrides inflateLayout can still reach the children; its
     * layout must keep the title, text and icon ids.
     */
    protected TextView titleView, textView;
    protected ImageView iconView;

    private GradientDrawable iconBackground;

    private CharSequence title;
    private CharSequence text;
    private int color;
    @DrawableRes
    private int iconRes;
    /**
     * Null means no tint; it is set only when the attribute is present, so the icon keeps its own
     * colours otherwise.
     */
    @Nullable
    private Integer iconTint;
    private int iconPaddingStart;
    private int iconPaddingBottom;
    private boolean showDelimiter;
    private int iconSize;
    private int textColor;
    private TypedValue textStyle;
    private TypedValue titleStyle;
    private int titleTextSize;
    private int textSize;
    private boolean titleAllCaps;

    public CircleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // Moves the last word onto a new line when the title fills the whole width.
    private void breakTitleAtSpace() {
        // The check only succeeds once layout has run, which is why setTitleDrawableEnd posts this
        // call; for example, "Trip Score" filling the full width becomes "Trip" and "Score" on two
        // lines.
        if (titleView.getWidth() == getWidth()) {
            String s = titleView.getText().toString();
            int indexOfSpace = s.lastIndexOf(" ");
            if (indexOfSpace != -1) {
                titleView.setText(s.substring(0, indexOfSpace) + "\n" + s.substring(indexOfSpace + 1));
            } else {
                // A title with no space cannot be split and is set back unchanged.
                titleView.setText(s);
            }
        }
    }

    /**
     * Subclasses override this to inflate a different layout into this view.
     */
    protected void inflateLayout(LayoutInflater inflater, Context context) {
        inflater.inflate(2131427363, this);
    }

    protected void initView(Context context, @Nullable AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflateLayout(inflater, context);

        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
        iconView = findViewById(R.id.icon);

        // Created up front and set to null below when the attribute is absent, which selects the
        // bold or normal default when the typefaces are applied.
        textStyle = new TypedValue();
        titleStyle = new TypedValue();

        if (attrs != null) {
            // The indices below are positions in StyleableAttrs.CircleInfoView, so they must match
            // that array's order.
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.CircleInfoView, 0, 0);
            try {

                title = array.getString(11);
                text = array.getString(9);
                color = array.getColor(2, ContextCompat.getColor(context, 2131034178));
                iconRes = array.getResourceId(4, 2131558400);
                if (array.hasValue(7)) {
                    iconTint = array.getColor(7, Color.WHITE);
                }
                // Both paddings fall back to the values the inflated icon already has, so an unset
                // attribute leaves the layout's padding in place.
                iconPaddingStart = array.getDimensionPixelSize(6, iconView.getPaddingLeft());
                iconPaddingBottom = array.getDimensionPixelSize(5, iconView.getPaddingBottom());
                showDelimiter = array.getBoolean(8, true);
                // -1 means no size was given; the sizes are applied later only when greater than
                // 0.
                iconSize = array.getDimensionPixelSize(3, -1);
                textColor = array.getColor(1, ContextCompat.getColor(context, 2131034197));
                titleTextSize = array.getDimensionPixelSize(14, -1);
                textSize = array.getDimensionPixelSize(10, -1);
                titleAllCaps = array.getBoolean(12, false);
                if (!array.getValue(0, textStyle)) {
                    textStyle = null;
                }
                if (!array.getValue(15, titleStyle)) {
                    titleStyle = null;
                }
                int endDrawableRes = array.getResourceId(13, 0);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawableRes, 0);

            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                array.recycle();
            }
        }

        // An empty or missing attribute keeps whatever text the inflated layout already shows.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        iconBackground = new GradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(color);
        if (iconSize > 0) {
            iconView.getLayoutParams().width = iconSize;
            iconView.getLayoutParams().height = iconSize;
        }
        iconView.setBackground(iconBackground);
        iconView.setImageResource(iconRes);
        if (iconTint != null) {
            iconView.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);
        }
        // Only the start and bottom paddings come from attributes; top and right keep the view's
        // current values.
        iconView.setPadding(iconPaddingStart, iconView.getPaddingTop(), iconView.getPaddingRight(), iconPaddingBottom);

        // The style value's data is passed as the Typeface style flags; without it, text defaults
        // to bold and the title to normal.
        textView.setTypeface(textView.getTypeface(), textStyle == null ? Typeface.BOLD : textStyle.data);
        titleView.setTypeface(titleView.getTypeface(), titleStyle == null ? Typeface.NORMAL : titleStyle.data);

        titleView.setAllCaps(titleAllCaps);
        titleView.setTextColor(textColor);
        textView.setTextColor(textColor);

        if (titleTextSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            // With no explicit size, the text uses uniform auto-sizing (type 1) to fit its bounds.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);
        }

        // The delimiter is the background of the title's parent container, not of the title
        // itself.
        setShowDelimiter(showDelimiter);
    }

    public void setColor(int color) {
        this.color = color;
        iconBackground.setColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            iconBackground.setColor(color);
            textView.setVisibility(VISIBLE);
        } else {
            // A disabled view shows a fixed colour, but the chosen colour stays in the field so
            // enabling restores it.
            iconBackground.setColor(ContextCompat.getColor(getContext(), 2131034261));
            textView.setVisibility(GONE);
        }
    }

    public void setIcon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        iconView.setImageResource(iconRes);
    }

    public void setShowDelimiter(boolean delimiter) {
        if (delimiter) {
            ((ViewGroup) titleView.getParent()).setBackgroundResource(2131165594);
        } else {
            ((ViewGroup) titleView.getParent()).setBackground(null);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        textView.setText(text);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setTitleDrawableEnd(int drawableEnd) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0);
        // Posted so breakTitleAtSpace runs after the new drawable has been laid out and the widths
        // it compares are current.
        titleView.post(this::breakTitleAtSpace);
    }
}
