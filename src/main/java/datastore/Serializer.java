/*
 * Converts T to and from byte streams with suspending readFrom and writeTo, and supplies a default
 * T through getDefaultValue.
 */
package datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    T getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation<? super T> $completion);

    Object writeTo(T t, OutputStream outputStream, Continuation<? super Unit> $completion);
}
