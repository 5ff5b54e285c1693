package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.obromex.dravora.fragment.AddressFragment;

/**
 * The address of a location as the app shows it: the server's full address line. A null fragment
 * gives the empty address.
 */
public class Address implements Parcelable {
    private String text = "";

    public Address() {
    }

    public Address(AddressFragment address) {
        if (address != null && address.getFullAddress() != null) {
            text = address.getFullAddress();
        }
    }

    protected Address(Parcel in) {
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
