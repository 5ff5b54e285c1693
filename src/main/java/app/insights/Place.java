/*
 * Immutable record of a place: id, name, address, radius and coordinates, plus a LatLng built once
 * from the coordinates. Instances come from the constructor, or from a PlaceFragment through the
 * shared factory or of(), which copy the fragment's fields one to one. equals, hashCode and
 * toString cover the six stored values and leave out the derived location.
 */
package app.insights;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.obromex.dravora.fragment.PlaceFragment;

public final class Place {
    /**
     * Shared factory instance that of() delegates to.
     */
    public static final Factory factory = new Factory(null);
    private final String address;
    private final String id;
    private final double latitude;
    private final LatLng location;
    private final double longitude;
    private final String name;
    private final double radius;

    public static final class Factory {
        /**
         * Takes a marker argument it does not use and only forwards to the private no-argument
         * constructor.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Factory() {
        }

        public final Place create(PlaceFragment placeFragment) {
            // A null fragment gives a null Place rather than an exception.
            if (placeFragment == null) {
                return null;
            }

            return new Place(placeFragment.getId(),
                    placeFragment.getName(),
                    placeFragment.getAddress(),
                    placeFragment.getRadius(),
                    placeFragment.getLatitude(),
                    placeFragment.getLongitude());
        }
    }

    public Place(String id, String name, String address, double radius, double latitude, double longitude) {
        // A null id, name or address throws at construction, so their getters never return null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.address = address;
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
        // location is derived here and never reassigned, so it always matches latitude and
        // longitude.
        this.location = new LatLng(latitude, longitude);
    }

    public static final Place of(PlaceFragment placeFragment) {
        return factory.create(placeFragment);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getId() {
        return this.id;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final double getRadius() {
        return this.radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Place)) {
            return false;
        }
        Place place = (Place) other;
        if (!Intrinsics.areEqual(this.id, place.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, place.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, place.address)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.radius, place.radius) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, place.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, place.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the same six fields that equals checks, in the same
        // order, so equal places hash alike.
        return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.radius)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "Place(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", radius=" + this.radius + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
