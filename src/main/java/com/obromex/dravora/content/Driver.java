/*
 * Parcelable model of a driver built from a vehicle-details query result. It holds the first and
 * last trips, primary vehicle, suspension state and trial or program data. fromQuery maps the
 * nested trips and vehicle through the Trip and Vehicle factories and defaults missing counts and
 * flags to 0 and false. Setting the suspended flag also stores it in Prefs, so each mapped driver
 * updates that shared preference.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.dravora.VehicleDetailsQuery;

import java.util.Date;

import app.graphql.schema.TrialStatusEnum;

import app.ui.Prefs;

public class Driver implements Parcelable {

    private String id;
    private Trip lastTrip;
    private Vehicle primaryVehicle;
    private String label;
    private Trip firstTrip;
    private boolean suspended;
    private TrialStatusEnum profile;

    private Date programStartAt;
    private boolean programEnded;
    private int trialDaysCount;

    /**
     * The label comes from the caller, not from data. Program start and program-ended come from
     * the primary vehicle, so with no vehicle they stay null and false. A null trialDaysCount
     * becomes 0.
     */
    public static Driver fromQuery(VehicleDetailsQuery.Driver data, String label) {
        Driver driver = new Driver();
        driver.setId(data.getId());
        driver.setLastTrip(Trip.fromVehicleDetailsLastTrip(data.getLastTrip()));
        driver.setLabel(label);
        driver.setFirstTrip(Trip.fromVehicleDetailsFirstTrip(data.getFirstTrip()));
        // Goes through setSuspended rather than the field, so mapping a driver also writes the
        // value to Prefs.
        driver.setSuspended(data.getSuspended());
        driver.trialDaysCount = data.getTrialDaysCount() != null ? data.getTrialDaysCount() : 0;
        VehicleDetailsQuery.PrimaryVehicle pv = data.getPrimaryVehicle();
        if (pv != null) {
            driver.setPrimaryVehicle(Vehicle.fromPrimaryVehicle(pv));
            driver.programStartAt = pv.getProgramStartAt();
            Boolean programEnded = pv.getProgramEnded();
            driver.programEnded =  programEnded != null ? programEnded : false;
        }
        return driver;
    }

    public Driver() {
    }

    public String getLabel() {
        return label;
    }

    public Trip getFirstTrip() {
        return firstTrip;
    }

    public Trip getLastTrip() {
        return lastTrip;
    }

    public int getTrialDaysCount() {
        return trialDaysCount;
    }

    public Date getProgramStartAt() {
        return programStartAt;
    }

    public TrialStatusEnum getProfile() {
        return profile;
    }

    public Vehicle getPrimaryVehicle() {
        return primaryVehicle;
    }

    public boolean isProgramEnded() {
        return programEnded;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFirstTrip(Trip firstTrip) {
        this.firstTrip = firstTrip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastTrip(Trip lastTrip) {
        this.lastTrip = lastTrip;
    }

    public void setSuspended(boolean suspended) {
        Prefs.setDriverSuspended(suspended);
        this.suspended = suspended;
    }

    public void setProfile(TrialStatusEnum profile) {
        this.profile = profile;
    }

    public void setPrimaryVehicle(Vehicle primaryVehicle) {
        this.primaryVehicle = primaryVehicle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads: id, last trip, vehicle, label, first
     * trip, suspended byte, start time (-1 for null), trial days.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(lastTrip, flags);
        dest.writeParcelable(primaryVehicle, flags);
        dest.writeString(label);
        dest.writeParcelable(firstTrip, flags);
        dest.writeByte((byte) (suspended ? 1 : 0));
        dest.writeLong(programStartAt != null ? programStartAt.getTime() : -1);
        dest.writeInt(trialDaysCount);
    }

    /**
     * Each nested Parcelable is read with its own class's loader. The start time uses the same -1
     * null marker written above.
     */
    protected Driver(Parcel in) {
        id = in.readString();
        lastTrip = in.readParcelable(Trip.class.getClassLoader());
        primaryVehicle = in.readParcelable(Vehicle.class.getClassLoader());
        label = in.readString();
        firstTrip = in.readParcelable(Trip.class.getClassLoader());
        suspended = in.readByte() != 0;
        long tmpProgramStartAt = in.readLong();
        programStartAt = tmpProgramStartAt == -1 ? null : new Date(tmpProgramStartAt);
        trialDaysCount = in.readInt();
    }

    public static final Parcelable.Creator<Driver> CREATOR = new Parcelable.Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };
}
