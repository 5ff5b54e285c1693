package sqlstore;

import com.apollographql.apollo3.cache.normalized.api.Record;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

/**
 * Stores Record entries under string keys, with single-key and batch lookups.
 */
public interface RecordStore {
    void clear();

    Record findRecord(String str);

    List<Record> fetchRecords(Collection<String> collection);

    void put(Record databaseRecord);

    void remove(String str);

    <T> T runInTransaction(boolean z, Function0<? extends T> function0);

    void update(Record databaseRecord);
}
