/*
 * Parses and writes the nine address strings of AddressFragment, each optional. fromJson reads
 * names in whatever order the response sends them and matches each against RESPONSE_NAMES. It
 * stores the value in the variable for that index and returns once the enclosing object has no
 * names left. toJson writes all nine in list order, including those whose value is null, which
 * come out as JSON null.
 */
package app.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.AddressFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the fields of AddressFragment inside the enclosing object, which the caller opens, so
 * they sit beside that object's __typename.
 */
public final class AddressFragmentAdapter implements Adapter<AddressFragment> {
    public static final AddressFragmentAdapter INSTANCE = new AddressFragmentAdapter();

    /**
     * The index here is the case label in fromJson: city is 0 and street is 8. Inserting a name in
     * the middle shifts every later case.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("city", "country", "countryCode", "fullAddress", "houseNumber", "postalCode", "state", "stateCode", "street");

    private AddressFragmentAdapter() {
    }

    @Override
    public AddressFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String city = null;
        String country = null;
        String countryCode = null;
        String fullAddress = null;
        String houseNumber = null;
        String postalCode = null;
        String state = null;
        String stateCode = null;
        String street = null;
        // Example: {"street":"Main","city":null} sets street through case 8 and leaves city null
        // through case 0; the seven absent names also stay null.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    country = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    countryCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    fullAddress = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    houseNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    postalCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    state = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    stateCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    street = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Arguments follow list order. If a name repeats in the input, only its last
                    // value is kept.
                    return new AddressFragment(city, country, countryCode, fullAddress, houseNumber, postalCode, state, stateCode, street);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddressFragment value) throws IOException {
        // Every name is written even when its getter returns null, so the output always has all
        // nine address keys.
        writer.name("city");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCity());
        writer.name("country");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCountry());
        writer.name("countryCode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCountryCode());
        writer.name("fullAddress");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getFullAddress());
        writer.name("houseNumber");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getHouseNumber());
        writer.name("postalCode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
        writer.name("state");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getState());
        writer.name("stateCode");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStateCode());
        writer.name("street");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStreet());
    }
}
