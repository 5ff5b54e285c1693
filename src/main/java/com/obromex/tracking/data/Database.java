/*
 * Room database for the tracking data, exposing DAOs for geofences and time points. getInstance
 * builds one instance under a lock and returns it on every later call. Upgrades from version 2 run
 * MIGRATION_2_3, which merges the old location and event tables into time_points. Any other
 * upgrade without a path rebuilds the database and loses its data.
 */
package com.obromex.tracking.data;

import app.tracking.db.GeofenceDao;
import app.tracking.db.TimePointDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Database extends RoomDatabase {

    /**
     * Guarded by lock, so concurrent first calls build only one database.
     */
    private static Database instance;

    /**
     * Order matters: time_points is created and filled with the location rows, then Event names
     * are rewritten and copied into the events column, with 0 in every numeric column, and each
     * old table is dropped only after its rows are copied.
     */
    private static final androidx.room.migration.Migration MIGRATION_2_3 = new androidx.room.migration.Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE time_points (id INTEGER primary key autoincrement NOT NULL," +
                            "datetime INTEGER," +
                            "tracker_uuid TEXT," +
                            "events TEXT," +
                            "h_accuracy REAL NOT NULL," +
                            "v_accuracy REAL NOT NULL," +
                            "latitude REAL NOT NULL," +
                            "longitude REAL NOT NULL," +
                            "altitude REAL NOT NULL," +
                            "heading REAL NOT NULL," +
                            "speed REAL NOT NULL," +
                            "additional_data TEXT)");

            database.execSQL(
                    "INSERT INTO time_points (datetime, tracker_uuid, " +
                            "h_accuracy,v_accuracy, " +
                            "latitude, longitude, altitude, heading, speed, additional_data) " +
                            "SELECT datetime, tracker_uuid, h_accuracy, v_accuracy, " +
                            "latitude, longitude," +
                            "altitude, heading, speed, additional_data " +
                            "FROM LocationData");

            database.execSQL("DROP TABLE LocationData");

            // Wraps each name as a one-element JSON array string, so a name start becomes
            // ["start"].
            database.execSQL("UPDATE Event SET name = '[\"' || name || '\"]';");

            database.execSQL(
                    "INSERT INTO time_points (datetime, tracker_uuid, events, additional_data, " +
                            "h_accuracy,v_accuracy, latitude, longitude, altitude, heading, speed)" +
                            "SELECT datetime, tracker_uuid, name, additional_data, 0, 0, 0, 0, 0, 0, 0 " +
                            "FROM Event");

            database.execSQL("DROP TABLE Event");
        }
    };
    private final static Object lock = new Object();

    /**
     * Uses the application context, so the instance does not hold the caller's context; the
     * contexts of later callers are ignored.
     */
    public static Database getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = (Database) Room.databaseBuilder(context.getApplicationContext(), Database.class, "tracking.db")
                        .addMigrations(MIGRATION_2_3)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }

    /**
     * Database_Impl supplies both DAOs, each built once per database object.
     */
    public abstract GeofenceDao geofenceDao();

    public abstract TimePointDao timePointDao();
}
