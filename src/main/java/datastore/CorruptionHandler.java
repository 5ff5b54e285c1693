/*
 * Suspending handler that takes a CorruptionException and resumes its continuation with a T.
 */
package datastore;

import androidx.datastore.core.CorruptionException;
import kotlin.coroutines.Continuation;

public interface CorruptionHandler<T> {
    Object handle(CorruptionException ex, Continuation<? super T> $completion);
}
