/*
 * Base for a value object that writes its own fields into a preferences editor.
 */
package app.tracking.prefs;

import android.content.SharedPreferences;

public abstract class PreferenceModel {

    protected abstract void writeTo(SharedPreferences.Editor editor);

}
