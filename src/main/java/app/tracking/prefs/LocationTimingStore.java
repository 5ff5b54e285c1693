/*
 * Loads and saves six timing and threshold values in a private preferences file behind one shared
 * store: three float thresholds, a timeout, an interval and a scale. init opens the file and reads
 * the values into a settings object that has no setters. Callers read the values through getData,
 * and a whole new settings object is written with save.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LocationTimingStore extends PreferenceStore<LocationTimingStore.LocationTimingSettings> {

    public static LocationTimingStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private LocationTimingStore() {}

    private static class InstanceHolder {

        private static final LocationTimingStore instance = new LocationTimingStore();

        static LocationTimingStore getInstance() {
            return instance;
        }
    }

    public void init(Context context) {
        super.open(context, "com.obromex.tracking.lts");
    }

    /**
     * Each missing key falls back to its default, so an empty or reset file yields thresholds 8.3,
     * 0.27 and 0.27, a timeout of 180000 ms (three minutes), an interval of 1000 ms (one second)
     * and a scale of 3.0.
     */
    @Override
    protected LocationTimingSettings readFromPreferences(SharedPreferences preferences) {
        return new LocationTimingSettings(
                preferences.getFloat("a", 8.3f),
                preferences.getFloat("b", 0.27f),
                preferences.getFloat("c", 0.27f),
                preferences.getLong("d", 180000L),
                preferences.getLong("e", 1000L),
                preferences.getFloat("f", 3.0f)
        );
    }

    public static class LocationTimingSettings extends PreferenceModel {

        private float primaryThreshold;
        private float secondaryThreshold;
        private float tertiaryThreshold;
        private long timeoutMillis;
        private long intervalMillis;
        private float scale;

        public LocationTimingSettings(float primaryThreshold, float secondaryThreshold, float tertiaryThreshold,
                                      long timeoutMillis, long intervalMillis, float scale) {
            this.primaryThreshold = primaryThreshold;
            this.secondaryThreshold = secondaryThreshold;
            this.tertiaryThreshold = tertiaryThreshold;
            this.timeoutMillis = timeoutMillis;
            this.intervalMillis = intervalMillis;
            this.scale = scale;
        }

        /**
         * Each field is written under the same key and type that readFromPreferences reads it
         * with. The two methods must change together, or a saved value is read back as its default
         * or fails on a type mismatch.
         */
        @Override
        protected void writeTo(SharedPreferences.Editor editor) {
            editor
                    .putFloat("a", primaryThreshold)
                    .putFloat("b", secondaryThreshold)
                    .putFloat("c", tertiaryThreshold)
                    .putLong("d", timeoutMillis)
                    .putLong("e", intervalMillis)
                    .putFloat("f", scale);
        }

        public long getIntervalMillis() {
            return intervalMillis;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public float getScale() {
            return scale;
        }

        public float getSecondaryThreshold() {
            return secondaryThreshold;
        }

        public float getPrimaryThreshold() {
            return primaryThreshold;
        }

        public float getTertiaryThreshold() {
            return tertiaryThreshold;
        }
    }
}
