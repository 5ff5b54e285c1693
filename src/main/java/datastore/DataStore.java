/*
 * Exposes T values as a Flow and changes them through a suspending transform whose continuation
 * resumes with a T.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataStore<T> {
    Flow<T> getData();

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> $completion);
}
