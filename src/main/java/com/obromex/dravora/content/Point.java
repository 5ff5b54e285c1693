/*
 * Holds one located point of a trip or vehicle record (an id, a location, an optional timestamp,
 * an event type code and, for events, speed figures and per-event stats) and carries it between
 * Android components as a Parcelable. Static factories copy fields from several GraphQL query
 * result types, each converting the location through its own Location factory and leaving every
 * field it does not copy at its default. parseEventType turns event names into int codes, and
 * getTitleResId and getIconResId use the same codes to pick display text and icons. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.dravora.R;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.utils.DateFormats;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.graphql.LocatedEntityHolder;
import app.graphql.TripsQuery;

import app.ui.FormatUtils;

public class Point implements android.os.Parcelable {
    /**
     * Identity of the point: equals and hashCode compare only this field.
     */
    private String id;
    private PointData pointData;
    private List<String> labels;
    private Location location;
    /**
     * Null means unknown; it is parcelled as -1, and getFormattedTimestamp returns an empty string
     * for it.
     */
    private Date timestamp;
    /**
     * Stays 0 unless a factory sets it, and 0 is the harsh-braking code in getTitleResId and
     * getIconResId.
     */
    private int eventType;


    /**
     * Event stats keyed by name; LinkedHashMap keeps the iteration order it was built with, and
     * the map is parcelled as a Serializable.
     */
    private LinkedHashMap<String, HashMap<String, Double>> metrics;
    private double distance;
    private double speed;




    /**
     * Returns the string resource for a code from parseEventType; code 8 and any code outside 0 to
     * 9 fall to the unknown-event text.
     */
    public static int getTitleResId(int type) {
        switch (type) {
            case 0:
                return R.string.trip_event_harsh_braking;
            case 1:
                return R.string.trip_event_harsh_acceleration;
            case 2:
                return R.string.trip_event_harsh_turn;
            case 3:
                return R.string.trip_event_phone_usage;
            case 4:
                return R.string.trip_event_speeding;
            case 5:
                return R.string.trip_event_idling;
            case 6:
                return R.string.trip_event_start;
            case 7:
                return R.string.trip_event_stop;
            case 9:
                return R.string.trip_event_call;
            case 8:
            default:
                return R.string.trip_event_unknown;
        }
    }
    /**
     * Uses the same code table as getTitleResId to give the drawable; 8 or any other unmatched
     * code yields the default icon.
     */
    public static int getIconResId(int type) {
        switch (type) {
            case 0:
                return R.drawable.ic_event_harsh_breaking;
            case 1:
                return R.drawable.ic_event_harsh_acceleration;
            case 2:
                return R.drawable.ic_event_harsh_turn;
            case 3:
                return R.drawable.ic_event_phone_usage;
            case 4:
                return R.drawable.ic_event_speeding;
            case 5:
                return R.drawable.ic_event_idle;
            case 6:
                return R.drawable.ic_event_trip_start;
            case 7:
                return R.drawable.ic_event_trip_stop;
            case 9:
                return R.drawable.ic_event_phone_call;
            case 8:
            default:
                return R.drawable.ic_event_default;
        }
    }
    // Maps an event name to its type code; 8 stands for an unknown event.
    public static int parseEventType(String name){
        // Matching is exact and case-sensitive, so "Auto_Start" falls to 8 just as null does;
        // idling maps from the "auto_idling_end" name (5), while the other codes come from start
        // or single names.
        int result=8;
        if (name!=null){
            switch (name)
            {
                case "auto_start":
                    result=6;
                    break;
                case "auto_stop":
                    result=7;
                    break;
                case "auto_harsh_braking_start":
                    result=0;
                    break;
                case "auto_harsh_acceleration_start":
                    result=1;
                    break;
                case "auto_harsh_turn_start":
                    result=2;
                    break;
                case "auto_speeding_start":
                    result=4;
                    break;
                case "auto_idling_end":
                    result=5;
                    break;
                case "phone_usage_start":
                    result=3;
                    break;
                case "call_usage_start":
                    result=9;
                    break;
                default:
                    result=8;
            }
        }
        return result;
    }
    /**
     * Returns true for seven of the names parseEventType maps; "auto_harsh_acceleration_start" and
     * "auto_harsh_turn_start" get codes 1 and 2 there but return false here, as do null and any
     * other name.
     */
    public static boolean isTripEvent(String name){
        boolean result=false;
        if (name!=null){
            switch (name)
            {
                case "auto_start":
                    result=true;
                    break;
                case "auto_stop":
                    result=true;
                    break;
                case "auto_harsh_braking_start":
                    result=true;
                    break;
                case "auto_speeding_start":
                    result=true;
                    break;
                case "auto_idling_end":
                    result=true;
                    break;
                case "phone_usage_start":
                    result=true;
                    break;
                case "call_usage_start":
                    result=true;
                    break;
                default:
                    result=false;
            }
        }
        return result;
    }

    /**
     * entity must be non-null; a null location stays null, and the type code comes from typeName
     * rather than from the entity. No timestamp is copied, so it stays null.
     */
    public static Point fromTripEntity(TripDetailsQuery.Entity entity, String typeName){
        Point p = new Point();
        p.setId(entity.getId());
        p.setLocation(entity.getLocation()!=null? Location.fromTripDetailsLocation2(entity.getLocation()):null);
        p.setEventType(parseEventType(typeName));
        return p;
    }
    /**
     * The only factory here that accepts null, returning null for it; no timestamp or event type
     * is set, so eventType stays 0.
     */
    public static Point fromTripStartPoint(TripDetailsQuery.StartPoint startPoint){
        if (startPoint!=null){
            Point p = new Point();
            p.setId(startPoint.getId());
            p.setLocation(startPoint.getLocation()!=null? Location.fromTripDetailsLocation(startPoint.getLocation()):null);
            return p;
        }
        return null;
    }
    /**
     * Unlike fromTripStartPoint, stopPoint must not be null, or getId throws NullPointerException.
     */
    public static Point fromTripStopPoint(TripDetailsQuery.StopPoint stopPoint){
        Point p = new Point();
        p.setId(stopPoint.getId());
        p.setLocation(stopPoint.getLocation()!=null? Location.fromTripDetailsLocation1(stopPoint.getLocation()):null);
        return p;
    }
    /**
     * Also copies the timestamp; the location goes to Location.fromVehicleLocation without a null
     * check, so any null handling rests on that method.
     */
    public static Point fromVehicleStartPoint(VehicleDetailsQuery.StartPoint startPoint){
        Point p = new Point();
        p.setId(startPoint.getId());
        p.setLocation(Location.fromVehicleLocation(startPoint.getLocation()));
        p.setTimestamp(startPoint.getTimestamp());
        return p;
    }
    public static Point fromVehicleStopPoint(VehicleDetailsQuery.StopPoint stopPoint){
        Point p = new Point();
        p.setId(stopPoint.getId());
        p.setLocation(Location.fromVehicleLocation1(stopPoint.getLocation()));
        p.setTimestamp(stopPoint.getTimestamp());
        return p;
    }
    /**
     * The fullest factory: besides id, location, timestamp and type it sets distance from the road
     * speed limit and speed from the speed limit, each 0.0 when the value is null, so a real 0.0
     * cannot be told apart from a missing value.
     */
    public static Point fromEventRecord(LocatedEntityHolder.Event event, String typeName){
        Point p = new Point();
        p.setId(event.getId());
        p.setLocation(event.getLocation()!=null?Location.fromLocationAddressData(event.getLocation()):null);
        p.setTimestamp(event.getTimestamp());
        p.setEventType(parseEventType(typeName));
        p.setDistance(event.getRoadSpeedLimit()!=null?event.getRoadSpeedLimit().doubleValue():0.0);
        p.setSpeed(event.getSpeedLimit()!=null?event.getSpeedLimit().doubleValue():0.0);
        if (event.getEventsStats()!=null) {
            // Unchecked cast: the stats object must be a LinkedHashMap at runtime, or this throws
            // ClassCastException; when stats are null, metrics stays null.
            p.setMetrics((LinkedHashMap<String, HashMap<String, Double>>) event.getEventsStats());
        }
        return p;
    }
    /**
     * As in fromBasicPoint, only id and location are set, and the location is converted without a
     * null check.
     */
    public static Point fromPlainPoint(LocatedEntityHolder.LocatedEntityModel plainPoint){
        Point p = new Point();
        p.setId(plainPoint.getId());
        p.setLocation(Location.fromLocationData(plainPoint.getLocation()));
        return p;
    }
    public static Point fromBasicPoint(LocatedEntityHolder.StopPoint basicPoint){
        Point p = new Point();
        p.setId(basicPoint.getId());
        p.setLocation(Location.fromLocationNode(basicPoint.getLocation()));
        return p;
    }
    public static Point fromPointSummary(TripsQuery.StopPoint pointSummary){
        Point p = new Point();
        p.setId(pointSummary.getId());
        p.setLocation(pointSummary.getLocation()!=null?Location.fromTripsLocation(pointSummary.getLocation()):null);
        return p;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
    public String getFormattedTimestamp() {
        if (timestamp!=null){
            return formatDateTime(timestamp);
        }else{
            return "";
        }
    }
    /**
     * Locales whose language code contains "en" get the weekday, the month and the day number with
     * an ordinal suffix; all others get the weekday, the day, the upper-cased month and the year,
     * separated by spaces.
     */
    private String formatDateTime(Date date) {
        String language = Locale.getDefault().getLanguage();
        if (language.contains("en")) {
            // The day-of-month text is parsed back to an int for FormatUtils.withOrdinalSuffix, so
            // dayOfMonthFormat must produce digits only, or parseInt throws NumberFormatException.
            return DateFormats.weekdayFormat.format(date) + ", " + DateFormats.monthFormat.format(date) + " " + FormatUtils.withOrdinalSuffix(Integer.parseInt(DateFormats.dayOfMonthFormat.format(date)));
        }else {
            return  DateFormats.weekdayFormat.format(date) + " " +
                    DateFormats.dayOfMonthFormat.format(date) + " " +
                    DateFormats.monthFormat.format(date).toUpperCase()+" "+
                    DateFormats.yearFormat.format(date);
        }
    }

    public String getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }



    /**
     * Two points with null ids are equal and all other fields are ignored, so a Set of points
     * keeps one entry per id.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Point) {
            String otherId = ((Point) o).id;
            return id == null ? otherId == null : id.equals(otherId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public String getTimeText() {
        // Unlike getTimeTextOrNow, this has no null fallback, so a timestamp must be set first.
        return DateFormats.timeFormat.format(timestamp);
    }

    public String getTimeTextOrNow() {
        // Falls back to the current time when no timestamp is set, so a point without one shows
        // the moment of the call.
        return DateFormats.timeFormat.format((timestamp!=null)?timestamp:new Date());
    }



    public int getEventType() {
        return eventType;
    }

    public void setMetrics(LinkedHashMap<String, HashMap<String, Double>> metrics) {
        this.metrics = metrics;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in Point(Parcel) field by field; adding a field
        // means changing both methods at the same position.
        dest.writeString(this.id);
        dest.writeParcelable(this.pointData, flags);
        dest.writeStringList(this.labels);
        dest.writeParcelable(this.location, flags);
        // -1 marks a null timestamp, so a Date of exactly -1 ms from the epoch would read back as
        // null.
        dest.writeLong(this.timestamp != null ? this.timestamp.getTime() : -1);
        dest.writeInt(this.eventType);
        // Writes the map through Java serialization, so the map, its nested maps and their Double
        // values must all stay Serializable.
        dest.writeSerializable(this.metrics);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.speed);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Point() {
    }

    /**
     * Reads in the same order that writeToParcel writes; the class loaders let Parcel create the
     * nested Parcelable types.
     */
    protected Point(Parcel in) {
        this.id = in.readString();
        this.pointData = in.readParcelable(PointData.class.getClassLoader());
        this.labels = in.createStringArrayList();
        this.location = in.readParcelable(Location.class.getClassLoader());
        long tmpTimestamp = in.readLong();
        this.timestamp = tmpTimestamp == -1 ? null : new Date(tmpTimestamp);
        this.eventType = in.readInt();
        // Unchecked cast back to the declared map type; a map written as null reads back as null.
        this.metrics = (LinkedHashMap<String, HashMap<String, Double>>) in.readSerializable();
        this.distance = in.readDouble();
        this.speed = in.readDouble();
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
