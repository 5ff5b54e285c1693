/*
 * Carries a vehicle's discount estimate and two scoring dates, built from either of two query
 * results or restored from a Parcel. Both factories store -1 when the discount estimate is
 * missing, so readers should check for -1 before showing the value as a discount. Dates go through
 * the Parcel as longs, with -1 meaning null.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.VehicleScoringQuery;

import java.util.Date;

public class VehicleScoring implements Parcelable {
    public static final Creator<VehicleScoring> CREATOR = new Creator<VehicleScoring>() {
        @Override
        public VehicleScoring createFromParcel(Parcel in) {
            return new VehicleScoring(in);
        }

        @Override
        public VehicleScoring[] newArray(int size) {
            return new VehicleScoring[size];
        }
    };
    private int currentDiscount;
    private Date scoringUpdatedAt;
    private Date programStartAt;

    public VehicleScoring() {
    }

    /**
     * Returns null for a null vehicle instead of an empty scoring, so callers must handle a
     * missing result; Vehicle.fromPrimaryVehicle stores whatever comes back.
     */
    public static VehicleScoring fromPrimaryVehicle(VehicleDetailsQuery.PrimaryVehicle vehicle) {
        VehicleScoring scoring;
        if(vehicle != null) {
            scoring = new VehicleScoring();
            // The query gives a nullable Integer; for example, null becomes -1, while 12 is stored
            // as 12.
            scoring.setCurrentDiscount(vehicle.getCurrentDiscountEstimate() != null ? vehicle.getCurrentDiscountEstimate() : -1);
            scoring.setScoringUpdatedAt(vehicle.getScoringUpdatedAt());
            scoring.setProgramStartAt(vehicle.getProgramStartAt());
        } else {
            scoring = null;
        }
        return scoring;
    }

    /**
     * Unlike fromPrimaryVehicle, this dereferences the vehicle with no null check, so the caller
     * must pass a non-null query result.
     */
    public static VehicleScoring fromScoringQuery(VehicleScoringQuery.Vehicle vehicle) {
        VehicleScoring scoring = new VehicleScoring();
        scoring.setCurrentDiscount(vehicle.getCurrentDiscountEstimate() != null ? vehicle.getCurrentDiscountEstimate() : -1);
        scoring.setScoringUpdatedAt(vehicle.getScoringUpdatedAt());
        scoring.setProgramStartAt(vehicle.getProgramStartAt());
        return scoring;
    }

    public int getCurrentDiscount() {
        return currentDiscount;
    }

    public void setCurrentDiscount(int currentDiscount) {
        this.currentDiscount = currentDiscount;
    }

    public void setScoringUpdatedAt(Date scoringUpdatedAt) {
        this.scoringUpdatedAt = scoringUpdatedAt;
    }

    public void setProgramStartAt(Date programStartAt) {
        this.programStartAt = programStartAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (discount, updated time, start time) is the order the Parcel
        // constructor reads.
        dest.writeInt(currentDiscount);
        dest.writeLong(scoringUpdatedAt != null ? scoringUpdatedAt.getTime() : -1);
        dest.writeLong(programStartAt != null ? programStartAt.getTime() : -1);
    }

    protected VehicleScoring(Parcel in) {
        currentDiscount = in.readInt();
        long tmpScoringUpdatedAt = in.readLong();
        scoringUpdatedAt = tmpScoringUpdatedAt == -1 ? null : new Date(tmpScoringUpdatedAt);
        long tmpProgramStartAt = in.readLong();
        programStartAt = tmpProgramStartAt != -1 ? new Date(tmpProgramStartAt) : null;
    }
}
