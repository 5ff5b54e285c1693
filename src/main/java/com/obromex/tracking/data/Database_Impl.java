package com.obromex.tracking.data;

import app.tracking.db.GeofenceDao;
import app.tracking.db.GeofenceDaoImpl;
import app.tracking.db.TimePointDao;
import app.tracking.db.TimePointDaoImpl;

import a0.q_2;
import a0.s_2;

import androidx.room.InvalidationTracker;

import f0.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  private volatile TimePointDao _timePointDao;

  private volatile GeofenceDao _geofenceDao;

  @Override
  protected h_2 h(final a0.f_2 config) {
    final s_2 _openCallback = new s_2(config, new s_2.b_2(3) {
      @Override
      public void a(final f0.g_2 db) {
        // Same column list as the time_points table created by MIGRATION_2_3 in Database, so
        // upgraded and fresh databases both pass the shape check below.
        db.x("CREATE TABLE IF NOT EXISTS `time_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datetime` INTEGER, `tracker_uuid` TEXT, `events` TEXT, `h_accuracy` REAL NOT NULL, `v_accuracy` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `additional_data` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `GeofenceData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash literal is passed as the first string after the open callback; the two
        // must change together.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3db63787446d008ec2df0015d590f368')");
      }

      @Override
      public void b(final f0.g_2 db) {
        // Drops only the two entity tables; room_master_table stays.
        db.x("DROP TABLE IF EXISTS `time_points`");
        db.x("DROP TABLE IF EXISTS `GeofenceData`");
        if (Database_Impl.this.h != null) {
          for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
            ((q_2.b_2) Database_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(final f0.g_2 db) {
        if (Database_Impl.this.h != null) {
          for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
            ((q_2.b_2) Database_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final f0.g_2 db) {
        Database_Impl.this.a = db;
        Database_Impl.this.u(db);
        if (Database_Impl.this.h != null) {
          for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
            ((q_2.b_2) Database_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final f0.g_2 db) {
      }

      @Override
      public void f(final f0.g_2 db) {
        c0.b_2.a(db);
      }

      @Override
      public s_2.c_2 g(final f0.g_2 db) {
        // Expected shape of time_points, one entry per column (capacity 12). The boolean in each
        // entry is true exactly for the columns declared NOT NULL above. Keep these entries in
        // step with the CREATE statement, since any difference fails the check below.
        final HashMap<String, c0.d_2.a_2> _columnsTimePoints = new HashMap<String, c0.d_2.a_2>(12);
        _columnsTimePoints.put("id", new c0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTimePoints.put("datetime", new c0.d_2.a_2("datetime", "INTEGER", false, 0, null, 1));
        _columnsTimePoints.put("tracker_uuid", new c0.d_2.a_2("tracker_uuid", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("events", new c0.d_2.a_2("events", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("h_accuracy", new c0.d_2.a_2("h_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("v_accuracy", new c0.d_2.a_2("v_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("latitude", new c0.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("longitude", new c0.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("altitude", new c0.d_2.a_2("altitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("heading", new c0.d_2.a_2("heading", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("speed", new c0.d_2.a_2("speed", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("additional_data", new c0.d_2.a_2("additional_data", "TEXT", false, 0, null, 1));
        final HashSet<c0.d_2.c_2> _foreignKeysTimePoints = new HashSet<c0.d_2.c_2>(0);
        final HashSet<c0.d_2.e_2> _indicesTimePoints = new HashSet<c0.d_2.e_2>(0);
        final c0.d_2 _infoTimePoints = new c0.d_2("time_points", _columnsTimePoints, _foreignKeysTimePoints, _indicesTimePoints);
        final c0.d_2 _existingTimePoints = c0.d_2.a(db, "time_points");
        // Returns on the first mismatch, so GeofenceData is checked only when time_points matches.
        // The message shows both the expected and the found shape.
        if (! _infoTimePoints.equals(_existingTimePoints)) {
          return new s_2.c_2(false, "time_points(com.obromex.tracking.data.TimePoint).\n"
                  + " Expected:\n" + _infoTimePoints + "\n"
                  + " Found:\n" + _existingTimePoints);
        }
        // Same check for GeofenceData, whose three columns are all NOT NULL.
        final HashMap<String, c0.d_2.a_2> _columnsGeofenceData = new HashMap<String, c0.d_2.a_2>(3);
        _columnsGeofenceData.put("id", new c0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceData.put("latitude", new c0.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsGeofenceData.put("longitude", new c0.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        final HashSet<c0.d_2.c_2> _foreignKeysGeofenceData = new HashSet<c0.d_2.c_2>(0);
        final HashSet<c0.d_2.e_2> _indicesGeofenceData = new HashSet<c0.d_2.e_2>(0);
        final c0.d_2 _infoGeofenceData = new c0.d_2("GeofenceData", _columnsGeofenceData, _foreignKeysGeofenceData, _indicesGeofenceData);
        final c0.d_2 _existingGeofenceData = c0.d_2.a(db, "GeofenceData");
        if (! _infoGeofenceData.equals(_existingGeofenceData)) {
          return new s_2.c_2(false, "GeofenceData(com.obromex.tracking.data.GeofenceData).\n"
                  + " Expected:\n" + _infoGeofenceData + "\n"
                  + " Found:\n" + _existingGeofenceData);
        }
        return new s_2.c_2(true, null);
      }
    }, "3db63787446d008ec2df0015d590f368", "e90fd99f513c73f68d34c8beb7ee09eb");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<b0.b_2> j(
      final Map<Class<? extends b0.a_2>, b0.a_2> autoMigrationSpecsMap) {
    return new ArrayList<b0.b_2>();
  }

  @Override
  public Set<Class<? extends b0.a_2>> o() {
    final Set<Class<? extends b0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes its implementation requires.
    _typeConvertersMap.put(TimePointDao.class, TimePointDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected InvalidationTracker g() {
    // There are no shadow tables or views; only time_points and GeofenceData are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "time_points","GeofenceData");
  }

  /**
   * Double-checked locking. The volatile field makes a DAO built under the lock visible to other
   * threads, so there is one DAO per database instance.
   */
  @Override
  public TimePointDao timePointDao() {
    if (_timePointDao != null) {
      return _timePointDao;
    } else {
      synchronized(this) {
        if(_timePointDao == null) {
          _timePointDao = new TimePointDaoImpl(this);
        }
        return _timePointDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDaoImpl(this);
        }
        return _geofenceDao;
      }
    }
  }
}
