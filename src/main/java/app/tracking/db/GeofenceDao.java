/*
 * Declares clearing, inserting and listing of stored geofence points.
 */
package app.tracking.db;

import java.util.List;

public interface GeofenceDao {

    void clear();

    void insert(GeofenceData obj);

    List<GeofenceData> getAll();
}
