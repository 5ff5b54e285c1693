package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Takes a suspending transform over T and resumes its continuation with a T.
 */
public interface DataUpdater<T> {
    Object update(Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> $completion);
}
