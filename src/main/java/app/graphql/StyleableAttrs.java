package app.graphql;

import com.obromex.dravora.R;

/**
 * Attribute sets of the custom views, for obtainStyledAttributes. Each array is in ascending id
 * order (the platform requires it), and the views read the values by their index here.
 */
public final class StyleableAttrs {

    /** 0: the font file under assets/fonts. */
    public static final int[] fontAttrs = {R.attr.fontAsset};

    /** The styled fields of CircleInfoView in the order it reads them (ids pinned ascending). */
    public static final int[] CircleInfoView = {
            android.R.attr.textStyle, android.R.attr.textColor, R.attr.infoColor,
            R.attr.infoIconSize, R.attr.infoIcon, R.attr.infoIconPaddingBottom,
            R.attr.infoIconPaddingStart, R.attr.infoIconTint, R.attr.infoShowDelimiter,
            R.attr.infoText, R.attr.infoTextSize, R.attr.infoTitle, R.attr.infoTitleAllCaps,
            R.attr.infoTitleEndDrawable, R.attr.infoTitleTextSize, R.attr.infoTitleStyle};

    private StyleableAttrs() {
    }
}
