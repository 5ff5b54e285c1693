/*
 * Three suspending operations on a value T: shouldMigrate resumes with a Boolean, migrate with a
 * T, and cleanUp with Unit.
 */
package datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataMigration<T> {
    Object cleanUp(Continuation<? super Unit> $completion);

    Object migrate(T t, Continuation<? super T> $completion);

    Object shouldMigrate(T t, Continuation<? super Boolean> $completion);
}
