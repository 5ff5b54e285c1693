package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra data of a point on the map. The server sends none yet, so it stays empty; a Point carries it through a Parcel.
 */
public class PointData implements Parcelable {

    public PointData() {
    }

    protected PointData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PointData> CREATOR = new Creator<PointData>() {
        @Override
        public PointData createFromParcel(Parcel in) {
            return new PointData(in);
        }

        @Override
        public PointData[] newArray(int size) {
            return new PointData[size];
        }
    };
}
