/*
 * Holds a saved place from one GraphQL fragment result, with id, name and address as strings and
 * latitude, longitude and radius as doubles, and compares instances by value over all six fields.
 */
package com.obromex.dravora.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.Objects;

/**
 * fragment PlaceFragment on Place: a place the user saved, all fields non-null.
 */
public final class PlaceFragment implements Fragment.Data {
    private final String id;
    private final String name;
    /**
     * These are primitive doubles, unlike the boxed Double fields of LocationFragment, so a
     * coordinate or radius can never be null here.
     */
    private final double latitude;
    private final double longitude;
    private final double radius;
    private final String address;

    public PlaceFragment(String id, String name, double latitude, double longitude, double radius, String address) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getRadius() {
        return this.radius;
    }

    public final String getAddress() {
        return this.address;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceFragment)) {
            return false;
        }
        PlaceFragment that = (PlaceFragment) obj;
        // The three doubles are compared with ==, so NaN never equals itself and 0.0 equals -0.0;
        // the strings go through Objects.equals, so two nulls match.
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && this.latitude == that.latitude && this.longitude == that.longitude && this.radius == that.radius && Objects.equals(this.address, that.address);
    }

    /**
     * Objects.hash boxes the three doubles and hashes them together with the three strings.
     */
    public int hashCode() {
        return Objects.hash(id, name, latitude, longitude, radius, address);
    }

    public String toString() {
        return "PlaceFragment(" + "id=" + this.id + ", " + "name=" + this.name + ", " + "latitude=" + this.latitude + ", " + "longitude=" + this.longitude + ", " + "radius=" + this.radius + ", " + "address=" + this.address + ")";
    }
}
