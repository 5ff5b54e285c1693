/*
 * Holds one geofence point: an int id and a latitude/longitude pair, read and set through plain
 * accessors. GeofenceDaoImpl.getAll builds each instance with the no-argument constructor and then
 * the setters.
 */
package app.tracking.db;

public class GeofenceData {

    private int id;

    private double mLatitude;

    private double mLongitude;

    public GeofenceData() {}

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    @Override
    public String toString() {
        return "GeofenceData{" +
                "mId=" + id +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
