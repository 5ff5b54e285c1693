/*
 * Holds a pair of boxed Double coordinates from one GraphQL fragment result, either of which may
 * be null, and compares them by value over both fields.
 */
package com.obromex.dravora.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.Objects;

/**
 * fragment LocationFragment on Location: a point's coordinates.
 */
public final class LocationFragment implements Fragment.Data {
    private final Double latitude;
    private final Double longitude;

    public LocationFragment(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    /**
     * Objects.equals on the boxed values uses Double.equals, so two nulls match and NaN equals
     * NaN, while 0.0 and -0.0 do not match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFragment)) {
            return false;
        }
        LocationFragment that = (LocationFragment) obj;
        return Objects.equals(this.latitude, that.latitude) && Objects.equals(this.longitude, that.longitude);
    }

    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    /**
     * A missing coordinate prints as null.
     */
    public String toString() {
        return "LocationFragment(" + "latitude=" + this.latitude + ", " + "longitude=" + this.longitude + ")";
    }
}
