/*
 * Holds the nine address strings of one GraphQL fragment result without change and compares them
 * by value, so two results with the same parts are equal and hash alike. Nothing is checked or
 * trimmed: each getter returns exactly what the constructor got, null included.
 */
package com.obromex.dravora.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.Objects;

/**
 * fragment AddressFragment on Address: the parts of a postal address, each may be null.
 */
public final class AddressFragment implements Fragment.Data {
    private final String city;
    private final String country;
    private final String countryCode;
    private final String fullAddress;
    private final String houseNumber;
    private final String postalCode;
    private final String state;
    private final String stateCode;
    private final String street;

    /**
     * All nine arguments are positional Strings, so swapping two, say state and stateCode, still
     * compiles; keep the order city, country, countryCode, fullAddress, houseNumber, postalCode,
     * state, stateCode, street.
     */
    public AddressFragment(String city, String country, String countryCode, String fullAddress, String houseNumber, String postalCode, String state, String stateCode, String street) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.fullAddress = fullAddress;
        this.houseNumber = houseNumber;
        this.postalCode = postalCode;
        this.state = state;
        this.stateCode = stateCode;
        this.street = street;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getHouseNumber() {
        return this.houseNumber;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * Compares all nine fields with Objects.equals, so two nulls in the same field count as equal;
     * because the class is final, the instanceof check cannot admit a subclass with different
     * rules.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressFragment)) {
            return false;
        }
        AddressFragment that = (AddressFragment) obj;
        return Objects.equals(this.city, that.city) && Objects.equals(this.country, that.country) && Objects.equals(this.countryCode, that.countryCode) && Objects.equals(this.fullAddress, that.fullAddress) && Objects.equals(this.houseNumber, that.houseNumber) && Objects.equals(this.postalCode, that.postalCode) && Objects.equals(this.state, that.state) && Objects.equals(this.stateCode, that.stateCode) && Objects.equals(this.street, that.street);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects get equal hashes; a new
     * field must go into both methods.
     */
    public int hashCode() {
        return Objects.hash(city, country, countryCode, fullAddress, houseNumber, postalCode, state, stateCode, street);
    }

    /**
     * A null part prints as the word null, for example city=null.
     */
    public String toString() {
        return "AddressFragment(" + "city=" + this.city + ", " + "country=" + this.country + ", " + "countryCode=" + this.countryCode + ", " + "fullAddress=" + this.fullAddress + ", " + "houseNumber=" + this.houseNumber + ", " + "postalCode=" + this.postalCode + ", " + "state=" + this.state + ", " + "stateCode=" + this.stateCode + ", " + "street=" + this.street + ")";
    }
}
