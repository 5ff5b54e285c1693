/*
 * Holds one trip's timing, distance, driving-event counts, route, points, places and category tag,
 * built from several GraphQL query results through static factory methods. Each factory copies
 * only what its query provides and turns missing boxed numbers into zero, so fields a query lacks
 * keep Java defaults or null. Getters convert stored distances to display units on every call and
 * format dates by default locale, leaving the stored values raw. The class travels between Android
 * components as a Parcelable: writeToParcel and the Parcel constructor walk the fields in one
 * fixed order, and Place values go through the package-level writePlace/readPlace helpers.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.VehicleScoringQuery;
import com.obromex.dravora.utils.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.graphql.LocatedEntityHolder;
import app.graphql.TripsQuery;

import app.insights.Place;

import app.ui.BitmapUtils;
import app.ui.FormatUtils;

public class Trip implements Parcelable {

    private String tripId;
    private double averageSpeed;
    private double elapsedTime;
    private double distance;
    private double duration;
    /**
     * Null when the source query gives no end time; parcelled as -1 and restored as null.
     */
    private Date endTime;
    private double averageSpeedRaw;
    private Point startPoint;
    private Point stopPoint;
    private double totalIdleDistance;
    private double odometer;
    private int harshAccelerationCount;
    private int harshBrakingCount;
    private int harshTurnCount;
    private int idleTime;
    private double maxSpeed;
    private int monitorSpeedingCount;
    private double monitorSpeedingDistance;
    private int speedingCount;
    private double speedingDistance;
    private int pointsCount;
    private Date startTime;
    private Route route;
    private Vehicle vehicle;
    private List<Point> points;
    private Tag tag;
    /**
     * Position passed to fromTripSummary; every other factory leaves it at 0.
     */
    private int index;
    private int phoneUsageCount;
    private int callUsageCount;
    private boolean driverDeclined;
    private DeclineTripReason declineTripReason;
    private Place startPlace;
    private Place stopPlace;
    /**
     * Boxed on purpose: null means no value was received, and hasDisclaimer tells it apart from
     * FALSE.
     */
    private Boolean flagged;


    /**
     * Copies only id and start time. A null argument returns null, and a NullPointerException
     * while copying is recorded to Crashlytics under the key "Note" before null is returned, so
     * callers must handle a null Trip.
     */
    public static Trip fromVehicleDetailsFirstTrip(VehicleDetailsQuery.FirstTrip firstTrip) {
        if (firstTrip == null) return null;
        try {
            Trip trip = new Trip();
            trip.setTripId(firstTrip.getId());
            trip.setStartTime(firstTrip.getStartTime());
            return trip;
        } catch (NullPointerException exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("Note", "First trip parsing issue");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return null;
    }

    /**
     * Same as fromVehicleDetailsFirstTrip, for the scoring query's first-trip type, with the same
     * null result on null input or a caught NullPointerException.
     */
    public static Trip fromVehicleScoringFirstTrip(VehicleScoringQuery.FirstTrip firstTrip) {
        if (firstTrip == null) return null;
        try {
            Trip trip = new Trip();
            trip.setTripId(firstTrip.getId());
            trip.setStartTime(firstTrip.getStartTime());
            return trip;
        } catch (NullPointerException exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("Note", "First trip parsing issue");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return null;
    }


    /**
     * Builds the summary of a vehicle's most recent trip. A null argument or a
     * NullPointerException anywhere in the copy yields null, with the exception and the "Last trip
     * parsing issue" note sent to Crashlytics.
     */
    public static Trip fromVehicleDetailsLastTrip(VehicleDetailsQuery.LastTrip lastTrip) {
        if (lastTrip == null) return null;
        try {
            Trip trip = new Trip();
            trip.setTripId(lastTrip.getId());
            trip.setRoute(Route.fromVehicleRoute(lastTrip.getRoute()));
            // Missing numbers become 0 instead of failing, e.g. a null distance is stored as 0.0.
            trip.setDistance(lastTrip.getDistance() != null ? lastTrip.getDistance() : 0);
            trip.setDuration(lastTrip.getDuration() != null ? lastTrip.getDuration() : 0);
            trip.setHarshAccelerationCount(lastTrip.getHarshAccelerationCount() != null ? lastTrip.getHarshAccelerationCount() : 0);
            trip.setHarshBrakingCount(lastTrip.getHarshBrakingCount() != null ? lastTrip.getHarshBrakingCount() : 0);
            trip.setHarshTurnCount(lastTrip.getHarshTurnCount() != null ? lastTrip.getHarshTurnCount() : 0);
            trip.setMonitorSpeedingCount(lastTrip.getMonitorSpeedingCount() != null ? lastTrip.getMonitorSpeedingCount() : 0);
            trip.setSpeedingCount(lastTrip.getSpeedingCount() != null ? lastTrip.getSpeedingCount() : 0);
            trip.setStartTime(lastTrip.getStartTime());
            trip.setEndTime(lastTrip.getEndTime());
            trip.setStartPoint(Point.fromVehicleStartPoint(lastTrip.getStartPoint()));
            trip.setStopPoint(Point.fromVehicleStopPoint(lastTrip.getStopPoint()));

            // Places have no setters, so they are assigned directly; a missing place stays null
            // and the location-name getters then fall back to the point.
            VehicleDetailsQuery.StartPlace startPlace = lastTrip.getStartPlace();
            if (startPlace != null) {
                trip.startPlace = Place.of(startPlace.getPlaceFragment());
            }

            VehicleDetailsQuery.StopPlace stopPlace = lastTrip.getStopPlace();
            if (stopPlace != null) {
                trip.stopPlace = Place.of(stopPlace.getPlaceFragment());
            }

            trip.setCallUsageCount(lastTrip.getCallUsageCount() != null ? lastTrip.getCallUsageCount() : 0);
            trip.setPhoneUsageCount(lastTrip.getPhoneUsageCount() != null ? lastTrip.getPhoneUsageCount() : 0);
            trip.setSpeedingDistance(lastTrip.getSpeedingDistance() != null ? lastTrip.getSpeedingDistance() : 0);
            trip.setHarshBrakingCount(lastTrip.getHarshBrakingCount() != null ? lastTrip.getHarshBrakingCount() : 0);

            trip.setDriverDeclined(lastTrip.getDriverDeclined());
            trip.setDeclineTripReason(DeclineTripReason.fromVehicleDetails(lastTrip.getDeclineTripReason()));

            // Without a trip category the tag stays null.
            if (lastTrip.getTripCategory() != null)
                trip.setTag(new Tag(lastTrip.getTripCategory().getId(),
                        lastTrip.getTripCategory().getName(), lastTrip.getTripCategory().getDefault()));
            return trip;
        } catch (NullPointerException exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("Note", "Last trip parsing issue");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return null;
    }

    /**
     * Never returns null: a null argument gives an empty Trip with zero counts and null times,
     * route and points. Unlike the vehicle factories, there is no catch here, so an exception
     * thrown while copying reaches the caller.
     */
    public static Trip fromTripDetails(TripDetailsQuery.Trip tripDetails) {
        Trip trip = new Trip();
        if (tripDetails != null) {
            trip.setRoute(Route.fromTripRoute(tripDetails.getRoute()));
            trip.setStartTime(tripDetails.getStartTime());
            trip.setStartPoint(Point.fromTripStartPoint(tripDetails.getStartPoint()));
            trip.setEndTime(tripDetails.getEndTime());
            trip.setStopPoint(Point.fromTripStopPoint(tripDetails.getStopPoint()));

            TripDetailsQuery.StartPlace startPlace = tripDetails.getStartPlace();
            if (startPlace != null) {
                trip.startPlace = Place.of(startPlace.getPlaceFragment());
            }

            TripDetailsQuery.StopPlace stopPlace = tripDetails.getStopPlace();
            if (stopPlace != null) {
                trip.stopPlace = Place.of(stopPlace.getPlaceFragment());
            }

            trip.setDistance(tripDetails.getDistance() != null ? tripDetails.getDistance() : 0);
            trip.setDuration(tripDetails.getDuration() != null ? tripDetails.getDuration() : 0);
            trip.setIdleTime(tripDetails.getIdleTime() != null ? tripDetails.getIdleTime() : 0);
            trip.setMaxSpeed(tripDetails.getMaxSpeed() != null ? tripDetails.getMaxSpeed() : 0);
            trip.setMonitorSpeedingDistance(tripDetails.getMonitorSpeedingDistance() != null ? tripDetails.getMonitorSpeedingDistance() : 0);
            trip.setSpeedingDistance(tripDetails.getSpeedingDistance() != null ? tripDetails.getSpeedingDistance() : 0);
            trip.setHarshAccelerationCount(tripDetails.getHarshAccelerationCount() != null ? tripDetails.getHarshAccelerationCount() : 0);
            trip.setHarshBrakingCount(tripDetails.getHarshBrakingCount() != null ? tripDetails.getHarshBrakingCount() : 0);
            trip.setHarshTurnCount(tripDetails.getHarshTurnCount() != null ? tripDetails.getHarshTurnCount() : 0);
            trip.setMonitorSpeedingCount(tripDetails.getMonitorSpeedingCount() != null ? tripDetails.getMonitorSpeedingCount() : 0);
            trip.setSpeedingCount(tripDetails.getSpeedingCount() != null ? tripDetails.getSpeedingCount() : 0);
            trip.setCallUsageCount(tripDetails.getCallUsageCount() != null ? tripDetails.getCallUsageCount() : 0);
            trip.setPhoneUsageCount(tripDetails.getPhoneUsageCount() != null ? tripDetails.getPhoneUsageCount() : 0);
            trip.setDriverDeclined(tripDetails.getDriverDeclined());

            trip.setDeclineTripReason(DeclineTripReason.fromTripDetails(tripDetails.getDeclineTripReason()));

            if (tripDetails.getTripCategory() != null)
                trip.setTag(new Tag(tripDetails.getTripCategory().getId(),
                        tripDetails.getTripCategory().getName(), tripDetails.getTripCategory().getDefault()));

            // When entities are null, points stays null rather than an empty list, so readers of
            // getPoints must check for null.
            if (tripDetails.getPoints().getEntities() != null) {
                List<Point> points = new ArrayList<>();
                // One point per trip event reported for each entity
                for (TripDetailsQuery.Entity entity : tripDetails.getPoints().getEntities()) {
                    // Events rejected by Point.isTripEvent add nothing, and points keep entity
                    // order, then event order within each entity; an entity with two matching
                    // events adds two points.
                    for (String event : entity.getEvents()) if (Point.isTripEvent(event)) {
                        Point point = Point.fromTripEntity(entity, event);
                        points.add(point);
                    }
                }
                trip.setPoints(points);
            }
        }
        return trip;
    }

    /**
     * Fills only start time, route, start and stop points and the event points, so counts,
     * distance, end time and places keep their defaults. A null argument returns an empty Trip.
     */
    public static Trip fromTripFragment(LocatedEntityHolder.Trip tripData) {
        Trip trip = new Trip();
        if (tripData != null) {
            trip.setStartTime(tripData.getStartTime());
            trip.setRoute(Route.fromRouteRecord(tripData.getRoute()));
            trip.setStartPoint(Point.fromPlainPoint(tripData.getStartPoint()));
            trip.setStopPoint(Point.fromBasicPoint(tripData.getStopPoint()));

            // Returns early with points still null, not an empty list.
            if (tripData.getPoints().getEntities() == null) {
                return trip;
            }

            List<Point> points = new ArrayList<>();

            for (LocatedEntityHolder.Event event : tripData.getPoints().getEntities()) {
                // Null entries and null event lists are skipped, so one incomplete entity does not
                // stop the rest from being read.
                if (event == null || event.getEvents() == null) {
                    continue;
                }

                for (String eventName : event.getEvents()) {
                    if (Point.isTripEvent(eventName)) {
                        points.add(Point.fromEventRecord(event, eventName));
                    }
                }
            }

            trip.setPoints(points);
        }

        return trip;
    }

    /**
     * Builds a trip-list row and stores its list position. Start time, start point and start place
     * are not set here, so getStartLocationName returns null and getStartTimeLabel returns an
     * empty string for these trips.
     */
    public static Trip fromTripSummary(TripsQuery.Entity entity, int index) {
        Trip trip = new Trip();
        if (entity != null) {
            trip.setTripId(entity.getId());
            trip.setDistance(entity.getDistance() != null ? entity.getDistance() : 0);
            trip.setDuration(entity.getDuration() != null ? entity.getDuration() : 0);
            trip.setHarshAccelerationCount(entity.getHarshAccelerationCount() != null ? entity.getHarshAccelerationCount() : 0);
            trip.setHarshBrakingCount(entity.getHarshBrakingCount() != null ? entity.getHarshBrakingCount() : 0);
            trip.setHarshTurnCount(entity.getHarshTurnCount() != null ? entity.getHarshTurnCount() : 0);
            trip.setMonitorSpeedingCount(entity.getMonitorSpeedingCount() != null ? entity.getMonitorSpeedingCount() : 0);
            trip.setSpeedingCount(entity.getSpeedingCount() != null ? entity.getSpeedingCount() : 0);
            trip.setEndTime(entity.getEndTime());
            // Stop point stays null when the summary has none, and getStopLocationName then falls
            // back to the stop place or returns null.
            trip.setStopPoint(entity.getStopPoint() != null ? Point.fromPointSummary(entity.getStopPoint()) : null);

            TripsQuery.StopPlace stopPlace = entity.getStopPlace();
            if (stopPlace != null) {
                trip.stopPlace = Place.of(stopPlace.getPlaceFragment());
            }

            trip.setCallUsageCount(entity.getCallUsageCount() != null ? entity.getCallUsageCount() : 0);
            trip.setPhoneUsageCount(entity.getPhoneUsageCount() != null ? entity.getPhoneUsageCount() : 0);
            trip.setSpeedingDistance(entity.getSpeedingDistance() != null ? entity.getSpeedingDistance() : 0);

            trip.setDriverDeclined(entity.getDriverDeclined());
            trip.setDeclineTripReason(DeclineTripReason.fromTripsQuery(entity.getDeclineTripReason()));

            if (entity.getTripCategory() != null) {
                trip.setTag(new Tag(
                        entity.getTripCategory().getId(),
                        entity.getTripCategory().getName(),
                        entity.getTripCategory().isDefault()
                ));
            }
            // Assigned as the boxed value, so a null from the query stays null and hasDisclaimer
            // reports false.
            trip.flagged = entity.getMinimumMileageQualified();
            trip.setIndex(index);
        }
        return trip;
    }

    // English locales put the month first and may add an ordinal suffix to the day
    private String formatDateTime(Date date, boolean shouldAddOrdinalSuffix) {
        // Integer.parseInt needs dayOfMonthFormat to give plain digits, or a NumberFormatException
        // is thrown. The language check uses contains, not equals. Outside that branch the ordinal
        // flag is ignored, and the order is day, month, year.
        String formattedDate;
        if (Locale.getDefault().getLanguage().contains("en")) {
            formattedDate = DateFormats.monthFormat.format(date) + " " +
                    (shouldAddOrdinalSuffix ? FormatUtils.withOrdinalSuffix(Integer.parseInt(DateFormats.dayOfMonthFormat.format(date))) :
                            DateFormats.dayOfMonthFormat.format(date)) + ", " +
                    DateFormats.yearFormat.format(date) + " ";
        } else {
            formattedDate = DateFormats.dayOfMonthFormat.format(date) + " " +
                    DateFormats.monthFormat.format(date) + " " +
                    DateFormats.yearFormat.format(date);
        }
        return formattedDate;
    }

    /**
     * 0 unless the trip came from fromTripSummary or a Parcel that carried an index.
     */
    public int getIndex() {
        return index;
    }

    public Boolean getFlagged() {
        return flagged;
    }

    /** The trip carries the same warning the trip list shows: it was checked and not confirmed. */
    public boolean hasDisclaimer() {
        // True only for a stored FALSE; both null and TRUE give false.
        return Boolean.FALSE.equals(flagged);
    }

    public boolean isDriverDeclined() {
        return driverDeclined;
    }

    /**
     * Count of calls made during the trip; it is added into getTotalEventCount.
     */
    public void setCallUsageCount(int callUsageCount) {
        this.callUsageCount = callUsageCount;
    }

    public void setDeclineTripReason(DeclineTripReason declineTripReason) {
        this.declineTripReason = declineTripReason;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setHarshAccelerationCount(int harshAccelerationCount) {
        this.harshAccelerationCount = harshAccelerationCount;
    }

    public void setHarshBrakingCount(int harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    public void setHarshTurnCount(int harshTurnCount) {
        this.harshTurnCount = harshTurnCount;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMonitorSpeedingCount(int monitorSpeedingCount) {
        this.monitorSpeedingCount = monitorSpeedingCount;
    }

    public void setMonitorSpeedingDistance(double monitorSpeedingDistance) {
        this.monitorSpeedingDistance = monitorSpeedingDistance;
    }

    public void setPhoneUsageCount(int phoneUsageCount) {
        this.phoneUsageCount = phoneUsageCount;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public int getCallUsageCount() {
        return callUsageCount;
    }

    public void setSpeedingCount(int speedingCount) {
        this.speedingCount = speedingCount;
    }

    public void setSpeedingDistance(double speedingDistance) {
        this.speedingDistance = speedingDistance;
    }

    public DeclineTripReason getDeclineTripReason() {
        return declineTripReason;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    // Converted unless metric units are in use
    public double getDistance() {
        // The raw value stays in the field, so the Parcel always carries the unconverted distance.
        return BitmapUtils.usesMetricUnits() ? distance : BitmapUtils.convertDistance(distance);
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public int getTotalEventCount() {
        // Adds only harsh braking, speeding, phone usage and call usage; harsh acceleration, harsh
        // turns and monitored speeding are left out. Example: 2 + 1 + 0 + 3 gives 6.
        return harshBrakingCount + speedingCount + phoneUsageCount + callUsageCount;
    }

    public long getDurationMinutes() {
        // Divides duration by 60 and rounds half up, e.g. 90 gives 1.5, rounded to 2; 89 gives
        // about 1.48, rounded to 1.
        return Math.round(duration / 60.0);
    }

    public void setStopPoint(Point stopPoint) {
        this.stopPoint = stopPoint;
    }

    public String getEndTimeText() {
        // With no end time this formats the current date instead of returning an empty string.
        return endTime != null ? formatDateTime(endTime, false) : formatDateTime(new Date(), false);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setDriverDeclined(boolean driverDeclined) {
        this.driverDeclined = driverDeclined;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public double getOdometer() {
        // Converted the same way as getDistance, from the raw odometer field.
        return BitmapUtils.usesMetricUnits() ? odometer : BitmapUtils.convertDistance(odometer);
    }

    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    public String getTripId() {
        return tripId;
    }

    public int getPhoneUsageCount() {
        return phoneUsageCount;
    }

    public List<Point> getPoints() {
        return points;
    }

    public Route getRoute() {
        return route;
    }

    public double getSpeedingDistance() {
        // Converted on each call like getDistance, so the stored speeding distance stays raw.
        return BitmapUtils.usesMetricUnits() ? speedingDistance : BitmapUtils.convertDistance(speedingDistance);
    }

    public Place getStartPlace() {
        return startPlace;
    }

    public String getStartLocationName() {
        // Prefers the resolved place name, then the formatted start-point location, and returns
        // null when neither is set.
        if (startPlace != null) {
            return startPlace.getName();

        } else if (startPoint != null) {
            return FormatUtils.formatLocation(startPoint.getLocation());
        }
        return null;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStartTimeText() {
        return startTime != null ? formatDateTime(startTime, false) : formatDateTime(new Date(), false);
    }

    public String getStartTimeLabel() {
        // The only caller of formatDateTime that asks for the ordinal suffix; unlike
        // getStartTimeText it returns an empty string, not today's date, when start time is null.
        return startTime != null ? formatDateTime(startTime, true) : "";
    }

    public Place getStopPlace() {
        return stopPlace;
    }

    public String getStopLocationName() {
        // Same fallback order as getStartLocationName, applied to the stop place and point.
        if (stopPlace != null) {
            return stopPlace.getName();
        } else if (stopPoint != null) {
            return FormatUtils.formatLocation(stopPoint.getLocation());
        }
        return null;

    }

    public Point getStopPoint() {
        return stopPoint;
    }

    /**
     * Used by every factory; all numbers start at zero and all references at null.
     */
    public Trip() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field in one method without the other shifts every later read and corrupts the object.
     */
    protected Trip(Parcel in) {
        tripId = in.readString();
        averageSpeed = in.readDouble();
        elapsedTime = in.readDouble();
        distance = in.readDouble();
        duration = in.readDouble();
        long endTimeInMillis = in.readLong();
        // -1 is the marker writeToParcel uses for a missing date.
        endTime = endTimeInMillis == -1 ? null : new Date(endTimeInMillis);
        averageSpeedRaw = in.readDouble();
        startPoint = in.readParcelable(Point.class.getClassLoader());
        stopPoint = in.readParcelable(Point.class.getClassLoader());
        totalIdleDistance = in.readDouble();
        odometer = in.readDouble();
        harshAccelerationCount = in.readInt();
        harshBrakingCount = in.readInt();
        harshTurnCount = in.readInt();
        idleTime = in.readInt();
        maxSpeed = in.readDouble();
        monitorSpeedingCount = in.readInt();
        monitorSpeedingDistance = in.readDouble();
        speedingCount = in.readInt();
        speedingDistance = in.readDouble();
        pointsCount = in.readInt();
        long startTimeInMillis = in.readLong();
        startTime = startTimeInMillis == -1 ? null : new Date(startTimeInMillis);
        route = in.readParcelable(Route.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        // A null list written with writeTypedList comes back as null here, so a missing points
        // list survives the round trip.
        points = in.createTypedArrayList(Point.CREATOR);
        tag = in.readParcelable(Tag.class.getClassLoader());
        index = in.readInt();
        phoneUsageCount = in.readInt();
        callUsageCount = in.readInt();
        // Android Parcel writes booleans here as one byte, 1 for true and 0 for false.
        driverDeclined = in.readByte() != 0;
        declineTripReason = in.readParcelable(DeclineTripReason.class.getClassLoader());
        // Start place must be read before stop place to match the write order.
        startPlace = readPlace(in);
        stopPlace = readPlace(in);
        // readValue restores null as null, so all three flagged states survive.
        flagged = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tripId);
        dest.writeDouble(averageSpeed);
        dest.writeDouble(elapsedTime);
        dest.writeDouble(distance);
        dest.writeDouble(duration);
        // A missing date is written as -1L and read back as null.
        dest.writeLong(endTime != null ? endTime.getTime() : -1L);
        dest.writeDouble(averageSpeedRaw);
        dest.writeParcelable(startPoint, flags);
        dest.writeParcelable(stopPoint, flags);
        dest.writeDouble(totalIdleDistance);
        dest.writeDouble(odometer);
        dest.writeInt(harshAccelerationCount);
        dest.writeInt(harshBrakingCount);
        dest.writeInt(harshTurnCount);
        dest.writeInt(idleTime);
        dest.writeDouble(maxSpeed);
        dest.writeInt(monitorSpeedingCount);
        dest.writeDouble(monitorSpeedingDistance);
        dest.writeInt(speedingCount);
        dest.writeDouble(speedingDistance);
        dest.writeInt(pointsCount);
        dest.writeLong(startTime != null ? startTime.getTime() : -1L);
        dest.writeParcelable(route, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeTypedList(points);
        dest.writeParcelable(tag, flags);
        dest.writeInt(index);
        dest.writeInt(phoneUsageCount);
        dest.writeInt(callUsageCount);
        // Pairs with the byte read in the Parcel constructor: nonzero means true.
        dest.writeByte(driverDeclined ? (byte) 1 : (byte) 0);
        dest.writeParcelable(declineTripReason, flags);
        writePlace(dest, startPlace);
        writePlace(dest, stopPlace);
        // writeValue records the type along with the value, which lets null be written and read
        // back.
        dest.writeValue(flagged);
    }

    // Place is not Parcelable, so a place travels as a presence byte and then its fields.
    static void writePlace(Parcel dest, Place place) {
        // The presence byte comes first so readPlace knows whether any fields follow.
        dest.writeByte(place != null ? (byte) 1 : (byte) 0);
        if (place != null) {
            dest.writeString(place.getId());
            dest.writeString(place.getName());
            dest.writeString(place.getAddress());
            dest.writeDouble(place.getRadius());
            dest.writeDouble(place.getLatitude());
            dest.writeDouble(place.getLongitude());
        }
    }

    static Place readPlace(Parcel in) {
        // Java evaluates arguments left to right, so the reads run id, name, address, radius,
        // latitude, longitude, matching writePlace; the Place constructor must take its parameters
        // in that same order.
        return in.readByte() == 0 ? null : new Place(in.readString(), in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild a Trip from a Parcel through the Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };
}
