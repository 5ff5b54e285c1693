/*
 * Plain holder for one range, made of a start index, a stop index and a style string, filled by
 * the Route factories and parcelled inside its Route.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteStyleIndex implements android.os.Parcelable {
    /**
     * The indexes are stored exactly as received, with no check that startIndex is not above
     * stopIndex.
     */
    private int startIndex;
    private int stopIndex;
    private String style;

    public RouteStyleIndex() {
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public String getStyle() {
        return style;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match RouteStyleIndex(Parcel): two ints, then the style string.
        dest.writeInt(this.startIndex);
        dest.writeInt(this.stopIndex);
        dest.writeString(this.style);
    }

    protected RouteStyleIndex(Parcel in) {
        this.startIndex = in.readInt();
        this.stopIndex = in.readInt();
        this.style = in.readString();
    }

    public static final Parcelable.Creator<RouteStyleIndex> CREATOR = new Parcelable.Creator<RouteStyleIndex>() {
        @Override
        public RouteStyleIndex createFromParcel(Parcel source) {
            return new RouteStyleIndex(source);
        }

        @Override
        public RouteStyleIndex[] newArray(int size) {
            return new RouteStyleIndex[size];
        }
    };
}
