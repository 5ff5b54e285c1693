/*
 * Shared base for the stores. open binds a private preferences file and loads it through the
 * subclass's reader, save writes a model and keeps it as the current data, and reset clears the
 * file and reloads the defaults.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;

abstract class PreferenceStore<T extends PreferenceModel> {

    private SharedPreferences preferences;
    T data;

    public void reset() {
        preferences.edit().clear().apply();
        data = readFromPreferences(preferences);
    }

    public T getData() {
        return data;
    }

    void open(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        data = readFromPreferences(preferences);
    }

    protected abstract T readFromPreferences(SharedPreferences preferences);

    public void save(T data) {
        this.data = data;
        SharedPreferences.Editor editor = preferences.edit();
        data.writeTo(editor);
        editor.apply();
    }

}
