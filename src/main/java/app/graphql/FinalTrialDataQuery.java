package app.graphql;

import app.graphql.adapter.FinalTrialDataQueryDataAdapter;
import app.graphql.adapter.FinalTrialDataQueryVariablesAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql2.CurrentUserQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootQueryType;

public final class FinalTrialDataQuery implements Query<FinalTrialDataQuery.Data> {
    public static final Companion Companion = new Companion();
    private final Integer page;
    private final Integer perPage;

    public FinalTrialDataQuery(Integer page, Integer perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserQuery.INSTANCE.getCurrentUserQuery()).build();
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalTrialDataQuery)) {
            return false;
        }
        FinalTrialDataQuery finalTrialDataQuery = (FinalTrialDataQuery) obj;
        return Intrinsics.areEqual(this.page, finalTrialDataQuery.page) && Intrinsics.areEqual(this.perPage, finalTrialDataQuery.perPage);
    }

    public int hashCode() {
        Integer page = this.page;
        int hashCode = (page == null ? 0 : page.hashCode()) * 31;
        Integer perPage = this.perPage;
        return hashCode + (perPage != null ? perPage.hashCode() : 0);
    }

    @Override
    public String id() {
        return "b11b83affce2d12f671331287b1f9f8abd9587b5afbb725e0774aa5a165584e9";
    }

    @Override
    public String name() {
        return "FinalTrialDataQuery";
    }

    public String toString() {
        return "FinalTrialDataQuery(page=" + this.page + ", perPage=" + this.perPage + ")";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        FinalTrialDataQueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getDocument() {
            return "query FinalTrialDataQuery($page: Int, $perPage: Int) { currentUser { id driver { id primaryVehicle { xgScoring { discountEstimate } } trips(pagination: { page: $page perPage: $perPage } , status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { entities { id speedingDistance harshBrakingCount distance duration phoneUsageCount callUsageCount } } } } }";
        }
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(FinalTrialDataQueryDataAdapter.INSTANCE, false);
    }

    public static final class CurrentUser {
        private final Driver driver;
        private final String id;

        public CurrentUser(String id, Driver driver) {
            this.id = id;
            this.driver = driver;
        }

        public final Driver getDriver() {
            return this.driver;
        }

        public final String getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentUser)) {
                return false;
            }
            CurrentUser currentUser = (CurrentUser) obj;
            return Intrinsics.areEqual(this.id, currentUser.id) && Intrinsics.areEqual(this.driver, currentUser.driver);
        }

        public int hashCode() {
            String id = this.id;
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            Driver driver = this.driver;
            return hashCode + (driver != null ? driver.hashCode() : 0);
        }

        public String toString() {
            return "CurrentUser(id=" + this.id + ", driver=" + this.driver + ")";
        }
    }

    public static final class Data implements Query.Data {
        private final CurrentUser currentUser;

        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.currentUser, ((Data) obj).currentUser);
        }

        public int hashCode() {
            CurrentUser currentUser = this.currentUser;
            if (currentUser == null) {
                return 0;
            }
            return currentUser.hashCode();
        }

        public String toString() {
            return "Data(currentUser=" + this.currentUser + ")";
        }
    }

    public static final class Driver {

        private final String id;
        private final PrimaryVehicle primaryVehicle;
        private final Trips trips;

        public Driver(String id, PrimaryVehicle primaryVehicle, Trips trips) {
            this.id = id;
            this.primaryVehicle = primaryVehicle;
            this.trips = trips;
        }

        public final String getId() {
            return this.id;
        }

        public final PrimaryVehicle getPrimaryVehicle() {
            return this.primaryVehicle;
        }

        public final Trips getTrips() {
            return this.trips;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Driver)) {
                return false;
            }
            Driver driver2 = (Driver) obj;
            return Intrinsics.areEqual(this.id, driver2.id) && Intrinsics.areEqual(this.primaryVehicle, driver2.primaryVehicle) && Intrinsics.areEqual(this.trips, driver2.trips);
        }

        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            PrimaryVehicle primaryVehicle = this.primaryVehicle;
            int hashCode2 = (hashCode + (primaryVehicle == null ? 0 : primaryVehicle.hashCode())) * 31;
            Trips trips = this.trips;
            return hashCode2 + (trips != null ? trips.hashCode() : 0);
        }

        public String toString() {
            return "Driver(id=" + this.id + ", primaryVehicle=" + this.primaryVehicle + ", trips=" + this.trips + ")";
        }
    }

    public static final class Entity {
        private final String id;
        private final Double speedingDistance;
        private final Integer harshBrakingCount;
        private final Double distance;
        private final Double duration;
        private final Integer phoneUsageCount;
        private final Integer callUsageCount;

        public Entity(String id, Double speedingDistance, Integer harshBrakingCount, Double distance, Double duration, Integer phoneUsageCount, Integer callUsageCount) {
            this.id = id;
            this.speedingDistance = speedingDistance;
            this.harshBrakingCount = harshBrakingCount;
            this.distance = distance;
            this.duration = duration;
            this.phoneUsageCount = phoneUsageCount;
            this.callUsageCount = callUsageCount;
        }

        public final Integer getCallUsageCount() {
            return this.callUsageCount;
        }

        public final Double getDistance() {
            return this.distance;
        }

        public final Double getDuration() {
            return this.duration;
        }

        public final Integer getHarshBrakingCount() {
            return this.harshBrakingCount;
        }

        public final String getId() {
            return this.id;
        }

        public final Integer getPhoneUsageCount() {
            return this.phoneUsageCount;
        }

        public final Double getSpeedingDistance() {
            return this.speedingDistance;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) obj;
            return Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.speedingDistance, entity.speedingDistance) && Intrinsics.areEqual(this.harshBrakingCount, entity.harshBrakingCount) && Intrinsics.areEqual(this.distance, entity.distance) && Intrinsics.areEqual(this.duration, entity.duration) && Intrinsics.areEqual(this.phoneUsageCount, entity.phoneUsageCount) && Intrinsics.areEqual(this.callUsageCount, entity.callUsageCount);
        }

        public int hashCode() {
            String id = this.id;
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            Double speedingDistance = this.speedingDistance;
            int hashCode2 = (hashCode + (speedingDistance == null ? 0 : speedingDistance.hashCode())) * 31;
            Integer harshBrakingCount = this.harshBrakingCount;
            int hashCode3 = (hashCode2 + (harshBrakingCount == null ? 0 : harshBrakingCount.hashCode())) * 31;
            Double distance = this.distance;
            int hashCode4 = (hashCode3 + (distance == null ? 0 : distance.hashCode())) * 31;
            Double duration = this.duration;
            int hashCode5 = (hashCode4 + (duration == null ? 0 : duration.hashCode())) * 31;
            Integer phoneUsageCount = this.phoneUsageCount;
            int hashCode6 = (hashCode5 + (phoneUsageCount == null ? 0 : phoneUsageCount.hashCode())) * 31;
            Integer callUsageCount = this.callUsageCount;
            return hashCode6 + (callUsageCount != null ? callUsageCount.hashCode() : 0);
        }

        public String toString() {
            return "Entity(id=" + this.id + ", speedingDistance=" + this.speedingDistance + ", harshBrakingCount=" + this.harshBrakingCount + ", distance=" + this.distance + ", duration=" + this.duration + ", phoneUsageCount=" + this.phoneUsageCount + ", callUsageCount=" + this.callUsageCount + ")";
        }
    }

    public static final class PrimaryVehicle {
        private final XgScoring xgScoring;

        public PrimaryVehicle(XgScoring xgScoring) {
            this.xgScoring = xgScoring;
        }

        public final XgScoring getXgScoring() {
            return this.xgScoring;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PrimaryVehicle) && Intrinsics.areEqual(this.xgScoring, ((PrimaryVehicle) obj).xgScoring);
        }

        public int hashCode() {
            XgScoring xgScoring = this.xgScoring;
            if (xgScoring == null) {
                return 0;
            }
            return xgScoring.hashCode();
        }

        public String toString() {
            return "PrimaryVehicle(xgScoring=" + this.xgScoring + ")";
        }
    }

    public static final class Trips {
        private final List<Entity> entities;

        public Trips(List<Entity> entities) {
            this.entities = entities;
        }

        public final List<Entity> getEntities() {
            return this.entities;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Trips) && Intrinsics.areEqual(this.entities, ((Trips) obj).entities);
        }

        public int hashCode() {
            List<Entity> entities = this.entities;
            if (entities == null) {
                return 0;
            }
            return entities.hashCode();
        }

        public String toString() {
            return "Trips(entities=" + this.entities + ")";
        }
    }

    public static final class XgScoring {
        private final String discountEstimate;

        public XgScoring(String discountEstimate) {
            this.discountEstimate = discountEstimate;
        }

        public final String getDiscountEstimate() {
            return this.discountEstimate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof XgScoring) && Intrinsics.areEqual(this.discountEstimate, ((XgScoring) obj).discountEstimate);
        }

        public int hashCode() {
            String discountEstimate = this.discountEstimate;
            if (discountEstimate == null) {
                return 0;
            }
            return discountEstimate.hashCode();
        }

        public String toString() {
            return "XgScoring(discountEstimate=" + this.discountEstimate + ")";
        }
    }
}
