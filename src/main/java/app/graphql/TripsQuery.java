/*
 * Describes one GraphQL request for the current user's driver trips, and the typed, immutable tree
 * its response is read into. A caller builds it with paging numbers, a language id and an optional
 * filter. serializeVariables passes the whole object to TripsQueryVariablesAdapter, document()
 * supplies the text held by BUILDER, and adapter() reads the response into Data through
 * CurrentUserDataAdapter. Data nests CurrentUser, Driver and Trips; Trips splits into a Pagination
 * block and a list of Entity rows, which reach further into decline reasons, categories and stop
 * locations. The query and each response type compare and hash by value over all their fields.
 */
package app.graphql;

import app.graphql.adapter.CurrentUserDataAdapter;
import app.graphql.adapter.TripsQueryVariablesAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql.schema.TripFilter;
import app.graphql2.TripsPageSelections;
import com.obromex.dravora.fragment.PlaceFragment;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.AddressFragment;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Immutable holder of the four request variables, and itself the value handed to the variables
 * adapter. Adding a variable means a new field and getter here, matching entries in equals,
 * hashCode and toString, and a new declaration in the document text's variable list.
 */
public final class TripsQuery implements Query<TripsQuery.Data> {
    /**
     * Page number sent as $page inside the trips pagination argument. Null is accepted, matching
     * the nullable Int declaration in the document text.
     */
    private final Integer page;

    /**
     * Page size sent as $perPage next to $page in the same pagination argument. Like page, it may
     * be null and gets no range check here.
     */
    private final Integer perPage;

    /**
     * Required value: the document declares $languageId as String! and passes it to the aliased
     * translationLanguage selection, which is why the constructor rejects null.
     */
    private final String languageId;

    /**
     * Optional TripFilter passed as the trips filter argument. Null is accepted, matching the
     * nullable $filter declaration.
     */
    private final TripFilter filter;

    // Holds the query document text
    public final static QueryDocument BUILDER = new QueryDocument();

    /**
     * Only languageId is checked. checkNotNullParameter throws, naming the parameter, before any
     * field is assigned, so no query with a null language id is ever built.
     */
    public TripsQuery(Integer page, Integer perPage, String languageId, TripFilter filter) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.page = page;
        this.perPage = perPage;
        this.languageId = languageId;
        this.filter = filter;
    }

    @Override()
    public String id() {
        // Fixed operation identifier. Nothing in this class derives it from getQueryText, so
        // editing the document text leaves this value unchanged.
        return "93ab39db78232f5ac5ae568dc52f171fbaffa6e7a83c29d0bdb75048e57f5fe5";
    }

    @Override()
    @NotNull
    public String name() {
        // Matches the operation name declared at the start of the document text.
        return "TripsQuery";
    }

    // Response data is read as an unbuffered object
    @Override()
    @NotNull
    public Adapter<TripsQuery.Data> adapter() {
        return new ObjectAdapter<>(CurrentUserDataAdapter.INSTANCE, false);
    }

    @Override()
    public void serializeVariables(@NotNull JsonWriter writer,
            @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments are checked first, so a null writer or adapter set fails here rather than
        // inside the variables adapter.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Passes this whole query rather than single values, so any change to the set of variables
        // must be matched in TripsQueryVariablesAdapter.
        TripsQueryVariablesAdapter.INSTANCE.serialize(writer, customScalarAdapters, this);
    }

    @Override()
    @NotNull
    public CompiledField rootField() {
        // Builds a compiled description of the response root, named data and typed by
        // RootQueryType, using the selections from TripsPageSelections. A new CompiledField is
        // built on each call; nothing is cached.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(TripsPageSelections.INSTANCE.getRootSelections()).build();
    }

    @Override()
    @NotNull
    public String document() {
        // Delegates to the shared BUILDER, so each TripsQuery returns the same text whatever its
        // variables. Variable values travel separately, through serializeVariables.
        return BUILDER.getQueryText();
    }

    @Nullable
    public final TripFilter getFilter() {
        return filter;
    }

    @NotNull
    public final String getLanguageId() {
        return languageId;
    }

    /**
     * Returns the page as given. No range check is made, so zero or negative numbers pass through
     * to the request unchanged.
     */
    @Nullable
    public final Integer getPage() {
        return page;
    }

    @Nullable
    public final Integer getPerPage() {
        return perPage;
    }

    /**
     * Value equality over the four variables, in declaration order. Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals, so a null filter equals only another null filter.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof TripsQuery)) {
            return false;
        }
        TripsQuery that = (TripsQuery) other;
        if (!Intrinsics.areEqual(page, that.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(perPage, that.perPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageId, that.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(filter, that.filter)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields together with the multiply-by-31 scheme, using 0 for nulls. For page 2,
     * perPage 10, a null filter and a languageId whose hash is h, it gives ((2*31+10)*31+h)*31 =
     * 69192 + 31h, wrapping silently on int overflow. It must use the same fields as equals.
     */
    public int hashCode() {
        int $result = (page == null ? 0 : page.hashCode());
        $result = $result * 31 + (perPage == null ? 0 : perPage.hashCode());
        // No null guard is needed because the constructor guarantees languageId is non-null.
        $result = $result * 31 + languageId.hashCode();
        $result = $result * 31 + (filter == null ? 0 : filter.hashCode());
        return $result;
    }

    @Override()
    @NotNull
    public String toString() {
        // Includes every variable, so a logged query shows its language id and the filter's own
        // toString.
        return "TripsQuery(page=" + page + ", perPage=" + perPage + ", languageId=" + languageId + ", filter=" + filter + ")";
    }

    /**
     * Root of the response tree. currentUser is null when the response carries no current user, so
     * callers must check it before walking down to trips.
     */
    public static final class Data implements Query.Data {
        @Nullable
        private final TripsQuery.CurrentUser currentUser;

        public Data(@Nullable TripsQuery.CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        @Nullable
        public final TripsQuery.CurrentUser getCurrentUser() {
            return currentUser;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data) other;
            if (!Intrinsics.areEqual(currentUser, that.currentUser)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null currentUser hashes to 0, and two such Data objects also compare equal.
            return (currentUser == null ? 0 : currentUser.hashCode());
        }

        @Override()
        @NotNull
        public String toString() {
            return "Data(currentUser=" + currentUser + ")";
        }
    }

    /**
     * User node holding an id and an optional driver. Both may be null, so a user without a driver
     * record still yields a CurrentUser.
     */
    public static final class CurrentUser {
        @Nullable
        private final String id;

        @Nullable
        private final TripsQuery.Driver driver;

        public CurrentUser(@Nullable String id, @Nullable TripsQuery.Driver driver) {
            this.id = id;
            this.driver = driver;
        }

        @Nullable
        public final TripsQuery.Driver getDriver() {
            return driver;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CurrentUser)) {
                return false;
            }
            CurrentUser that = (CurrentUser) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(driver, that.driver)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same 31-based fold as the query's hashCode, with id first and driver second,
            // matching the order in equals.
            int $result = (id == null ? 0 : id.hashCode());
            $result = $result * 31 + (driver == null ? 0 : driver.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "CurrentUser(id=" + id + ", driver=" + driver + ")";
        }
    }

    /**
     * Driver node. id is required and checked in the constructor, suspended is a primitive flag
     * that cannot be absent, and trips is null when no trips block is present.
     */
    public static final class Driver {
        @NotNull
        private final String id;

        private final boolean suspended;

        @Nullable
        private final TripsQuery.Trips trips;

        public Driver(@NotNull String id, boolean suspended, @Nullable TripsQuery.Trips trips) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.suspended = suspended;
            this.trips = trips;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        public final boolean getSuspended() {
            return suspended;
        }

        @Nullable
        public final TripsQuery.Trips getTrips() {
            return trips;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Driver)) {
                return false;
            }
            Driver that = (Driver) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            // The primitive flag is compared with != because areEqual is only needed for nullable
            // references.
            if (suspended != that.suspended) {
                return false;
            }
            if (!Intrinsics.areEqual(trips, that.trips)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int $result = id.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two drivers that differ
            // only in suspension get different contributions here.
            $result = $result * 31 + Boolean.hashCode(suspended);
            $result = $result * 31 + (trips == null ? 0 : trips.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "Driver(id=" + id + ", suspended=" + suspended + ", trips=" + trips + ")";
        }
    }

    /**
     * One page of trips. pagination says where the page sits and entities holds its rows; either
     * part may be null on its own.
     */
    public static final class Trips {
        @Nullable
        private final TripsQuery.Pagination pagination;

        @Nullable
        private final List<TripsQuery.Entity> entities;

        public Trips(@Nullable TripsQuery.Pagination pagination,
                @Nullable List<TripsQuery.Entity> entities) {
            this.pagination = pagination;
            this.entities = entities;
        }

        @Nullable
        public final List<TripsQuery.Entity> getEntities() {
            // Returns the stored list reference, not a copy.
            return entities;
        }

        @Nullable
        public final TripsQuery.Pagination getPagination() {
            return pagination;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Trips)) {
                return false;
            }
            Trips that = (Trips) other;
            if (!Intrinsics.areEqual(pagination, that.pagination)) {
                return false;
            }
            // List equality is element by element and order-sensitive, so the same rows in another
            // order make two Trips unequal.
            if (!Intrinsics.areEqual(entities, that.entities)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int $result = (pagination == null ? 0 : pagination.hashCode());
            $result = $result * 31 + (entities == null ? 0 : entities.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "Trips(pagination=" + pagination + ", entities=" + entities + ")";
        }
    }

    /**
     * Paging figures read from the response. They are kept apart from the page and perPage
     * variables of the same name on TripsQuery, and nothing here checks that the two agree.
     */
    public static final class Pagination {
        @Nullable
        private final Integer totalPages;

        @Nullable
        private final Integer totalEntries;

        @Nullable
        private final Integer page;

        @Nullable
        private final Integer perPage;

        /**
         * All four values are optional and stored without checks; any of them may be null when the
         * response leaves it out.
         */
        public Pagination(@Nullable Integer totalPages, @Nullable Integer totalEntries,
                @Nullable Integer page, @Nullable Integer perPage) {
            this.totalPages = totalPages;
            this.totalEntries = totalEntries;
            this.page = page;
            this.perPage = perPage;
        }

        @Nullable
        public final Integer getTotalPages() {
            return totalPages;
        }

        @Nullable
        public final Integer getTotalEntries() {
            return totalEntries;
        }

        @Nullable
        public final Integer getPage() {
            return page;
        }

        @Nullable
        public final Integer getPerPage() {
            return perPage;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Pagination)) {
                return false;
            }
            Pagination that = (Pagination) other;
            if (!Intrinsics.areEqual(totalPages, that.totalPages)) {
                return false;
            }
            if (!Intrinsics.areEqual(totalEntries, that.totalEntries)) {
                return false;
            }
            if (!Intrinsics.areEqual(page, that.page)) {
                return false;
            }
            if (!Intrinsics.areEqual(perPage, that.perPage)) {
                return false;
            }
            return true;
        }

        /**
         * Four-field fold in the same order as equals; each null contributes 0 before the next
         * multiply by 31.
         */
        public int hashCode() {
            int $result = (totalPages == null ? 0 : totalPages.hashCode());
            $result = $result * 31 + (totalEntries == null ? 0 : totalEntries.hashCode());
            $result = $result * 31 + (page == null ? 0 : page.hashCode());
            $result = $result * 31 + (perPage == null ? 0 : perPage.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "Pagination(totalPages=" + totalPages + ", totalEntries=" + totalEntries + ", page=" + page + ", perPage=" + perPage + ")";
        }
    }

    /**
     * One trip row. Every field is nullable, so a row with missing data still parses; callers must
     * check each value before unboxing, because unboxing a null Integer or Double throws a
     * NullPointerException.
     */
    public static final class Entity {
        @Nullable
        private final String id;

        @Nullable
        private final Double distance;

        @Nullable
        private final Double duration;

        @Nullable
        private final Integer harshAccelerationCount;

        @Nullable
        private final Integer harshBrakingCount;

        @Nullable
        private final Integer harshTurnCount;

        @Nullable
        private final Integer monitorSpeedingCount;

        @Nullable
        private final Integer speedingCount;

        @Nullable
        private final Integer callUsageCount;

        @Nullable
        private final Integer phoneUsageCount;

        @Nullable
        private final Double speedingDistance;

        @Nullable
        private final Date endTime;

        /**
         * Decline reason carrying two text variants: the default translation, and the one
         * requested with the query's languageId.
         */
        @Nullable
        private final TripsQuery.DeclineTripReason declineTripReason;

        @Nullable
        private final Boolean driverDeclined;

        @Nullable
        private final TripsQuery.TripCategory tripCategory;

        /**
         * A stop can appear in two shapes, a point with a location address and a named place, and
         * each may be null independently of the other.
         */
        @Nullable
        private final TripsQuery.StopPoint stopPoint;

        @Nullable
        private final TripsQuery.StopPlace stopPlace;

        @Nullable
        private final Boolean minimumMileageQualified;

        /**
         * Takes all eighteen values positionally, with no checks. The argument order must match
         * the field order exactly: many neighbours share a type, so a swapped pair of counts or
         * doubles would compile and go unnoticed.
         */
        public Entity(@Nullable String id, @Nullable Double distance, @Nullable Double duration,
                @Nullable Integer harshAccelerationCount, @Nullable Integer harshBrakingCount,
                @Nullable Integer harshTurnCount, @Nullable Integer monitorSpeedingCount,
                @Nullable Integer speedingCount, @Nullable Integer callUsageCount,
                @Nullable Integer phoneUsageCount, @Nullable Double speedingDistance,
                @Nullable Date endTime, @Nullable TripsQuery.DeclineTripReason declineTripReason,
                @Nullable Boolean driverDeclined, @Nullable TripsQuery.TripCategory tripCategory,
                @Nullable TripsQuery.StopPoint stopPoint, @Nullable TripsQuery.StopPlace stopPlace,
                @Nullable Boolean minimumMileageQualified) {
            this.id = id;
            this.distance = distance;
            this.duration = duration;
            this.harshAccelerationCount = harshAccelerationCount;
            this.harshBrakingCount = harshBrakingCount;
            this.harshTurnCount = harshTurnCount;
            this.monitorSpeedingCount = monitorSpeedingCount;
            this.speedingCount = speedingCount;
            this.callUsageCount = callUsageCount;
            this.phoneUsageCount = phoneUsageCount;
            this.speedingDistance = speedingDistance;
            this.endTime = endTime;
            this.declineTripReason = declineTripReason;
            this.driverDeclined = driverDeclined;
            this.tripCategory = tripCategory;
            this.stopPoint = stopPoint;
            this.stopPlace = stopPlace;
            this.minimumMileageQualified = minimumMileageQualified;
        }

        @Nullable
        public final Integer getCallUsageCount() {
            return callUsageCount;
        }

        @Nullable
        public final TripsQuery.DeclineTripReason getDeclineTripReason() {
            return declineTripReason;
        }

        @Nullable
        public final Double getDistance() {
            return distance;
        }

        @Nullable
        public final Boolean getDriverDeclined() {
            return driverDeclined;
        }

        @Nullable
        public final Double getDuration() {
            return duration;
        }

        /**
         * Compares all eighteen fields in declaration order. Double.equals treats NaN as equal to
         * NaN but 0.0 as unequal to -0.0, and Date.equals compares millisecond instants.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Entity)) {
                return false;
            }
            Entity that = (Entity) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(distance, that.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(duration, that.duration)) {
                return false;
            }
            if (!Intrinsics.areEqual(harshAccelerationCount, that.harshAccelerationCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(harshBrakingCount, that.harshBrakingCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(harshTurnCount, that.harshTurnCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(monitorSpeedingCount, that.monitorSpeedingCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(speedingCount, that.speedingCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(callUsageCount, that.callUsageCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(phoneUsageCount, that.phoneUsageCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(speedingDistance, that.speedingDistance)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, that.endTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(declineTripReason, that.declineTripReason)) {
                return false;
            }
            if (!Intrinsics.areEqual(driverDeclined, that.driverDeclined)) {
                return false;
            }
            if (!Intrinsics.areEqual(tripCategory, that.tripCategory)) {
                return false;
            }
            if (!Intrinsics.areEqual(stopPoint, that.stopPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(stopPlace, that.stopPlace)) {
                return false;
            }
            if (!Intrinsics.areEqual(minimumMileageQualified, that.minimumMileageQualified)) {
                return false;
            }
            return true;
        }

        @Nullable
        public final Date getEndTime() {
            return endTime;
        }

        @Nullable
        public final Integer getHarshAccelerationCount() {
            return harshAccelerationCount;
        }

        @Nullable
        public final Integer getHarshBrakingCount() {
            return harshBrakingCount;
        }

        @Nullable
        public final Integer getHarshTurnCount() {
            return harshTurnCount;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        @Nullable
        public final Boolean getMinimumMileageQualified() {
            return minimumMileageQualified;
        }

        @Nullable
        public final Integer getMonitorSpeedingCount() {
            return monitorSpeedingCount;
        }

        @Nullable
        public final Integer getPhoneUsageCount() {
            return phoneUsageCount;
        }

        @Nullable
        public final Integer getSpeedingCount() {
            return speedingCount;
        }

        @Nullable
        public final Double getSpeedingDistance() {
            return speedingDistance;
        }

        @Nullable
        public final TripsQuery.StopPlace getStopPlace() {
            return stopPlace;
        }

        @Nullable
        public final TripsQuery.StopPoint getStopPoint() {
            return stopPoint;
        }

        @Nullable
        public final TripsQuery.TripCategory getTripCategory() {
            return tripCategory;
        }

        /**
         * Folds the fields in the same order as equals. Double.hashCode works from the bit
         * pattern, so it stays consistent with Double.equals for NaN and signed zero.
         */
        public int hashCode() {
            int $result = (id == null ? 0 : id.hashCode());
            $result = $result * 31 + (distance == null ? 0 : distance.hashCode());
            $result = $result * 31 + (duration == null ? 0 : duration.hashCode());
            $result = $result * 31 + (harshAccelerationCount == null ? 0 : harshAccelerationCount.hashCode());
            $result = $result * 31 + (harshBrakingCount == null ? 0 : harshBrakingCount.hashCode());
            $result = $result * 31 + (harshTurnCount == null ? 0 : harshTurnCount.hashCode());
            $result = $result * 31 + (monitorSpeedingCount == null ? 0 : monitorSpeedingCount.hashCode());
            $result = $result * 31 + (speedingCount == null ? 0 : speedingCount.hashCode());
            $result = $result * 31 + (callUsageCount == null ? 0 : callUsageCount.hashCode());
            $result = $result * 31 + (phoneUsageCount == null ? 0 : phoneUsageCount.hashCode());
            $result = $result * 31 + (speedingDistance == null ? 0 : speedingDistance.hashCode());
            $result = $result * 31 + (endTime == null ? 0 : endTime.hashCode());
            $result = $result * 31 + (declineTripReason == null ? 0 : declineTripReason.hashCode());
            $result = $result * 31 + (driverDeclined == null ? 0 : driverDeclined.hashCode());
            $result = $result * 31 + (tripCategory == null ? 0 : tripCategory.hashCode());
            $result = $result * 31 + (stopPoint == null ? 0 : stopPoint.hashCode());
            $result = $result * 31 + (stopPlace == null ? 0 : stopPlace.hashCode());
            $result = $result * 31 + (minimumMileageQualified == null ? 0 : minimumMileageQualified.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            // Lists every field by name, which makes a logged row long but shows which values were
            // null.
            return "Entity(id=" + id + ", distance=" + distance + ", duration=" + duration + ", harshAccelerationCount=" + harshAccelerationCount + ", harshBrakingCount=" + harshBrakingCount + ", harshTurnCount=" + harshTurnCount + ", monitorSpeedingCount=" + monitorSpeedingCount + ", speedingCount=" + speedingCount + ", callUsageCount=" + callUsageCount + ", phoneUsageCount=" + phoneUsageCount + ", speedingDistance=" + speedingDistance + ", endTime=" + endTime + ", declineTripReason=" + declineTripReason + ", driverDeclined=" + driverDeclined + ", tripCategory=" + tripCategory + ", stopPoint=" + stopPoint + ", stopPlace=" + stopPlace + ", minimumMileageQualified=" + minimumMileageQualified + ")";
        }
    }

    /**
     * Both translation fields come from the same server field under two aliases: translation with
     * no argument, and translationLanguage with $languageId.
     */
    public static final class DeclineTripReason {
        @NotNull
        private final String id;

        @Nullable
        private final TripsQuery.Translation translation;

        @Nullable
        private final TripsQuery.TranslationLanguage translationLanguage;

        public DeclineTripReason(@NotNull String id,
                @Nullable TripsQuery.Translation translation,
                @Nullable TripsQuery.TranslationLanguage translationLanguage) {
            // id is the only required part; a reason with neither translation still builds.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.translation = translation;
            this.translationLanguage = translationLanguage;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        @Nullable
        public final TripsQuery.Translation getTranslation() {
            return translation;
        }

        @Nullable
        public final TripsQuery.TranslationLanguage getTranslationLanguage() {
            return translationLanguage;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DeclineTripReason)) {
                return false;
            }
            DeclineTripReason that = (DeclineTripReason) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(translation, that.translation)) {
                return false;
            }
            if (!Intrinsics.areEqual(translationLanguage, that.translationLanguage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // id needs no null guard here because the constructor rejected null; the two optional
            // translations contribute 0 when absent.
            int $result = id.hashCode();
            $result = $result * 31 + (translation == null ? 0 : translation.hashCode());
            $result = $result * 31 + (translationLanguage == null ? 0 : translationLanguage.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "DeclineTripReason(id=" + id + ", translation=" + translation + ", translationLanguage=" + translationLanguage + ")";
        }
    }

    /**
     * Text of the translation selected without a language argument. The text is required and
     * checked in the constructor.
     */
    public static final class Translation {
        @NotNull
        private final String text;

        public Translation(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Translation)) {
                return false;
            }
            Translation that = (Translation) other;
            if (!Intrinsics.areEqual(text, that.text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hash is simply the text's hash, consistent with equals comparing only text.
            return text.hashCode();
        }

        @Override()
        @NotNull
        public String toString() {
            return "Translation(text=" + text + ")";
        }
    }

    /**
     * Text of the translation requested with the query's languageId. It has the same shape as
     * Translation but is a separate type, so the two aliases cannot be mixed up.
     */
    public static final class TranslationLanguage {
        @NotNull
        private final String text;

        public TranslationLanguage(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TranslationLanguage)) {
                return false;
            }
            TranslationLanguage that = (TranslationLanguage) other;
            if (!Intrinsics.areEqual(text, that.text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return text.hashCode();
        }

        @Override()
        @NotNull
        public String toString() {
            return "TranslationLanguage(text=" + text + ")";
        }
    }

    /**
     * Trip category. The flag maps to the server field named default, a Java keyword, so the field
     * is called defaultCategory, the getter isDefault, and toString prints it back under the
     * server's name.
     */
    public static final class TripCategory {
        private final boolean defaultCategory;

        @Nullable
        private final String id;

        @NotNull
        private final String name;

        /**
         * name is required and checked; id may be null.
         */
        public TripCategory(boolean defaultCategory, @Nullable String id, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.defaultCategory = defaultCategory;
            this.id = id;
            this.name = name;
        }

        public final boolean isDefault() {
            return defaultCategory;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        @NotNull
        public final String getName() {
            return name;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TripCategory)) {
                return false;
            }
            TripCategory that = (TripCategory) other;
            if (defaultCategory != that.defaultCategory) {
                return false;
            }
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Starts from the boolean hash, 1231 or 1237, then folds in id, with 0 for null, and
            // name.
            int $result = Boolean.hashCode(defaultCategory);
            $result = $result * 31 + (id == null ? 0 : id.hashCode());
            $result = $result * 31 + name.hashCode();
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "TripCategory(default=" + defaultCategory + ", id=" + id + ", name=" + name + ")";
        }
    }

    /**
     * Stop given as a point. The readable address sits two levels down, through Location and then
     * Address, and every level may be null.
     */
    public static final class StopPoint {
        @Nullable
        private final String id;

        @Nullable
        private final TripsQuery.Location location;

        public StopPoint(@Nullable String id, @Nullable TripsQuery.Location location) {
            this.id = id;
            this.location = location;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        @Nullable
        public final TripsQuery.Location getLocation() {
            return location;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof StopPoint)) {
                return false;
            }
            StopPoint that = (StopPoint) other;
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(location, that.location)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int $result = (id == null ? 0 : id.hashCode());
            $result = $result * 31 + (location == null ? 0 : location.hashCode());
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "StopPoint(id=" + id + ", location=" + location + ")";
        }
    }

    /**
     * Wraps the placeFragment selection. __typename holds the server's type name, and
     * placeFragment holds id, name, latitude, longitude, radius and address as selected by the
     * document text.
     */
    public static final class StopPlace {
        @NotNull
        private final String __typename;

        @NotNull
        private final PlaceFragment placeFragment;

        /**
         * Both parts are required, so a place without its fragment data cannot be built.
         */
        public StopPlace(@NotNull String __typename, @NotNull PlaceFragment placeFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(placeFragment, "placeFragment");
            this.__typename = __typename;
            this.placeFragment = placeFragment;
        }

        @NotNull
        public final PlaceFragment getPlaceFragment() {
            return placeFragment;
        }

        @NotNull
        public final String get__typename() {
            return __typename;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof StopPlace)) {
                return false;
            }
            StopPlace that = (StopPlace) other;
            if (!Intrinsics.areEqual(__typename, that.__typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(placeFragment, that.placeFragment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int $result = __typename.hashCode();
            $result = $result * 31 + placeFragment.hashCode();
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "StopPlace(__typename=" + __typename + ", placeFragment=" + placeFragment + ")";
        }
    }

    /**
     * Single-field wrapper around an optional address. It compares and hashes only by that
     * address, with a null address hashing to 0.
     */
    public static final class Location {
        @Nullable
        private final TripsQuery.Address address;

        public Location(@Nullable TripsQuery.Address address) {
            this.address = address;
        }

        @Nullable
        public final TripsQuery.Address getAddress() {
            return address;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Location)) {
                return false;
            }
            Location that = (Location) other;
            if (!Intrinsics.areEqual(address, that.address)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (address == null ? 0 : address.hashCode());
        }

        @Override()
        @NotNull
        public String toString() {
            return "Location(address=" + address + ")";
        }
    }

    /**
     * Pairs the server type name with the AddressFragment fields, such as city, country, postal
     * code and street.
     */
    public static final class Address {
        @NotNull
        private final String __typename;

        @NotNull
        private final AddressFragment addressFragment;

        public Address(@NotNull String __typename,
                @NotNull AddressFragment addressFragment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(addressFragment, "addressFragment");
            this.__typename = __typename;
            this.addressFragment = addressFragment;
        }

        @NotNull
        public final AddressFragment getAddressFragment() {
            return addressFragment;
        }

        @NotNull
        public final String get__typename() {
            return __typename;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Address)) {
                return false;
            }
            Address that = (Address) other;
            if (!Intrinsics.areEqual(__typename, that.__typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressFragment, that.addressFragment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // No null guard is needed: the constructor rejects null for both fields.
            int $result = __typename.hashCode();
            $result = $result * 31 + addressFragment.hashCode();
            return $result;
        }

        @Override()
        @NotNull
        public String toString() {
            return "Address(__typename=" + __typename + ", addressFragment=" + addressFragment + ")";
        }
    }

    /**
     * Holds the request text. The private constructor leaves BUILDER as the only instance.
     */
    public static final class QueryDocument {
        private QueryDocument() {
        }

        @NotNull
        public final String getQueryText() {
            // One request text with two fragment definitions appended. The trip status list is
            // fixed in the text, so only page, perPage, languageId and filter vary between
            // requests. Field and alias names here must match the response types above.
            return "query TripsQuery($page: Int, $perPage: Int, $languageId: String!, $filter: TripFilter) { currentUser { id driver { id suspended trips(pagination: { page: $page perPage: $perPage } , status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL], filter: $filter) { pagination { totalPages totalEntries page perPage } entities { id distance duration harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount speedingCount callUsageCount phoneUsageCount speedingDistance endTime declineTripReason { id translation: translation { text } translationLanguage: translation(languageId: $languageId) { text } } driverDeclined tripCategory { default id name } stopPoint { id location { address { __typename ...AddressFragment } } } stopPlace { __typename ...placeFragment } minimumMileageQualified } } } } }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude radius address }";
        }
    }
}
