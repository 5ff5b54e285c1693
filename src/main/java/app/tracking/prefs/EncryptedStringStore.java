/*
 * Persists a pair of strings, a plain value and its transformed form, in a private preferences
 * file behind one shared store. init opens the file, loads the pair and takes the Transformer, so
 * it must run before encodeAndStore. encodeAndStore passes its input through that Transformer,
 * records the result in the loaded pair and writes both strings back.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptedStringStore extends PreferenceStore<EncryptedStringStore.EncryptedStringData> {

    public static EncryptedStringStore getInstance() {
        return InstanceHolder.getInstance();
    }

    private Transformer transformer;

    private EncryptedStringStore() {}

    private static class InstanceHolder {
        private static final EncryptedStringStore instance = new EncryptedStringStore();

        static EncryptedStringStore getInstance() {
            return instance;
        }
    }

    public void init(Context context, Transformer transformer) {
        super.open(context, "com.obromex.tracking.sd");
        this.transformer = transformer;
    }

    @Override
    protected EncryptedStringData readFromPreferences(SharedPreferences preferences) {
        return new EncryptedStringData(preferences.getString("b", ""), preferences.getString("a", ""));
    }

    /**
     * Only the encrypted half changes; the plain value is written back as loaded, so a store
     * opened on an empty file writes an empty plain value. The loaded object is changed in place,
     * so objects returned earlier by getData see the new value.
     */
    public String encodeAndStore(String data) {
        String encrypted = transformer.transform(data);
        EncryptedStringData.setEncryptedValue(this.data, encrypted);
        save(this.data);
        return encrypted;
    }

    public interface Transformer {
        String transform(String data);
    }

    public static class EncryptedStringData extends PreferenceModel {

        private String plainValue;
        private String encryptedValue;

        public EncryptedStringData(String plainValue, String encryptedValue) {
            this.plainValue = plainValue;
            this.encryptedValue = encryptedValue;
        }

        static void setEncryptedValue(EncryptedStringData encryptedStringData, String encrypted) {
            encryptedStringData.encryptedValue = encrypted;
        }

        @Override
        protected void writeTo(SharedPreferences.Editor editor) {
            editor
                    .putString("b", plainValue)
                    .putString("a", encryptedValue);
        }

        public String getEncryptedValue() {
            return encryptedValue;
        }

        public String getPlainValue() {
            return plainValue;
        }
    }
}
