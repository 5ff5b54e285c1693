/*
 * An AppCompatEditText whose font is loaded from an asset named by a styled attribute. Loaded
 * Typefaces are cached per name in a static map shared by every instance of this class. The
 * two-argument constructor passes the theme's editTextStyle so that styles can set the font.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.obromex.dravora.R;

import java.util.HashMap;
import java.util.Map;

import app.graphql.StyleableAttrs;

public class TypefacedEditText extends AppCompatEditText {
    private final Context context;
    private static final Map<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public TypefacedEditText(Context context, AttributeSet attrs) {

        // Chaining with editTextStyle keeps the standard edit text look, since that attribute also
        // feeds the font lookup below.
        this(context, attrs, R.attr.editTextStyle);
    }

    public void setTypeface(@Nullable String fontName) {
        // A null name, when no style sets the font, leaves the current typeface as it is.
        if (fontName!=null) {
            Typeface customFont = fontCache.get(fontName);
            if (customFont == null) {
                customFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                fontCache.put(fontName, customFont);
            }

            // Calls the inherited Typeface overload, not this String one.
            setTypeface(customFont);
        }
    }

    public TypefacedEditText(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        this.context = context;

        //Loading font defined as attribute
        if (isInEditMode()) {
            // Returns early in the layout editor, so the preview uses the default font.
            return;
        }

        // The tag is read first, then the defStyle theme style, then EditTextSmall as the final
        // fallback. Index 0 reads the first attribute of StyleableAttrs.fontAttrs.
        TypedArray appearance = context.obtainStyledAttributes(attrs, StyleableAttrs.fontAttrs, defStyle, R.style.EditTextSmall);
        String fontName = appearance.getString(0);
        appearance.recycle();

        setTypeface(fontName);
    }
}
