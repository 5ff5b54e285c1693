/*
 * Declares storing, deleting and querying of TimePoint records, singly or as lists, plus clearing
 * them all.
 */
package app.tracking.db;

import com.obromex.tracking.data.TimePoint;

import java.util.List;

public interface TimePointDao {

    void insert(TimePoint timePoint);

    void insertAll(List<TimePoint> timePoints);

    void delete(TimePoint timePoint);

    void deleteAll(List<TimePoint> timePoints);

    TimePoint getLatest();

    List<TimePoint> getRecentByTracker(int limit, String trackerUuid);

    void clear();

}
