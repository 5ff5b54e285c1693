/*
 * Parcelable value object holding a decline-trip reason's id and display text, built from any of
 * four GraphQL result types. Each factory takes the translationLanguage text when it is present
 * and otherwise the translation text. Three of the factories return an empty reason for null
 * input. toString returns the text, so adapters that render items through toString show it
 * directly.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;

import app.graphql.DeclineTripReasonsQuery;
import app.graphql.TripsQuery;

public class DeclineTripReason implements Parcelable {
    private String id;
    private String text;

    public DeclineTripReason() {
    }

    /**
     * Null data gives a reason whose id and text are both null, rather than a null reference.
     */
    public static DeclineTripReason fromTripDetails(TripDetailsQuery.DeclineTripReason data) {
        DeclineTripReason reason = new DeclineTripReason();
        if (data != null) {
            reason.setId(data.getId());
            reason.setText(data.getTranslationLanguage() != null ? data.getTranslationLanguage().getText() : data.getTranslation().getText());
        }
        return reason;
    }

    public static DeclineTripReason fromVehicleDetails(VehicleDetailsQuery.DeclineTripReason data) {
        DeclineTripReason reason = new DeclineTripReason();
        if (data != null) {
            reason.setId(data.getId());
            reason.setText(data.getTranslationLanguage() != null ? data.getTranslationLanguage().getText() : data.getTranslation().getText());
        }
        return reason;
    }

    /**
     * Unlike the other three factories, this one expects data to be non-null.
     */
    public static DeclineTripReason fromDeclineTripReasonsQuery(DeclineTripReasonsQuery.DeclineTripReason data) {
        DeclineTripReason reason = new DeclineTripReason();
        reason.setId(data.getId());
        reason.setText(data.getTranslationLanguage() != null ? data.getTranslationLanguage().getText() : data.getTranslation().getText());
        return reason;
    }

    public static DeclineTripReason fromTripsQuery(TripsQuery.DeclineTripReason data) {
        DeclineTripReason reason = new DeclineTripReason();
        if (data != null) {
            reason.setId(data.getId());
            reason.setText(data.getTranslationLanguage() != null ? data.getTranslationLanguage().getText() : data.getTranslation().getText());
        }
        return reason;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here, id then text, must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
    }

    protected DeclineTripReason(Parcel in) {
        id = in.readString();
        text = in.readString();
    }

    /**
     * Used by the framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DeclineTripReason> CREATOR = new Creator<DeclineTripReason>() {
        @Override
        public DeclineTripReason createFromParcel(Parcel in) {
            return new DeclineTripReason(in);
        }

        @Override
        public DeclineTripReason[] newArray(int size) {
            return new DeclineTripReason[size];
        }
    };
}
