/*
 * Builds a SingleProcessDataStore from a serializer, an optional corruption handler, migrations, a
 * coroutine scope and a file supplier. create checks that every argument except the handler is
 * non-null. A null handler is replaced by a NoOpCorruptionHandler. The migrations pass through
 * MigrationUtils.Companion.copy and are wrapped with listOf before the store receives them.
 * produceFile is handed over as a function and never called here, so no file is touched until the
 * store evaluates it.
 */
package datastore;

import handlers.NoOpCorruptionHandler;
import handlers.ReplaceFileCorruptionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

public final class DataStoreFactory {
    public static final DataStoreFactory instance = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public final <T> DataStore<T> create(Serializer<T> serializer, ReplaceFileCorruptionHandler<T> replaceFileCorruptionHandler, List<? extends DataMigration<T>> migrations, CoroutineScope scope, Function0<? extends File> produceFile) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(produceFile, "produceFile");
        CorruptionHandler corruptionHandler = replaceFileCorruptionHandler != null ? replaceFileCorruptionHandler : new NoOpCorruptionHandler<>();
        List migrationList = CollectionsKt.listOf(MigrationUtils.Companion.copy(migrations));
        return new SingleProcessDataStore(produceFile, serializer, migrationList, corruptionHandler, scope);
    }
}
