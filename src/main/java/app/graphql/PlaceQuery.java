package app.graphql;

import app.graphql.adapter.IdInputAdapter;
import app.graphql.adapter.PlaceQueryDataAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql2.PlaceSelections;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootQueryType;

public final class PlaceQuery implements Query<PlaceQuery.Data> {
    public static final Companion Companion = new Companion();
    private final String id;

    public PlaceQuery(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(PlaceSelections.INSTANCE.getPlaceQuery()).build();
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaceQuery) && Intrinsics.areEqual(this.id, ((PlaceQuery) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String id() {
        return "42476e131fd96ce795f143eb1ef6921a54a1fbdd2cc1a780b6dc8e5aa2830188";
    }

    @Override
    public String name() {
        return "PlaceQuery";
    }

    public String toString() {
        return "PlaceQuery(id=" + this.id + ")";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        IdInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getDocument() {
            return "query PlaceQuery($id: ID!) { place(id: $id) { id address name latitude longitude radius } }";
        }
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(PlaceQueryDataAdapter.INSTANCE, false);
    }

    public static final class Data implements Query.Data {
        private final Place place;

        public Data(Place place) {
            this.place = place;
        }

        public final Place getPlace() {
            return this.place;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.place, ((Data) obj).place);
        }

        public int hashCode() {
            Place place = this.place;
            if (place == null) {
                return 0;
            }
            return place.hashCode();
        }

        public String toString() {
            return "Data(place=" + this.place + ")";
        }
    }

    public static final class Place {
        private final String address;

        private final String id;
        private final double latitude;
        private final double longitude;
        private final String name;
        private final double radius;

        public Place(String id, String address, String name, double latitude, double longitude, double radius) {
            this.id = id;
            this.address = address;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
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

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getName() {
            return this.name;
        }

        public final double getRadius() {
            return this.radius;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Place)) {
                return false;
            }
            Place place2 = (Place) obj;
            return Intrinsics.areEqual(this.id, place2.id) && Intrinsics.areEqual(this.address, place2.address) && Intrinsics.areEqual(this.name, place2.name) && Double.compare(this.latitude, place2.latitude) == 0 && Double.compare(this.longitude, place2.longitude) == 0 && Double.compare(this.radius, place2.radius) == 0;
        }

        public int hashCode() {
            return (((((((((this.id.hashCode() * 31) + this.address.hashCode()) * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + Double.hashCode(this.radius);
        }

        public String toString() {
            return "Place(id=" + this.id + ", address=" + this.address + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
        }
    }
}
