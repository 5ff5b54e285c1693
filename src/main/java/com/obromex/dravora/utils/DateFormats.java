/*
 * Holds shared date formatters built with the device's default locale, plus a set of fixed boolean
 * flags. The formatters are public, non-final static fields that are created once when the class
 * loads. recreateFormats swaps in fresh instances built with the current default locale, so code
 * that reads a field after that call sees the new locale.
 */
package com.obromex.dravora.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    /**
     * Callers should read the field each time; a reference kept before recreateFormats still
     * formats in the old locale.
     */
    public static SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    public static SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * This is a 12-hour clock with a two-digit hour and a marker, for example "03:07 PM".
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public static SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
    public static SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    /**
     * In SimpleDateFormat, three year letters still print the full year, so four-digit years come
     * out the same as with "yyyy".
     */
    public static SimpleDateFormat monthDayYearShortFormat = new SimpleDateFormat("MMM dd, yyy", Locale.getDefault());
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    public static final boolean enabled = true;
    public static final boolean logging = false;
    /** Onboarding links to the terms and the FAQ. */
    public static final boolean showLegalLinks = true;
    /** The trial dashboard's main button completes the trial at once instead of contacting an agent. */
    public static final boolean legacyMode = false;
    /** The re-enrolment support card shows the alternate image. */
    public static final boolean isAltSupportImage = false;
    /** The scoring screen draws its progress card in the dark colours. */
    public static final boolean darkTheme = false;
    public static final boolean highlightEnabled = false;
    public static final boolean darkStyle = false;

    /**
     * The patterns must stay the same as the field initializers above. Only the locale, re-read
     * from Locale.getDefault(), changes.
     */
    protected static void recreateFormats() {
        monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        dayOfMonthFormat = new SimpleDateFormat("dd", Locale.getDefault());
        timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        dayMonthYearFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        monthDayYearShortFormat = new SimpleDateFormat("MMM dd, yyy", Locale.getDefault());
        yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    }


}
