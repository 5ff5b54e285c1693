/*
 * Holds one vehicle's state so it can be built from the vehicle-details query result and passed
 * between Android components as a Parcelable. fromPrimaryVehicle copies the query fields through
 * the setters and converts the API driving status into an int code with drivingStatusToCode. That
 * code is what the static colour and label lookups take, so all three switches must agree on the
 * numbering. writeToParcel and the Parcel constructor must handle the fields in the same order and
 * with the same encodings: dates as longs with -1 for null, and boxed Booleans as values.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.type.VehicleDrivingStatus;

import java.util.Date;
import java.util.List;

import app.insights.Place;

import app.ui.FormatUtils;

public class Vehicle implements Parcelable {
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
    private String id;
    private String uuid;
    private String nickname;
    private int drivingStatus;
    private Location drivingStatusLocation;
    private Place drivingStatusPlace;
    private Date drivingStatusTimestamp;
    private Date locationTimestamp;
    private Date installedAt;
    private Boolean isInstalled;
    private int issueCount;
    private List<VehicleIssueLog> issueLogs;
    private Boolean hasAlerts;
    private Boolean isActive;
    private String vehicleType;
    private Location location;
    private NotificationSettings notificationSettings;
    private double averageSpeed;
    private int trackingMode;
    private double odometerMiles;
    private Device device;
    private String licensePlate;
    private String model;
    private String vin;
    private VehicleScoring scoring;
    private boolean mileageMonitoring;
    private double mileageMonitoringDistance;

    // Maps the API status to the numeric code used by the color and label lookups; 0 means unknown.
    public static int drivingStatusToCode(VehicleDrivingStatus status) {
        if (status == null) return 0;
        // Switching on name() lets an enum constant this switch does not list fall through to 0
        // rather than fail; for example, PARKED gives 5.
        switch (status.name()) {
            case "INSTALLED":
                return 2;
            case "NOT_INSTALLED":
                return 1;
            case "IN_TRIP":
                return 3;
            case "UNPLUGGED":
                return 4;
            case "PARKED":
                return 5;
            case "PARKED_WITH_ALERT":
                return 6;
            case "WAITING_FOR_DATA":
                return 7;
            case "TRACKING_OFF":
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Codes 2, 5 and 6 share one colour, and so do 1, 4 and 8, while 3 and 7 each have their own;
     * 0 or any other value gets the fallback, which is the same resource CircleInfoView uses as
     * its default circle colour.
     */
    @ColorRes
    public static int getDrivingStatusColorRes(int drivingStatus) {
        switch (drivingStatus) {
            case 2:
            case 5:
            case 6:
                return 2131035175;
            case 3:
                return 2131035173;
            case 7:
                return 2131035174;
            case 1:
            case 4:
            case 8:
                return 2131035176;
            default:
                return 2131034178;
        }
    }

    /**
     * Each code from 1 to 8 has its own label, and 0 or any out-of-range value shares one fallback
     * label; for example, drivingStatusToCode(PARKED) is 5, which selects the label returned for
     * case 5.
     */
    @StringRes
    public static int getDrivingStatusLabelRes(int drivingStatus) {
        switch (drivingStatus) {
            case 2:
                return 2131755612;
            case 5:
                return 2131755614;
            case 3:
                return 2131755611;
            case 4:
                return 2131755618;
            case 6:
                return 2131755615;
            case 1:
                return 2131755613;
            case 7:
                return 2131755619;
            case 8:
                return 2131755616;
            default:
                return 2131755617;
        }
    }

    /**
     * Used by fromPrimaryVehicle; every field keeps its Java default until a setter or direct
     * assignment fills it.
     */
    public Vehicle() {
    }

    /**
     * Only id, uuid, nickname, status, both locations, both timestamps, scoring, model, place and
     * the two mileage fields are filled, so the remaining fields stay at their defaults in a
     * vehicle built this way.
     */
    public static Vehicle fromPrimaryVehicle(VehicleDetailsQuery.PrimaryVehicle primaryVehicle) {
        Vehicle vehicle = new Vehicle();
        vehicle.setId(primaryVehicle.getId());
        vehicle.setUuid(primaryVehicle.getUuid());
        vehicle.setNickname(primaryVehicle.getNickname());
        vehicle.setDrivingStatus(drivingStatusToCode(primaryVehicle.getDrivingStatus()));
        vehicle.setLocation(Location.fromVehicleLocation2(primaryVehicle.getLocation()));
        vehicle.setDrivingStatusTimestamp(primaryVehicle.getDrivingStatusTimestamp());
        vehicle.setLocationTimestamp(primaryVehicle.getLocationTimestamp());
        // The primary vehicle passed here is the one already dereferenced above, so
        // VehicleScoring.fromPrimaryVehicle takes its non-null branch and returns an object.
        vehicle.setScoring(VehicleScoring.fromPrimaryVehicle(primaryVehicle));
        vehicle.setModel(primaryVehicle.getModel());
        vehicle.setDrivingStatusLocation(Location.fromDrivingStatusLocation(primaryVehicle.getDrivingStatusLocation()));
        VehicleDetailsQuery.DrivingStatusPlace drivingStatusPlace = primaryVehicle.getDrivingStatusPlace();
        // The place is set only when the query has one; otherwise it stays null and getPlaceName
        // falls back to formatting drivingStatusLocation.
        if (drivingStatusPlace != null) {
            vehicle.drivingStatusPlace = Place.of(drivingStatusPlace.getPlaceFragment());
        }
        // The query value is a nullable Boolean, and null counts as false, so only an explicit
        // true turns monitoring on.
        vehicle.mileageMonitoring = primaryVehicle.getMileageMonitoring() != null && primaryVehicle.getMileageMonitoring();
        // A missing distance is stored as 0 because the field is a primitive double.
        vehicle.mileageMonitoringDistance = primaryVehicle.getMileageMonitoringDistance() != null ? primaryVehicle.getMileageMonitoringDistance() : 0;
        return vehicle;
    }

    public void setScoring(VehicleScoring scoring) {
        this.scoring = scoring;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any new field must be added
     * at the same position in both methods or every later read is shifted.
     */
    protected Vehicle(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        drivingStatus = in.readInt();
        location = in.readParcelable(Location.class.getClassLoader());
        issueCount = in.readInt();
        vehicleType = in.readString();
        // Pairs with writeTypedList and rebuilds each entry through VehicleIssueLog.CREATOR.
        issueLogs = in.createTypedArrayList(VehicleIssueLog.CREATOR);
        long tmpDrivingStatusTimestamp = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so it maps back to null instead of
        // to a Date.
        drivingStatusTimestamp = tmpDrivingStatusTimestamp == -1 ? null : new Date(tmpDrivingStatusTimestamp);
        long tmpLocationTimestamp = in.readLong();
        locationTimestamp = tmpLocationTimestamp == -1 ? null : new Date(tmpLocationTimestamp);
        // readValue restores the boxed Boolean including null, which a primitive byte could not
        // carry.
        hasAlerts = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isInstalled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        averageSpeed = in.readDouble();
        uuid = in.readString();
        scoring = in.readParcelable(VehicleScoring.class.getClassLoader());
        notificationSettings = in.readParcelable(NotificationSettings.class.getClassLoader());
        device = in.readParcelable(Device.class.getClassLoader());
        licensePlate = in.readString();
        model = in.readString();
        trackingMode = in.readInt();
        odometerMiles = in.readDouble();
        vin = in.readString();
        long tmpInstalledAt = in.readLong();
        installedAt = tmpInstalledAt == -1 ? null : new Date(tmpInstalledAt);
        drivingStatusLocation = in.readParcelable(Location.class.getClassLoader());
        mileageMonitoring = in.readByte() != 0;
        mileageMonitoringDistance = in.readDouble();
        // Must stay the last read, matching Trip.writePlace at the end of writeToParcel.
        drivingStatusPlace = Trip.readPlace(in);
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public double getMileageMonitoringDistance() {
        return mileageMonitoringDistance;
    }

    public String getModel() {
        return model;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public int getDrivingStatus() {
        return drivingStatus;
    }

    /**
     * Prefers the place's name; for example, with no place set, it returns
     * FormatUtils.formatLocation(drivingStatusLocation) instead.
     */
    public String getPlaceName() {
        if (drivingStatusPlace != null) {
            return drivingStatusPlace.getName();
        }
        return FormatUtils.formatLocation(drivingStatusLocation);
    }

    public Date getDrivingStatusTimestamp() {
        return drivingStatusTimestamp;
    }

    public VehicleScoring getScoring() {
        return scoring;
    }

    public boolean isMileageMonitoring() {
        return mileageMonitoring;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationTimestamp(Date locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public void setDrivingStatus(int drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeInt(drivingStatus);
        dest.writeParcelable(location, flags);
        dest.writeInt(issueCount);
        dest.writeString(vehicleType);
        dest.writeTypedList(issueLogs);
        // Null dates are written as -1, the marker the Parcel constructor turns back into null.
        dest.writeLong(drivingStatusTimestamp != null ? drivingStatusTimestamp.getTime() : -1);
        dest.writeLong(locationTimestamp != null ? locationTimestamp.getTime() : -1);
        dest.writeValue(hasAlerts);
        dest.writeValue(isActive);
        dest.writeValue(isInstalled);
        dest.writeDouble(averageSpeed);
        dest.writeString(uuid);
        dest.writeParcelable(scoring, flags);
        dest.writeParcelable(notificationSettings, flags);
        dest.writeParcelable(device, flags);
        dest.writeString(licensePlate);
        dest.writeString(model);
        dest.writeInt(trackingMode);
        dest.writeDouble(odometerMiles);
        dest.writeString(vin);
        dest.writeLong(installedAt != null ? installedAt.getTime() : -1);
        dest.writeParcelable(drivingStatusLocation, flags);
        // The boolean is written as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(mileageMonitoring ? (byte) 1 : (byte) 0);
        dest.writeDouble(mileageMonitoringDistance);
        Trip.writePlace(dest, drivingStatusPlace);
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setDrivingStatusLocation(Location drivingStatusLocation) {
        this.drivingStatusLocation = drivingStatusLocation;
    }

    public void setDrivingStatusTimestamp(Date drivingStatusTimestamp) {
        this.drivingStatusTimestamp = drivingStatusTimestamp;
    }
}
