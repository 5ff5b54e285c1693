/*
 * Holds one tracked sample, which is either a location fix copied from an Android Location or a
 * timestamped event such as trip start or unplugged. The Location constructor fills position,
 * accuracy, heading, speed and time. The event constructors fill only the event set, the time and,
 * optionally, extra data, and everything else stays at zero or null. The no-argument constructor
 * and the setters let an instance be filled field by field.
 */
package com.obromex.tracking.data;

import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Model for location updates and tracking events stored on the device.
 */
public class TimePoint {
    public static final String EVENT_IDLING = "idling";
    public static final String EVENT_PLUGGED = "plugged";
    public static final String EVENT_TRIP_START = "start";
    public static final String EVENT_TRIP_STOP = "stop";
    public static final String EVENT_UNPLUGGED = "unplugged";
    public static final String EVENT_USER_DECLINED = "declined";
    /**
     * Key read from the Location extras bundle into mAdditionalData.
     */
    public static final String EXTRA_ACCELEROMETER_DATA = "accelerometerData";
    private int mId;

    private double mLatitude;
    private double mLongitude;

    /**
     * Null for location fixes; each event constructor creates a one-element set.
     */
    private Set<String> mEvents;
    private double mAltitude;
    private Date mDateTime;

    private float mHorizontalAccuracy;
    private float mHeading;
    private float mSpeed;
    private String mTrackerUuid;
    private String mAdditionalData;
    private float mVerticalAccuracy;

    public TimePoint() {

    }

    public String getAdditionalData() {
        return mAdditionalData;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public Date getDateTime() {
        return mDateTime;
    }

    /**
     * Returns the stored set itself, so changes the caller makes show up in this point.
     */
    public Set<String> getEvents() {
        return mEvents;
    }

    public float getHeading() {
        return mHeading;
    }

    public float getHorizontalAccuracy() {
        return mHorizontalAccuracy;
    }

    public int getId() {
        return mId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getSpeed() {
        return mSpeed;
    }

    /**
     * Location speed is in metres per second, and multiplying by 3.6 converts it to km/h, so 10
     * m/s gives 36.
     */
    public float getSpeedKpH() {
        return mSpeed * 3.6f;
    }

    public String getTrackerUuid() {
        return mTrackerUuid;
    }

    public float getVerticalAccuracy() {
        return mVerticalAccuracy;
    }

    /**
     * False both for a null set, as on location fixes, and for an empty one.
     */
    public boolean hasEvents() {
        return mEvents != null && !mEvents.isEmpty();
    }

    public void setAdditionalData(String additionalData) {
        mAdditionalData = additionalData;
    }

    public void setAltitude(double altitude) {
        mAltitude = altitude;
    }

    public void setDateTime(Date dateTime) {
        mDateTime = dateTime;
    }

    public void setEvents(Set<String> events) {
        mEvents = events;
    }

    public void setHeading(float heading) {
        mHeading = heading;
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        mHorizontalAccuracy = horizontalAccuracy;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setTrackerUuid(String trackerUuid) {
        mTrackerUuid = trackerUuid;
    }

    public void setVerticalAccuracy(float verticalAccuracy) {
        mVerticalAccuracy = verticalAccuracy;
    }

    @Override
    public String toString() {
        // Leaves out id, altitude, heading, vertical accuracy, tracker uuid and additional data,
        // and shows speed in km/h.
        return "TimePoint{" +
                "DateTime=" + mDateTime +
                ", Events=" + mEvents +
                ", HorizontalAccuracy=" + mHorizontalAccuracy +
                ", Lat=" + mLatitude +
                ", Lon=" + mLongitude +
                ", Speed=" + getSpeedKpH() + " km/h" +
                '}';
    }

    public TimePoint(Location location) {
        mHorizontalAccuracy = location.getAccuracy();
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mAltitude = location.getAltitude();
        mHeading = location.getBearing();
        mSpeed = location.getSpeed();
        // Location time is in epoch milliseconds and is converted directly to a Date.
        mDateTime = new Date(location.getTime());
        BaseBundle locationExtras = location.getExtras();
        if(locationExtras != null) {
            // Null extras, or extras without the key, leave mAdditionalData null.
            mAdditionalData = locationExtras.getString(EXTRA_ACCELEROMETER_DATA);
        }
        // getVerticalAccuracyMeters exists only from API 26 (O); older devices keep 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVerticalAccuracy = location.getVerticalAccuracyMeters();
        }
    }

    public TimePoint(String event) {
        mEvents = new HashSet<>();
        mEvents.add(event);
        // Stamps the event with the current device time, unlike the overloads that take a date.
        mDateTime = new Date();
    }

    public TimePoint(String event, Date date) {
        mEvents = new HashSet<>();
        mEvents.add(event);
        mDateTime = date;
    }

    public TimePoint(String event, String additionalData, Date date) {
        mEvents = new HashSet<>();
        mEvents.add(event);
        mDateTime = date;
        mAdditionalData = additionalData;
    }

}
