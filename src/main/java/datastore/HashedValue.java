/*
 * State variant that pairs a value with a hash supplied at construction.
 */
package datastore;

final class HashedValue<T> extends State<T> {
    private final T value;
    private final int hash;

    public HashedValue(T value, int hash) {
        super(null);
        this.value = value;
        this.hash = hash;
    }

    /**
     * Recomputes hashCode, counting a null value as 0. Example: with a stored hash of 42, any
     * later hashCode other than 42 throws IllegalStateException.
     */
    public final void verifyHash() {
        boolean z = true;
        T t = this.value;
        if ((t != null ? t.hashCode() : 0) != this.hash) {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final T getValue() {
        return this.value;
    }
}
