/*
 * Implements TimePointDao against the time_points table through one RoomDatabase. Writes go
 * through three reusable statements built in the constructor: an insert that binds every TimePoint
 * field, a delete by id, and a DELETE of every row. Each write method wraps its work in one
 * transaction. The two reads run plain SELECTs and turn each cursor row into a new TimePoint,
 * using DataConverters for the datetime and events columns the same way the insert binds them.
 * Every method first asserts that it is not inside a suspending transaction.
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

import com.obromex.tracking.data.TimePoint;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimePointDaoImpl implements TimePointDao {
    // Database that every statement, transaction and query in this class uses.
    private final RoomDatabase __db;

    // Shared by insert and insertAll; binds one TimePoint into the 12-column INSERT.
    private final EntityInsertionAdapter<TimePoint> __insertionAdapterOfTimePoint;

    // Shared by delete and deleteAll; it matches rows only by id.
    private final EntityDeletionOrUpdateAdapter<TimePoint> __deletionAdapterOfTimePoint;

    // Backs clear(), not deleteAll(List). Its DELETE has no WHERE clause, so it empties the whole
    // table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TimePointDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimePoint = new EntityInsertionAdapter<TimePoint>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL and keeps any other id. OR ABORT makes a
                // constraint conflict throw, so the surrounding transaction is never marked
                // successful.
                return "INSERT OR ABORT INTO `time_points` (`id`,`datetime`,`tracker_uuid`,`events`,`h_accuracy`,`v_accuracy`,`latitude`,`longitude`,`altitude`,`heading`,`speed`,`additional_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TimePoint value) {
                // Placeholder 1 is the id, and placeholders 2 to 12 follow the column list in
                // createQuery in order.
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                // The Date becomes epoch milliseconds, so a Date holding 1000 ms binds 1000. A
                // null Date binds NULL instead of a number.
                _tmp = DataConverters.dateToTimestamp(value.getDateTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getTrackerUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTrackerUuid());
                }
                final String _tmp_1;
                // The events set is stored as JSON array text, so {"stop"} binds ["stop"]. A null
                // set binds NULL while an empty set binds "[]", which keeps the two cases apart
                // when the row is read back.
                _tmp_1 = DataConverters.stringSetToJson(value.getEvents());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                // Accuracies, heading and speed are bound with bindDouble but read back with
                // getFloat in the queries below, so they return at float precision.
                stmt.bindDouble(5, value.getHorizontalAccuracy());
                stmt.bindDouble(6, value.getVerticalAccuracy());
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                stmt.bindDouble(9, value.getAltitude());
                stmt.bindDouble(10, value.getHeading());
                stmt.bindDouble(11, value.getSpeed());
                // additional_data is bound as the given text, or as NULL when absent.
                if (value.getAdditionalData() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAdditionalData());
                }
            }
        };
        this.__deletionAdapterOfTimePoint = new EntityDeletionOrUpdateAdapter<TimePoint>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `time_points` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final TimePoint value) {
                // Only the id is bound, so a TimePoint whose other fields differ from the stored
                // row still deletes that row.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM time_points";
                return _query;
            }
        };
    }

    // Returns an empty list; DataConverters is called directly through its static methods rather
    // than registered here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Removes every time point. __db.endTransaction() is in a finally block, so it runs even if the delete
        // throws. __db.setTransactionSuccessful() is reached only after the delete returns.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, so it is held across both
        // beginTransaction and endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(final TimePoint timePoint) {
        // The assertion runs before beginTransaction, so a misuse throws without opening a
        // transaction.
        __db.assertNotSuspendingTransaction();
        // __db.endTransaction() runs on every path. __db.setTransactionSuccessful() is reached only if the insert returns without
        // throwing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTimePoint.insert(timePoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<TimePoint> timePoints) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so its rows commit together or not at all. An
        // empty list commits no rows.
        __db.beginTransaction();
        try {
            // The whole list is handled by one call inside a single try. If the call throws on any
            // item, __db.setTransactionSuccessful() is skipped.
            __insertionAdapterOfTimePoint.insert(timePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TimePoint timePoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose id matches. If no row has that id, nothing is deleted and no
            // error is raised.
            __deletionAdapterOfTimePoint.handle(timePoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<TimePoint> timePoints) {
        __db.assertNotSuspendingTransaction();
        // All ids in the list are deleted within one transaction, and ids with no row are passed
        // over without error.
        __db.beginTransaction();
        try {
            // As with insertAll, __db.setTransactionSuccessful() is reached only if the call for the whole list returns.
            __deletionAdapterOfTimePoint.handleMultiple(timePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public TimePoint getLatest() {
        // The highest id counts as latest, not the newest datetime, and LIMIT 1 keeps a single
        // row. For example, rows with ids 3, 7 and 5 give the row with id 7.
        final String _sql = "SELECT * FROM time_points ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once. A renamed or missing column throws here,
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfTrackerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_uuid");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "h_accuracy");
            final int _cursorIndexOfVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_accuracy");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_data");
            final TimePoint _result;
            // moveToFirst is false on an empty table, and the method then returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                final Date _tmpDateTime;
                final Long _tmp;
                // isNull is checked first because getLong cannot return null. A NULL datetime
                // therefore becomes a null Date rather than a number.
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTime);
                }
                _tmpDateTime = DataConverters.timestampToDate(_tmp);
                final String _tmpTrackerUuid;
                if (_cursor.isNull(_cursorIndexOfTrackerUuid)) {
                    _tmpTrackerUuid = null;
                } else {
                    _tmpTrackerUuid = _cursor.getString(_cursorIndexOfTrackerUuid);
                }
                final Set<String> _tmpEvents;
                final String _tmp_1;
                // A NULL events column gives a null set. Non-null text is parsed as the JSON array
                // that stringSetToJson wrote.
                if (_cursor.isNull(_cursorIndexOfEvents)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
                }
                _tmpEvents = DataConverters.jsonToStringSet(_tmp_1);
                final float _tmpHorizontalAccuracy;
                // Numeric columns are read as primitives without a NULL check.
                _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
                final float _tmpVerticalAccuracy;
                _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                final float _tmpHeading;
                _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                // Built with the no-argument constructor and then the setters, one per column read
                // above.
                _result = new TimePoint();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setDateTime(_tmpDateTime);
                _result.setTrackerUuid(_tmpTrackerUuid);
                _result.setEvents(_tmpEvents);
                _result.setHorizontalAccuracy(_tmpHorizontalAccuracy);
                _result.setVerticalAccuracy(_tmpVerticalAccuracy);
                _result.setLatitude(_tmpLatitude);
                _result.setLongitude(_tmpLongitude);
                _result.setAltitude(_tmpAltitude);
                _result.setHeading(_tmpHeading);
                _result.setSpeed(_tmpSpeed);
                _result.setAdditionalData(_tmpAdditionalData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query object on every path, including a throw
            // while reading columns.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TimePoint> getRecentByTracker(final int limit, final String trackerUuid) {
        // Returns one tracker's rows, highest id first, and at most limit of them. For example,
        // limit 2 with ids 4, 9 and 6 for that tracker returns ids 9 then 6.
        final String _sql = "SELECT * FROM time_points WHERE tracker_uuid = ? ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null trackerUuid binds NULL. In SQL, tracker_uuid = NULL is never true, so the result
        // is then an empty list.
        if (trackerUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, trackerUuid);
        }
        _argIndex = 2;
        // limit fills the second placeholder. SQLite treats a negative LIMIT as no limit, so -1
        // returns every matching row.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfTrackerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_uuid");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
            final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "h_accuracy");
            final int _cursorIndexOfVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "v_accuracy");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_data");
            // Presized from the row count. No matching rows gives an empty list, never null.
            final List<TimePoint> _result = new ArrayList<TimePoint>(_cursor.getCount());
            // Each row is mapped column for column in the same way as in getLatest.
            while (_cursor.moveToNext()) {
                final TimePoint _item;
                final Date _tmpDateTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTime);
                }
                _tmpDateTime = DataConverters.timestampToDate(_tmp);
                final String _tmpTrackerUuid;
                if (_cursor.isNull(_cursorIndexOfTrackerUuid)) {
                    _tmpTrackerUuid = null;
                } else {
                    _tmpTrackerUuid = _cursor.getString(_cursorIndexOfTrackerUuid);
                }
                final Set<String> _tmpEvents;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEvents)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
                }
                _tmpEvents = DataConverters.jsonToStringSet(_tmp_1);
                final float _tmpHorizontalAccuracy;
                _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
                final float _tmpVerticalAccuracy;
                _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                final float _tmpHeading;
                _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item = new TimePoint();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDateTime(_tmpDateTime);
                _item.setTrackerUuid(_tmpTrackerUuid);
                _item.setEvents(_tmpEvents);
                _item.setHorizontalAccuracy(_tmpHorizontalAccuracy);
                _item.setVerticalAccuracy(_tmpVerticalAccuracy);
                _item.setLatitude(_tmpLatitude);
                _item.setLongitude(_tmpLongitude);
                _item.setAltitude(_tmpAltitude);
                _item.setHeading(_tmpHeading);
                _item.setSpeed(_tmpSpeed);
                _item.setAdditionalData(_tmpAdditionalData);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in finally, as in getLatest, so a mapping error leaves no open cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
