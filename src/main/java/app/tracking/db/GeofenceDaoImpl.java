/*
 * Implements GeofenceDao against the GeofenceData table through one RoomDatabase. The constructor
 * builds reusable statements tied to that database. clear and insert each wrap their single write
 * in a transaction, while getAll runs a plain SELECT and maps every cursor row into a new
 * GeofenceData. Each method first asserts that it is not running inside a suspending transaction.
 * clear and getAll release what they acquire in finally blocks, so a thrown error leaves no held
 * statement or open cursor.
 */
package app.tracking.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDaoImpl implements GeofenceDao {
    // Database that every statement, transaction and query in this class runs against.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GeofenceData> __insertionAdapterOfGeofenceData;

    private final EntityDeletionOrUpdateAdapter<GeofenceData> __deletionAdapterOfGeofenceData;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public GeofenceDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT makes a row that breaks a table constraint fail with an exception,
        // rather than replacing or skipping the row. nullif(?, 0) binds an id of 0 as NULL, so an
        // object whose id was never set is inserted with a NULL id; any other id is written as
        // given.
        this.__insertionAdapterOfGeofenceData = new EntityInsertionAdapter<GeofenceData>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `GeofenceData` (`id`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final GeofenceData value) {
                // Placeholder indexes follow the column list in createQuery: 1 is id, 2 is
                // latitude, 3 is longitude.
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
            }
        };
        this.__deletionAdapterOfGeofenceData = new EntityDeletionOrUpdateAdapter<GeofenceData>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `GeofenceData` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final GeofenceData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Shared statement behind clear. acquire hands out the compiled DELETE and release returns
        // it for reuse, so each acquire must be paired with a release.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM GeofenceData";
                return _query;
            }
        };
    }

    // Returns an empty list because this class calls no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // __db.endTransaction() is in a finally block, so it runs even if the delete throws. __db.setTransactionSuccessful() is
        // reached only after the delete returns normally.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Runs last on every path, after __db.endTransaction().
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public void insert(final GeofenceData geofenceData) {
        __db.assertNotSuspendingTransaction();
        // __db.endTransaction() runs on every path. __db.setTransactionSuccessful() is reached only if the insert returns without
        // throwing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGeofenceData.insert(geofenceData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GeofenceData> getAll() {
        final String _sql = "SELECT * FROM GeofenceData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // here rather than on the first row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            // Presized from the row count. An empty table gives an empty list, never null.
            final List<GeofenceData> _result = new ArrayList<GeofenceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GeofenceData _item;
                final double _tmpLatitude;
                final double _tmpLongitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item = new GeofenceData();
                // id is read as an int to match setId. latitude and longitude are read as doubles.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setLatitude(_tmpLatitude);
                _item.setLongitude(_tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query object on every path, including a throw
            // while mapping rows.
            _cursor.close();
            _statement.release();
        }
    }
}
