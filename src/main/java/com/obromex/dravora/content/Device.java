package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tracking device of a vehicle. The app's queries select none of its fields yet, so it stays empty; a Vehicle carries it through a Parcel.
 */
public class Device implements Parcelable {

    public Device() {
    }

    protected Device(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
