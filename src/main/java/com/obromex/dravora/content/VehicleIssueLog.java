/*
 * Holds one issue entry (resolved flag, title, timestamp, resolution time and details) that
 * Vehicle carries as a list through writeTypedList and createTypedArrayList. Its only constructor
 * reads from a Parcel, in the same order writeToParcel writes.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class VehicleIssueLog implements Parcelable {
    public static final Creator<VehicleIssueLog> CREATOR = new Creator<VehicleIssueLog>() {
        @Override
        public VehicleIssueLog createFromParcel(Parcel in) {
            return new VehicleIssueLog(in);
        }

        @Override
        public VehicleIssueLog[] newArray(int size) {
            return new VehicleIssueLog[size];
        }
    };

    private boolean isResolved;
    private String title;
    private long timestamp;
    private Date resolvedAt;
    private String details;

    /**
     * The timestamp is a raw long, while resolvedAt is a Date that writeToParcel encodes with -1
     * standing for null.
     */
    protected VehicleIssueLog(Parcel in) {
        isResolved = in.readByte() != 0;
        title = in.readString();
        timestamp = in.readLong();
        long tmpResolvedAt = in.readLong();
        resolvedAt = tmpResolvedAt == -1 ? null : new Date(tmpResolvedAt);
        details = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (isResolved ? 1 : 0));
        dest.writeString(title);
        dest.writeLong(timestamp);
        dest.writeLong(resolvedAt != null ? resolvedAt.getTime() : -1);
        dest.writeString(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
