/*
 * An AppCompatTextView that applies a font loaded from an asset whose name comes from a styled
 * attribute. A static name-to-Typeface map shared by all instances of this class means each font
 * file is read once. The two-argument constructor supplies the platform textViewStyle attribute so
 * themes can set the font.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obromex.dravora.R;

import java.util.HashMap;
import java.util.Map;

import app.graphql.StyleableAttrs;

public class TypefacedTextView extends AppCompatTextView {
    private final Context context;
    private static final Map<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public TypefacedTextView(Context context, AttributeSet attrs) {

        // Delegates with the platform textViewStyle, so a theme's text view style can provide the
        // font name.
        this(context, attrs, android.R.attr.textViewStyle);

    }

    public void setTypeface(@Nullable String fontName) {
        if (fontName != null) {
            // A cache miss reads the file under fonts in assets and stores it. A missing asset
            // makes createFromAsset throw before anything is cached.
            Typeface customFont = fontCache.get(fontName);
            if (customFont == null) {
                customFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                fontCache.put(fontName, customFont);
            }

            // The Typeface argument selects the inherited setter instead of this method.
            setTypeface(customFont);
        }
    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        this.context = context;

        //Loading font defined as attribute
        if (isInEditMode()) {
            // The layout editor preview stops here, so no assets are read.
            return;
        }

        // The name is resolved from the tag, then the defStyle style, then TextViewSmall. The
        // TypedArray is recycled before the font is applied.
        TypedArray appearance = context.obtainStyledAttributes(attrs, StyleableAttrs.fontAttrs, defStyle, R.style.TextViewSmall);
        String fontName = appearance.getString(0);
        appearance.recycle();

        setTypeface(fontName);
    }
}
