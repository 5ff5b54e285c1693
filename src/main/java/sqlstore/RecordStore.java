package sqlstore;

import cache.DatabaseRecord;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

/**
 * Stores DatabaseRecord entries under string keys, with single-key and batch lookups.
 */
public interface RecordStore {
    void clear();

    DatabaseRecord findRecord(String str);

    List<DatabaseRecord> fetchRecords(Collection<String> collection);

    void put(DatabaseRecord databaseRecord);

    void remove(String str);

    <T> T runInTransaction(boolean z, Function0<? extends T> function0);

    void update(DatabaseRecord databaseRecord);
}
