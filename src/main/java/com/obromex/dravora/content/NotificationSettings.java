/*
 * Parcelable pair of notification flags, built from either the update-notification mutation result
 * or the vehicle notification query. Both factories copy tripStart into pushEnabled and tripStop
 * into emailEnabled.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.graphql.UpdateNotificationSettingsMutation;
import app.graphql.VehicleNotificationQuery;

public class NotificationSettings implements Parcelable {
    private boolean pushEnabled;
    private boolean emailEnabled;

    /**
     * For example, tripStart true and tripStop false give push enabled and email disabled.
     */
    public static NotificationSettings fromUpdateMutation(UpdateNotificationSettingsMutation.UpdateNotificationSettings data) {
        NotificationSettings ns = new NotificationSettings();
        ns.setPushEnabled(data.getTripStart());
        ns.setEmailEnabled(data.getTripStop());
        return ns;
    }

    public static NotificationSettings fromVehicleNotificationQuery(VehicleNotificationQuery.NotificationSettings data) {
        NotificationSettings ns = new NotificationSettings();
        ns.setPushEnabled(data.getTripStart());
        ns.setEmailEnabled(data.getTripStop());
        return ns;
    }

    public NotificationSettings() {
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag takes one byte, 1 for true. The Parcel constructor reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (pushEnabled ? 1 : 0));
        dest.writeByte((byte) (emailEnabled ? 1 : 0));
    }

    protected NotificationSettings(Parcel in) {
        pushEnabled = in.readByte() != 0;
        emailEnabled = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<NotificationSettings> CREATOR = new Creator<NotificationSettings>() {
        @Override
        public NotificationSettings createFromParcel(Parcel in) {
            return new NotificationSettings(in);
        }

        @Override
        public NotificationSettings[] newArray(int size) {
            return new NotificationSettings[size];
        }
    };
}
