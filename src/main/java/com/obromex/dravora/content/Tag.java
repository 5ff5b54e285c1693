/*
 * Key, value and an enabled flag, fixed at construction and passed between components as a
 * Parcelable; the class has no getters or setters.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag implements Parcelable {

    private String key;
    private String value;
    private boolean enabled;

    public Tag(String key, String value, boolean enabled) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // enabled is written as byte 1 or 0, and the Parcel constructor reads any non-zero byte
        // back as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected Tag(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
