package app.tracking.db;

import a0.h_2;
import a0.i_2;
import a0.q_2;
import a0.t_2;
import a0.w_2;

import android.database.Cursor;

import c0.a_2;
import c0.b_2;

import f0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDaoImpl implements GeofenceDao {
    private final q_2 __db;

    private final i_2<GeofenceData> __insertionAdapterOfGeofenceData;

    private final h_2<GeofenceData> __deletionAdapterOfGeofenceData;

    private final w_2 __preparedStmtOfClear;

    public GeofenceDaoImpl(final q_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeofenceData = new i_2<GeofenceData>(__db) {
            @Override
            protected String e() {
                // Placeholder order fixes the bind indexes below: 1 id, 2 latitude, 3 longitude.
                // nullif stores NULL for an id of 0. OR ABORT makes a conflicting row fail the
                // statement instead of replacing the existing one.
                return "INSERT OR ABORT INTO `GeofenceData` (`id`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void i(final k_2 stmt, final GeofenceData value) {
                stmt.a0(1, value.getId());
                stmt.M(2, value.getLatitude());
                stmt.M(3, value.getLongitude());
            }
        };
        this.__deletionAdapterOfGeofenceData = new h_2<GeofenceData>(__db) {
            @Override
            protected String e() {
                // Matches on id alone; the latitude and longitude of the passed object are
                // ignored.
                return "DELETE FROM `GeofenceData` WHERE `id` = ?";
            }

            @Override
            protected void i(final k_2 stmt, final GeofenceData value) {
                stmt.a0(1, value.getId());
            }
        };
        this.__preparedStmtOfClear = new w_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM GeofenceData";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // __db.i() is in a finally block, so it runs even if the delete throws. __db.B() is
        // reached only after the delete returns normally.
        __db.d();
        final k_2 _stmt = __preparedStmtOfClear.b();
        try {
            __db.e();
            try {
                _stmt.E();
                __db.B();
            } finally {
                __db.i();
            }
        } finally {
            // Runs last on every path, after __db.i().
            __preparedStmtOfClear.h(_stmt);
        }
    }

    @Override
    public void insert(final GeofenceData geofenceData) {
        __db.d();
        // __db.i() runs on every path. __db.B() is reached only if the insert returns without
        // throwing.
        __db.e();
        try {
            __insertionAdapterOfGeofenceData.k(geofenceData);
            __db.B();
        } finally {
            __db.i();
        }
    }

    @Override
    public List<GeofenceData> getAll() {
        final String _sql = "SELECT * FROM GeofenceData";
        final t_2 _statement = t_2.a(_sql, 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
            final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
            // Sized from the row count; an empty table gives an empty list.
            final List<GeofenceData> _result = new ArrayList<GeofenceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GeofenceData _item;
                final double _tmpLatitude;
                final double _tmpLongitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item = new GeofenceData();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setLatitude(_tmpLatitude);
                _item.setLongitude(_tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so a failing row read still closes the cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
