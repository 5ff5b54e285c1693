/*
 * A check box that sets its font from an asset named by a styled attribute. Loaded Typefaces are
 * cached by name in a map shared only by instances of this class.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.HashMap;
import java.util.Map;

import app.graphql.StyleableAttrs;

public class TypefacedCheckBoxView extends AppCompatCheckBox {
    private final Context context;
    private static final Map<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public TypefacedCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //Loading font defined as attribute
        if (isInEditMode()) {
            // The layout editor preview returns here and keeps the platform font.
            return;
        }

        // No default style attribute or resource is passed, so only the tag, its style attribute
        // and the theme can supply the font. With none, getString returns null and setTypeface
        // below does nothing.
        TypedArray appearance = context.obtainStyledAttributes(attrs, StyleableAttrs.fontAttrs);
        String fontName = appearance.getString(0);
        appearance.recycle();

        setTypeface(fontName);
    }

    public void setTypeface(@Nullable String fontName) {
        if (fontName != null) {
            Typeface customFont = fontCache.get(fontName);
            if (customFont == null) {
                // Names are resolved under the assets fonts folder, and a name with no matching
                // asset makes createFromAsset throw.
                customFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                fontCache.put(fontName, customFont);
            }

            // The argument is a Typeface, so this resolves to the inherited overload rather than
            // recursing.
            setTypeface(customFont);
        }
    }
}
