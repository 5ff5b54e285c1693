/*
 * Apollo query value object that asks the server to turn a latitude and longitude into an address.
 * Apollo reads the document text and writes the two coordinates as variables through
 * LatLngInputAdapter. It parses the reply through ReverseGeocodingAdapter into
 * ReverseGeocodingData, whose ReverseGeocoding wraps the AddressFragment with its type name. The
 * query and its data classes compare by value, so two queries for the same coordinates are equal
 * and hash alike.
 */
package app.graphql;

import app.graphql.adapter.LatLngInputAdapter;
import app.graphql.adapter.ReverseGeocodingAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.ReverseGeocodingSelections;

import com.obromex.dravora.fragment.AddressFragment;

import java.io.IOException;

import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Query
public final class ReverseGeocodingQuery implements Query<ReverseGeocodingQuery.ReverseGeocodingData> {

    /**
     * One shared document holder; the null marker only selects the public constructor.
     */
    public static final ReverseGeocodingQuery.ReverseGeocodingDocument DOCUMENT = new ReverseGeocodingQuery.ReverseGeocodingDocument((DefaultConstructorMarker)null);
    private final double lat;
    private final double lng;

    @Override
    public String id() {
        // Fixed identifier for this operation, returned alongside the document text.
        return "1216488f38c6dc59453bb7470f6f26ad5d6e5d358e4695af813a2ebee39efec1";
    }

    public ReverseGeocodingQuery(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    @Override
    public String name() {
        return "ReverseGeocodingQuery";
    }

    @Override
    public Adapter<ReverseGeocodingData> adapter() {
        // Wraps the generated adapter that builds ReverseGeocodingData from the response.
        return new ObjectAdapter<>(ReverseGeocodingAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments are checked for null before the adapter writes the coordinates.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        LatLngInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // Builds the compiled root field "data" of the root query type with the generated
        // reverseGeocoding selections.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(ReverseGeocodingSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return DOCUMENT.document();
    }

    public String toString() {
        return "ReverseGeocodingQuery(lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    public int hashCode() {
        // Combines both coordinates: a query at (1.0, 2.0) hashes to Double.hashCode(1.0) * 31 +
        // Double.hashCode(2.0), so swapping them usually gives a different hash.
        return Double.hashCode(this.lat) * 31 + Double.hashCode(this.lng);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReverseGeocodingQuery)) {
            return false;
        } else {
            ReverseGeocodingQuery that = (ReverseGeocodingQuery)other;
            // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, matching
            // Double.hashCode so equal queries hash alike.
            if (Double.compare(this.lat, that.lat) != 0) {
                return false;
            } else {
                return Double.compare(this.lng, that.lng) == 0;
            }
        }
    }

    // Document
    public static final class ReverseGeocodingDocument {

        /**
         * The marker is ignored; it only gives this public constructor a signature distinct from
         * the private one.
         */
        public ReverseGeocodingDocument(DefaultConstructorMarker marker) {
            this();
        }

        public final String document() {
            // $lat and $lng are non-null floats; the result spreads AddressFragment, whose fields
            // are listed after the query.
            return "query ReverseGeocodingQuery($lat: Float!, $lng: Float!) { reverseGeocoding(lat: $lat, lng: $lng) { __typename ...AddressFragment } }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }";
        }

        private ReverseGeocodingDocument() {
        }
    }

    // Data
    public static final class ReverseGeocodingData implements Query.Data  {
        /**
         * May be null; hashCode maps null to 0 and equals compares null-safely.
         */
        private final ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding;

        public ReverseGeocodingData(ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding) {
            this.reverseGeocoding = reverseGeocoding;
        }

        public final ReverseGeocoding getReverseGeocoding() {
            return this.reverseGeocoding;
        }

        public String toString() {
            return "Data(reverseGeocoding=" + this.reverseGeocoding + ")";
        }

        public int hashCode() {
            ReverseGeocodingQuery.ReverseGeocoding value = this.reverseGeocoding;
            return value == null ? 0 : value.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReverseGeocodingQuery.ReverseGeocodingData)) {
                return false;
            } else {
                ReverseGeocodingQuery.ReverseGeocodingData that = (ReverseGeocodingQuery.ReverseGeocodingData)other;
                if (!Intrinsics.areEqual(this.reverseGeocoding, that.reverseGeocoding)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    // ReverseGeocoding
    public static final class ReverseGeocoding {
        private final String typename;

        private final AddressFragment addressFragment;

        public ReverseGeocoding(String typename, AddressFragment addressFragment) {
            // Both fields are required, so hashCode and equals need no null handling.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(addressFragment, "addressFragment");
            this.typename = typename;
            this.addressFragment = addressFragment;
        }

        public final AddressFragment getAddressFragment() {
            return this.addressFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public String toString() {
            return "ReverseGeocoding(__typename=" + this.typename + ", addressFragment=" + this.addressFragment + ")";
        }

        public int hashCode() {
            return this.typename.hashCode() * 31 + this.addressFragment.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReverseGeocodingQuery.ReverseGeocoding)) {
                return false;
            } else {
                ReverseGeocodingQuery.ReverseGeocoding that = (ReverseGeocodingQuery.ReverseGeocoding)other;
                if (!Intrinsics.areEqual(this.typename, that.typename)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.addressFragment, that.addressFragment);
                }
            }
        }
    }
}
