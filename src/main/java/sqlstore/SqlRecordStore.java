/*
 * Implements RecordStore over SQLDelight JsonQueries. Writes turn a Record into its key plus a
 * JSON form from JsonRecordSerializer, and reads turn each returned row back into a Record with
 * the same serializer. clear, remove, put and update each map to one query. runInTransaction runs
 * a caller's block inside a SQLDelight transaction and returns the block's result.
 */
package sqlstore;

import com.apollographql.apollo3.cache.normalized.api.Record;
import com.squareup.sqldelight.TransactionWithReturn;
import com.apollographql.apollo3.cache.normalized.sql.internal.json.RecordForKey;
import com.apollographql.apollo3.cache.normalized.sql.internal.json.JsonQueries;
import com.apollographql.apollo3.cache.normalized.sql.internal.json.RecordsForKeys;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.cache.normalized.api.internal.JsonRecordSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SqlRecordStore implements RecordStore {
    /**
     * Every read and write goes through this single query object, including the transaction
     * wrapper.
     */
    private final JsonQueries queries;

    public SqlRecordStore(JsonQueries jsonQueries) {
        Intrinsics.checkNotNullParameter(jsonQueries, "jsonQueries");
        this.queries = jsonQueries;
    }

    @Override
    public void clear() {
        this.queries.deleteAll();
    }

    @Override
    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.queries.delete(key);
    }

    @Override
    public <T> T runInTransaction(boolean z, final Function0<? extends T> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        final JsonQueries queries = this.queries;
        Boolean bool = false;
        // The body's value becomes the method's result. If the body throws, SQLDelight rolls the
        // transaction back and the exception propagates to the caller.
        return (T)queries.transactionWithResult(bool, new Function1<TransactionWithReturn<T>, T>() {
            public final T invoke(TransactionWithReturn<T> transactionWithResult) {
                Intrinsics.checkNotNullParameter(transactionWithResult, "$this$transactionWithResult");
                return body.invoke();
            }
        });
    }

    @Override
    public List<Record> fetchRecords(Collection<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Yields one Record per returned row. Keys without a row add no entry, so the list can be
        // shorter than keys.
        Iterable<RecordsForKeys> rows = (Iterable)this.queries.recordsForKeys(keys).executeAsList();
        // collectionSizeOrDefault sizes the list to the row count when rows is a Collection, and
        // to 10 otherwise.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for(RecordsForKeys item : rows) {
            items.add(JsonRecordSerializer.INSTANCE.deserialize(item.getKey(), item.getRecord()));
        }
        return items;
    }

    @Override
    public void put(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // Each record is stored as its key plus a JSON form made by JsonRecordSerializer.
        this.queries.insert(record.getKey(), JsonRecordSerializer.INSTANCE.serialize(record));
    }

    @Override
    public void update(Record record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // The JSON comes first and the key second, the order in which the update query takes its
        // parameters.
        this.queries.update(JsonRecordSerializer.INSTANCE.serialize(record), record.getKey());
    }

    @Override
    public Record findRecord(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses the same row-to-Record conversion as fetchRecords, but for a single key.
        Iterable<RecordForKey> rows = (Iterable)this.queries.recordForKey(key).executeAsList();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for(RecordForKey item : rows) {
            items.add(JsonRecordSerializer.INSTANCE.deserialize(item.getKey(), item.getRecord()));
        }
        // An absent key gives an empty list and therefore null; if several rows come back, only
        // the first is returned.
        return (Record)CollectionsKt.firstOrNull((Iterable)items);
    }
}
