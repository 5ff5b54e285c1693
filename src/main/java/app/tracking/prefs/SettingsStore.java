/*
 * Stores seven settings in a private preferences file behind one shared store, plus an in-memory
 * pending flag: a level, a count with the time it was last updated, an enabled flag, a threshold,
 * an active flag and a label. init loads them. Each setter copies the current SettingsData,
 * changes one field on the copy and saves it, which replaces the store's current object. Objects
 * handed out earlier by getData therefore keep their old values instead of changing under the
 * caller.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore extends PreferenceStore<SettingsStore.SettingsData> {

    public static SettingsStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private SettingsStore() {}

    private static class InstanceHolder {

        private static final SettingsStore instance = new SettingsStore();

        static SettingsStore getInstance() {
            return instance;
        }
    }

    public void init(Context context) {
        super.open(context, "com.obromex.tracking.settings");
    }

    /**
     * Absent keys give level -1, count 0, timestamp 0, enabled true, threshold 50, active true and
     * an empty label. Pending is not read from the file.
     */
    @Override
    protected SettingsData readFromPreferences(SharedPreferences preferences) {
        return new SettingsData(
                preferences.getInt("a", -1),
                preferences.getInt("b", 0),
                preferences.getLong("c", 0L),
                preferences.getBoolean("d", true),
                preferences.getFloat("e", 50f),
                preferences.getBoolean("f", true),
                preferences.getString("g", "")
        );
    }

    /**
     * Pending lives only in memory because writeTo never stores it, so after init or reset it is
     * true again whatever was set here.
     */
    public void setPending(boolean pending) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setPending(settingsData, pending);
        save(settingsData);
    }

    public void setLabel(String label) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setLabel(settingsData, label);
        save(settingsData);
    }

    public void setThreshold(float threshold) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setThreshold(settingsData, threshold);
        save(settingsData);
    }

    public void setActive(boolean active) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setActive(settingsData, active);
        save(settingsData);
    }

    public void setEnabled(boolean enabled) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setEnabled(settingsData, enabled);
        save(settingsData);
    }

    public void setLevel(int level) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setLevel(settingsData, level);
        save(settingsData);
    }

    /**
     * Count and timestamp change in one save. The timestamp is the wall-clock time in milliseconds
     * since the epoch at the moment of the call, and a count of 0 still stamps the time.
     */
    public void updateCount(int count) {
        SettingsData settingsData = new SettingsData(this.data);
        SettingsData.setCount(settingsData, count);
        SettingsData.setTimestamp(settingsData, System.currentTimeMillis());
        save(settingsData);
    }

    public static class SettingsData extends PreferenceModel {

        private int level;
        private int count;
        private long timestamp;
        private boolean enabled;
        private float threshold;
        private boolean active;
        private String label;
        /**
         * Not among the keys in writeTo. The loading constructor sets it to true, and the copy
         * constructor carries it over.
         */
        private boolean pending;

        /**
         * Used when loading, and it always starts pending as true.
         */
        SettingsData(int level, int count, long timestamp, boolean enabled, float threshold, boolean active, String label) {
            this.level = level;
            this.count = count;
            this.timestamp = timestamp;
            this.enabled = enabled;
            this.threshold = threshold;
            this.active = active;
            this.label = label;
            this.pending = true;
        }

        static void setPending(SettingsData settingsData, boolean pending) {
            settingsData.pending = pending;
        }

        static void setLabel(SettingsData settingsData, String label) {
            settingsData.label = label;
        }

        static void setThreshold(SettingsData settingsData, float threshold) {
            settingsData.threshold = threshold;
        }

        static void setActive(SettingsData settingsData, boolean active) {
            settingsData.active = active;
        }

        static void setEnabled(SettingsData settingsData, boolean enabled) {
            settingsData.enabled = enabled;
        }

        static void setLevel(SettingsData settingsData, int level) {
            settingsData.level = level;
        }

        static void setCount(SettingsData settingsData, int count) {
            settingsData.count = count;
        }

        static void setTimestamp(SettingsData settingsData, long timestamp) {
            settingsData.timestamp = timestamp;
        }

        /**
         * The seven keys "a" to "g" match readFromPreferences one to one, and pending has no key.
         */
        @Override
        protected void writeTo(SharedPreferences.Editor editor) {
            editor
                    .putInt("a", level)
                    .putInt("b", count)
                    .putLong("c", timestamp)
                    .putBoolean("d", enabled)
                    .putFloat("e", threshold)
                    .putBoolean("f", active)
                    .putString("g", label);
        }

        public String getLabel() {
            return label;
        }

        public float getThreshold() {
            return threshold;
        }

        public int getLevel() {
            return level;
        }

        public int getCount() {
            return count;
        }

        /**
         * Stays 0 after a fresh or reset file until updateCount runs.
         */
        public long getTimestamp() {
            return timestamp;
        }

        public boolean isPending() {
            return pending;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Every store setter uses this copy constructor. It copies all eight fields, including
         * pending, so a setter that changes one field leaves the rest, and the pending flag, as
         * they were.
         */
        SettingsData(SettingsData settingsData) {
            this.level = settingsData.level;
            this.count = settingsData.count;
            this.timestamp = settingsData.timestamp;
            this.enabled = settingsData.enabled;
            this.threshold = settingsData.threshold;
            this.active = settingsData.active;
            this.label = settingsData.label;
            this.pending = settingsData.pending;
        }
    }
}
