/*
 * Keeps six profile values in a private preferences file behind one shared store: a limit, a tag
 * set, a count, a name, an enabled flag and a label. init loads them into a PhysicalData object.
 * Each store setter changes that loaded object in place through PhysicalData's package-level
 * static mutators and then saves the whole object, so every setter rewrites all six keys. Because
 * the object is mutated rather than replaced, a reference obtained earlier from getData reflects
 * later changes.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PhysicalDataStore extends PreferenceStore<PhysicalDataStore.PhysicalData> {

    public static PhysicalDataStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private PhysicalDataStore() {}

    private static class InstanceHolder {

        private static final PhysicalDataStore instance = new PhysicalDataStore();

        static PhysicalDataStore getInstance() {
            return instance;
        }
    }

    public void init(Context context) {
        super.open(context, "com.obromex.tracking.phyd");
    }

    /**
     * When a key is absent, the defaults are limit 10, an empty tag set, count 0, an empty name
     * and label, and enabled false. The constructor takes label last, matching key "f" here.
     */
    @Override
    protected PhysicalData readFromPreferences(SharedPreferences preferences) {
        return new PhysicalData(
                preferences.getInt("a", 10),
                preferences.getStringSet("b", new HashSet<String>()),
                preferences.getInt("c", 0),
                preferences.getString("d", ""),
                preferences.getBoolean("e", false),
                preferences.getString("f", "")
        );
    }

    /**
     * Count and name change together and reach the file in a single write.
     */
    public void setCountAndName(int count, String name) {
        PhysicalData.setCount(data, count);
        PhysicalData.setName(data, name);
        save(data);
    }

    /**
     * The given set object itself becomes the tag set; it is not copied.
     */
    public void setTags(Set<String> tags) {
        PhysicalData.setTags(data, tags);
        save(data);
    }

    public void setLimit(int limit) {
        PhysicalData.setLimit(data, limit);
        save(data);
    }

    public void setLabel(String label) {
        PhysicalData.setLabel(data, label);
        save(data);
    }

    public void setEnabled(boolean enabled) {
        PhysicalData.setEnabled(data, enabled);
        save(data);
    }

    public static class PhysicalData extends PreferenceModel {

        private String label;
        private int limit;
        private Set<String> tags;
        private int count;
        private String name;
        private boolean enabled;

        /**
         * Package-private, so only this package builds instances. The argument order differs from
         * the order in which the fields are declared.
         */
        PhysicalData(int limit, Set<String> tags, int count, String name, boolean enabled, String label) {
            this.limit = limit;
            this.tags = tags;
            this.count = count;
            this.name = name;
            this.enabled = enabled;
            this.label = label;
        }

        static void setCount(PhysicalData physicalData, int count) {
            physicalData.count = count;
        }

        static void setTags(PhysicalData physicalData, Set tags) {
            physicalData.tags = tags;
        }

        static void setLimit(PhysicalData physicalData, int limit) {
            physicalData.limit = limit;
        }

        static void setLabel(PhysicalData physicalData, String label) {
            physicalData.label = label;
        }

        static void setName(PhysicalData physicalData, String name) {
            physicalData.name = name;
        }

        static void setEnabled(PhysicalData physicalData, boolean enabled) {
            physicalData.enabled = enabled;
        }

        @Override
        protected void writeTo(SharedPreferences.Editor editor) {
            editor
                    .putInt("a", limit)
                    .putStringSet("b", tags)
                    .putInt("c", count)
                    .putString("d", name)
                    .putBoolean("e", enabled)
                    .putString("f", label);
        }

        public int getCount() {
            return count;
        }

        public Set<String> getTags() {
            return tags;
        }

        public int getLimit() {
            return limit;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }
    }
}
