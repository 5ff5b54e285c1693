/*
 * Parcelable map point with latitude, longitude and an Address, converted from many GraphQL
 * location types. Each from* factory returns a default Location, with zero coordinates and a fresh
 * Address, for null input. Otherwise it passes the location fragment, and the address fragment
 * where the type has one, to the constructors. The one-argument constructor copies the
 * coordinates, and the two-argument constructor then replaces the address with one built from the
 * address fragment. toLatLng converts the result to the Maps LatLng type.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.AddressFragment;
import com.obromex.dravora.fragment.LocationFragment;

import app.graphql.LocatedEntityHolder;
import app.graphql.TripsQuery;

public class Location implements Parcelable {
    private Address address;
    private double latitude;
    private double longitude;

    /**
     * The address starts as an empty Address so that coordinate-only paths still hold an address
     * object.
     */
    public Location() {
        address = new Address();
    }

    public static Location fromTripDetailsLocation1(TripDetailsQuery.Location1 location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            // When the address wrapper is missing, addressFragment stays null and the two-argument
            // constructor still calls new Address(null).
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    /**
     * Location2 is converted without an address, so the result keeps the empty default Address.
     */
    public static Location fromTripDetailsLocation2(TripDetailsQuery.Location2 location) {
        if (location != null) {
            return new Location(location.getLocationFragment());
        } else {
            return new Location();
        }
    }

    public static Location fromTripDetailsLocation(TripDetailsQuery.Location location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    public static Location fromDrivingStatusLocation(VehicleDetailsQuery.DrivingStatusLocation location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    public static Location fromVehicleLocation1(VehicleDetailsQuery.Location1 location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    public static Location fromVehicleLocation2(VehicleDetailsQuery.Location2 location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    public static Location fromVehicleLocation(VehicleDetailsQuery.Location location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        } else {
            return new Location();
        }
    }

    /**
     * Coordinates only; the address stays the empty default.
     */
    public static Location fromLocationNode(LocatedEntityHolder.LocationNode location) {
        if (location != null) {
            return new Location(location.getLocationFragment());
        } else {
            return new Location();
        }
    }

    public static Location fromLocationAddressData(LocatedEntityHolder.LocationAddressData location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(location.getLocationFragment(), addressFragment);
        }
        return new Location();
    }

    public static Location fromLocationData(LocatedEntityHolder.LocationData location) {
        if (location != null) {
            return new Location(location.getLocationFragment());
        }
        return new Location();
    }

    /**
     * Passes a null location fragment, so the coordinates stay at 0 and only the address is
     * filled. toLatLng on the result gives (0.0, 0.0).
     */
    public static Location fromTripsLocation(TripsQuery.Location location) {
        if (location != null) {
            AddressFragment addressFragment = null;
            if (location.getAddress() != null) {
                addressFragment = location.getAddress().getAddressFragment();
            }
            return new Location(null, addressFragment);
        } else {
            return new Location();
        }
    }

    public Address getAddress() {
        return address;
    }

    public LatLng toLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order latitude, longitude, address must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeParcelable(address, flags);
    }

    public Location(LocationFragment location) {
        this();
        if (location != null) {
            // A missing latitude or longitude becomes 0 on its own. For example, latitude 52.1
            // with no longitude yields (52.1, 0.0).
            latitude = location.getLatitude() != null ? location.getLatitude() : 0d;
            longitude = location.getLongitude() != null ? location.getLongitude() : 0d;
        }
    }

    /**
     * Replaces the empty Address that this(location) set up with one built from the given
     * fragment, even when that fragment is null.
     */
    public Location(LocationFragment location, AddressFragment address) {
        this(location);
        this.address = new Address(address);
    }

    /**
     * Does not chain to this(), so the address is whatever the Parcel holds.
     */
    protected Location(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readParcelable(Address.class.getClassLoader());
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
