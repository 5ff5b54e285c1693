/*
 * Writes the latitude and longitude of a ReverseGeocodingQuery as request variables; reading them
 * back is rejected.
 */
package app.graphql.adapter;

import app.graphql.ReverseGeocodingQuery;

import java.io.IOException;

public final class LatLngInputAdapter implements com.apollographql.apollo3.api.Adapter<ReverseGeocodingQuery> {
    public static final LatLngInputAdapter INSTANCE = new LatLngInputAdapter();

    private LatLngInputAdapter() {
    }

    @Override
    public ReverseGeocodingQuery fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Reading variables from JSON is not supported, so this always throws.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ReverseGeocodingQuery value) throws IOException {
        writer.name("lat");
        // One DoubleAdapter reference serves both coordinates, and lat is written before lng; for
        // example, lat 48.1 and lng 11.5 become "lat":48.1,"lng":11.5 inside the object the caller
        // opened.
        com.apollographql.apollo3.api.Adapter<Double> adapter = com.apollographql.apollo3.api.Adapters.DoubleAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getLat());
        writer.name("lng");
        adapter.toJson(writer, customScalarAdapters, value.getLng());
    }
}
