/*
 * Implements the Room database for schema version 3 with the tables time_points and GeofenceData.
 * createOpenHelper hands Room a delegate that creates, drops and validates those tables and runs
 * the registered callbacks on create, open and destructive migration. The DAOs are built lazily,
 * one per database object. clearAllTables empties both tables in a transaction before compacting
 * the file.
 */
package com.obromex.tracking.data;

import app.tracking.db.GeofenceDao;
import app.tracking.db.GeofenceDaoImpl;
import app.tracking.db.TimePointDao;
import app.tracking.db.TimePointDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Volatile, so the unlocked first read in timePointDao sees a fully built DAO.
   */
  private volatile TimePointDao _timePointDao;

  private volatile GeofenceDao _geofenceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    // 3 is the schema version and matches the target of MIGRATION_2_3; the two strings passed with
    // the delegate are the identity hashes RoomOpenHelper checks against the stored one on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Same columns as the table MIGRATION_2_3 creates, so migrated and fresh databases pass
        // the same validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `time_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datetime` INTEGER, `tracker_uuid` TEXT, `events` TEXT, `h_accuracy` REAL NOT NULL, `v_accuracy` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `additional_data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps its identity hash in the single row with id 42.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3db63787446d008ec2df0015d590f368')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs on destructive migration: drops both tables, then notifies each registered
        // callback.
        db.execSQL("DROP TABLE IF EXISTS `time_points`");
        db.execSQL("DROP TABLE IF EXISTS `GeofenceData`");
        if (Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stores the open database and starts the invalidation tracker before user callbacks run,
        // so they can already use the database.
        Database_Impl.this.mDatabase = db;
        Database_Impl.this.internalInitInvalidationTracker(db);
        if (Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Database_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Drops full-text search sync triggers before any migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds;
      // the first mismatch returns a failure text with both layouts. Column arguments are name,
      // type, not null, primary key position, default value and creation source, so id is a
      // not-null key at position 1 and every other column has position 0.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTimePoints = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsTimePoints.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTimePoints.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", false, 0, null, 1));
        _columnsTimePoints.put("tracker_uuid", new androidx.room.util.TableInfo.Column("tracker_uuid", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("events", new androidx.room.util.TableInfo.Column("events", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("h_accuracy", new androidx.room.util.TableInfo.Column("h_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("v_accuracy", new androidx.room.util.TableInfo.Column("v_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("altitude", new androidx.room.util.TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("heading", new androidx.room.util.TableInfo.Column("heading", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("speed", new androidx.room.util.TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("additional_data", new androidx.room.util.TableInfo.Column("additional_data", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTimePoints = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTimePoints = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTimePoints = new androidx.room.util.TableInfo("time_points", _columnsTimePoints, _foreignKeysTimePoints, _indicesTimePoints);
        final androidx.room.util.TableInfo _existingTimePoints = androidx.room.util.TableInfo.read(db, "time_points");
        // Equality covers columns, foreign keys and indices, and both of the latter are empty
        // here; a changed type or nullability is enough to fail.
        if (! _infoTimePoints.equals(_existingTimePoints)) {
          return new RoomOpenHelper.ValidationResult(false, "time_points(com.obromex.tracking.data.TimePoint).\n"
                  + " Expected:\n" + _infoTimePoints + "\n"
                  + " Found:\n" + _existingTimePoints);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGeofenceData = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsGeofenceData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceData.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsGeofenceData.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGeofenceData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGeofenceData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGeofenceData = new androidx.room.util.TableInfo("GeofenceData", _columnsGeofenceData, _foreignKeysGeofenceData, _indicesGeofenceData);
        final androidx.room.util.TableInfo _existingGeofenceData = androidx.room.util.TableInfo.read(db, "GeofenceData");
        if (! _infoGeofenceData.equals(_existingGeofenceData)) {
          return new RoomOpenHelper.ValidationResult(false, "GeofenceData(com.obromex.tracking.data.GeofenceData).\n"
                  + " Expected:\n" + _infoGeofenceData + "\n"
                  + " Found:\n" + _existingGeofenceData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3db63787446d008ec2df0015d590f368", "e90fd99f513c73f68d34c8beb7ee09eb");
    // The configured factory builds the helper with this database's name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, then deletes all rows of both tables in one transaction.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `time_points`");
      _db.execSQL("DELETE FROM `GeofenceData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM follows only when no
      // outer transaction is open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations; upgrades rely on the migrations added in Database.
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs.
    _typeConvertersMap.put(TimePointDao.class, TimePointDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover both tables; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "time_points","GeofenceData");
  }

  @Override
  public TimePointDao timePointDao() {
    // Fast path without the lock; the locked recheck ensures only one DAO is built even when
    // threads race here.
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
    // Same double-checked creation as timePointDao.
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
