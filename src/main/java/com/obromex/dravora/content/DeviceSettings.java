/*
 * Parcelable holder for one device setting: an enabled flag, a key, a value, a label and a
 * last-update time. Its only constructor reads from a Parcel, and writeToParcel writes the fields
 * back in the same order.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DeviceSettings implements Parcelable {
    private boolean enabled;
    private String key;
    private String value;
    private Date updatedAt;
    private String label;

    protected DeviceSettings(Parcel in) {
        enabled = in.readByte() != 0;
        key = in.readString();
        value = in.readString();
        // -1 is the marker for a null updatedAt. A real time of exactly -1 ms would therefore also
        // read back as null.
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads: flag byte, key, value, time, label.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(key);
        dest.writeString(value);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceSettings> CREATOR = new Creator<DeviceSettings>() {
        @Override
        public DeviceSettings createFromParcel(Parcel in) {
            return new DeviceSettings(in);
        }

        @Override
        public DeviceSettings[] newArray(int size) {
            return new DeviceSettings[size];
        }
    };
}
