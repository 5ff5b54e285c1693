package app.ui;

import java.util.NoSuchElementException;

/**
 * A container object which may or may not contain a non-null value, similar to java.util.Optional.
 */
public final class NullableValue<T> {
    /**
     * Common instance for EMPTY.
     */
    private static final NullableValue<?> EMPTY = new NullableValue<>();

    /**
     * If non-null, the value; if null, indicates no value is present
     */
    private final T value;

    /**
     * Constructs an empty instance.
     */
    private NullableValue() {
        this.value = null;
    }

    /**
     * Returns the shared empty instance.
     *
     * @param <T> Type of the non-existent value
     * @return an empty {@code NullableValue}
     */
    public static <T> NullableValue<T> empty() {
        // Casting the shared EMPTY is sound because it holds no value of any type.
        @SuppressWarnings("unchecked")
        NullableValue<T> t = (NullableValue<T>) EMPTY;
        return t;
    }

    /**
     * Constructs an instance with the value present.
     *
     * @param value the value to be present
     */
    private NullableValue(T value) {
        // Only of() reaches this constructor; empty() is the way to hold no value.
        this.value = java.util.Objects.requireNonNull(value);
    }

    /**
     * Returns a {@code NullableValue} with the specified value.
     *
     * @param <T>   the class of the value
     * @param value the value to be present
     * @return an {@code NullableValue} with the value present
     */
    public static <T> NullableValue<T> of(T value) {
        return new NullableValue<>(value);
    }

    /**
     * If a value is present, returns the value, otherwise throws
     * {@code NoSuchElementException}.
     *
     * @return the non-null value held by this {@code NullableValue}
     * @throws java.util.NoSuchElementException if there is no value present
     */
    public T get() {
        // get() never returns null; check isPresent first to avoid the exception.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * The other object is considered equal if it is also a {@code NullableValue} and
     * either both instances have no value present or the present values are
     * "equal to" each other via {@code equals()}.
     *
     * @param obj an object to be tested for equality
     * @return {@code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class comparison is enough because the class is final.
        if (obj == null || NullableValue.class != obj.getClass()) {
            return false;
        }

        NullableValue<?> other = (NullableValue<?>) obj;
        // Two empty instances are equal even when they are different objects.
        return (this.value == null && other.value == null)
                || (this.value != null && this.value.equals(other.value));
    }

    /**
     * Returns the hash code value of the present value, if any, or 0 (zero) if
     * no value is present.
     *
     * @return hash code value of the present value or 0 if no value is present
     */
    @Override
    public int hashCode() {
        // Empty hashes to 0, consistent with equals treating all empty instances alike.
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Returns "Optional[value]" when a value is present, otherwise "Optional.empty".
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        // Output follows java.util.Optional's format, e.g. "Optional[5]" or "Optional.empty".
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
