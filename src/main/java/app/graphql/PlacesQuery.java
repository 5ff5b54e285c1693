/*
 * Describes one paginated GraphQL query for places to the Apollo runtime. The constructor holds
 * the optional page and perPage variables. document() supplies the query text, serializeVariables
 * hands the variables to an adapter, and adapter() supplies the parser that turns response JSON
 * into Data. The response tree is Data holding Places, which holds a Pagination block and a list
 * of Entity rows, the same shape as the selection set in the query text. Every type is immutable
 * with value equality, so two queries with the same page and perPage compare and hash equal.
 */
package app.graphql;

import app.graphql.adapter.PlacesQueryVariablesAdapter;
import app.graphql.adapter.PlacesWrapperAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootQueryType;
import app.graphql2.PlacesSelections;

import java.io.IOException;
import java.util.List;

/**
 * The type argument Data ties the parsed response type to this query; both variables are nullable,
 * matching the optional Int types declared in the query text.
 */
public final class PlacesQuery implements Query<PlacesQuery.Data> {
    private final Integer page;
    private final Integer perPage;
    /**
     * One shared instance serves every query; the null argument only selects the public
     * constructor, which delegates to the private one and stores nothing.
     */
    public static final QueryDocument document = new QueryDocument(null);
    /**
     * Returned unchanged by id(), so every instance reports the same id whatever its variables.
     */
    private static final String id = "81a1a33c0b7492329f66433a253ed4f9525b5e47b18267923aba1b0711e5fa90";
    /**
     * Returned by name(); it equals the operation name written in the query text.
     */
    private static final String name = "PlacesQuery";

    public PlacesQuery(Integer page, Integer perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    @Override
    public Adapter<Data> adapter() {
        // Each call wraps the shared PlacesWrapperAdapter in a new ObjectAdapter with buffering
        // turned off.
        return new ObjectAdapter<>(PlacesWrapperAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments must be non-null; checkNotNullParameter throws with the parameter name if
        // either is null, before any JSON is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writing the page and perPage variables is left to PlacesQueryVariablesAdapter, which receives this
        // query.
        PlacesQueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed by the schema's root query type; its selections
        // come from PlacesSelections instead of being parsed from the query text here.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(PlacesSelections.INSTANCE.getPlacesQuery()).build();
    }

    @Override
    public String document() {
        // Delegates to the shared QueryDocument, so the text is identical for every instance
        // whatever page and perPage hold.
        return document.text();
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * Combines the variables as 31*h(page) + h(perPage), counting null as 0; since
     * Integer.hashCode is the value itself, page=2 and perPage=10 give 31*2+10 = 72.
     */
    public int hashCode() {
        Integer page = this.page;
        int hashCode = (page == null ? 0 : page.hashCode()) * 31;
        Integer perPage = this.perPage;
        return hashCode + (perPage != null ? perPage.hashCode() : 0);
    }

    /**
     * Value equality over page then perPage; Intrinsics.areEqual treats two nulls as equal, so two
     * queries built with (null, null) are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacesQuery)) {
            return false;
        }
        PlacesQuery placesQuery = (PlacesQuery) other;
        if (!Intrinsics.areEqual(this.page, placesQuery.page)) {
            return false;
        }
        return Intrinsics.areEqual(this.perPage, placesQuery.perPage);
    }

    /**
     * Null variables print as the word null, e.g. PlacesQuery(page=1, perPage=null).
     */
    public String toString() {
        Integer page = this.page;
        Integer perPage = this.perPage;
        return "PlacesQuery(page=" + page + ", perPage=" + perPage + ")";
    }

    /**
     * Holds no state, and text() returns a constant string, so the single shared instance is
     * enough.
     */
    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String text() {
            // Both variables feed one pagination input object; the selected pagination fields and
            // the entity fields id, name, radius, address, latitude and longitude are what
            // Pagination and Entity below carry.
            return "query PlacesQuery($page: Int, $perPage: Int) { places(pagination: { page: $page perPage: $perPage } ) { pagination { totalPages totalEntries page perPage } entities { id name radius address latitude longitude } } }";
        }
    }

    /**
     * Top level of the parsed response; places may be null, and then hashCode returns 0.
     */
    public static final class Data implements Query.Data {
        private final Places places;

        public Data(Places places) {
            this.places = places;
        }

        public final Places getPlaces() {
            return this.places;
        }

        public int hashCode() {
            Places places = this.places;
            if (places == null) {
                return 0;
            }
            return places.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.places, ((Data) other).places);
        }

        public String toString() {
            return "Data(places=" + this.places + ")";
        }
    }

    /**
     * Both parts may be null; hashCode is 31*h(pagination) + h(entities) with null as 0, and
     * entities compare through List.equals, so the order of rows matters for equality.
     */
    public static final class Places {
        private final List<Entity> entities;
        private final Pagination pagination;

        public Places(Pagination pagination, List<Entity> entities) {
            this.pagination = pagination;
            this.entities = entities;
        }

        public final List<Entity> getEntities() {
            return this.entities;
        }

        public final Pagination getPagination() {
            return this.pagination;
        }

        public int hashCode() {
            Pagination pagination = this.pagination;
            int hashCode = (pagination == null ? 0 : pagination.hashCode()) * 31;
            List<Entity> entities = this.entities;
            return hashCode + (entities != null ? entities.hashCode() : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Places)) {
                return false;
            }
            Places places = (Places) other;
            if (!Intrinsics.areEqual(this.pagination, places.pagination)) {
                return false;
            }
            return Intrinsics.areEqual(this.entities, places.entities);
        }

        public String toString() {
            return "Places(pagination=" + this.pagination + ", entities=" + this.entities + ")";
        }
    }

    /**
     * The constructor takes totalPages, totalEntries, page, perPage in that order, which differs
     * from the field declaration order; all four may be null.
     */
    public static final class Pagination {
        private final Integer page;
        private final Integer perPage;
        private final Integer totalEntries;
        private final Integer totalPages;

        public Pagination(Integer totalPages, Integer totalEntries, Integer page, Integer perPage) {
            this.totalPages = totalPages;
            this.totalEntries = totalEntries;
            this.page = page;
            this.perPage = perPage;
        }

        public final Integer getPage() {
            return this.page;
        }

        public final Integer getPerPage() {
            return this.perPage;
        }

        public final Integer getTotalEntries() {
            return this.totalEntries;
        }

        public final Integer getTotalPages() {
            return this.totalPages;
        }

        /**
         * Folds the four values in constructor order with factor 31 and null as 0; totalPages=3,
         * totalEntries=25, page=1, perPage=10 give ((3*31+25)*31+1)*31+10 = 113439.
         */
        public int hashCode() {
            Integer totalPages = this.totalPages;
            int totalPagesHash = (totalPages == null ? 0 : totalPages.hashCode()) * 31;
            Integer totalEntries = this.totalEntries;
            int totalEntriesHash = (totalPagesHash + (totalEntries == null ? 0 : totalEntries.hashCode())) * 31;
            Integer page = this.page;
            int pageHash = (totalEntriesHash + (page == null ? 0 : page.hashCode())) * 31;
            Integer perPage = this.perPage;
            return pageHash + (perPage != null ? perPage.hashCode() : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pagination)) {
                return false;
            }
            Pagination pagination = (Pagination) other;
            if (!Intrinsics.areEqual(this.totalPages, pagination.totalPages)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalEntries, pagination.totalEntries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.page, pagination.page)) {
                return false;
            }
            return Intrinsics.areEqual(this.perPage, pagination.perPage);
        }

        public String toString() {
            Integer totalPages = this.totalPages;
            Integer totalEntries = this.totalEntries;
            Integer page = this.page;
            Integer perPage = this.perPage;
            return "Pagination(totalPages=" + totalPages + ", totalEntries=" + totalEntries + ", page=" + page + ", perPage=" + perPage + ")";
        }
    }

    /**
     * id, name and address are required strings; radius, latitude and longitude are primitive
     * doubles, so they can never be null.
     */
    public static final class Entity {
        private final String address;
        private final String id;
        private final double latitude;
        private final double longitude;
        private final String name;
        private final double radius;

        public Entity(String id, String name, double radius, String address, double latitude, double longitude) {
            // Rejects null for the three string fields before any assignment, throwing with the
            // parameter name; the doubles need no check.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            this.id = id;
            this.name = name;
            this.radius = radius;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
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

        public int hashCode() {
            // Six-term rolling hash with factor 31 in constructor order; doubles go through
            // Double.hashCode, which hashes their bit pattern, so 0.0 and -0.0 hash differently.
            return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.radius)) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) other;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            }
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with the bit-based hashCode.
            if (Double.compare(this.radius, entity.radius) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, entity.address)) {
                return false;
            }
            if (Double.compare(this.latitude, entity.latitude) != 0) {
                return false;
            }
            return Double.compare(this.longitude, entity.longitude) == 0;
        }

        public String toString() {
            return "Entity(id=" + this.id + ", name=" + this.name + ", radius=" + this.radius + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
        }
    }
}
