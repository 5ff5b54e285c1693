/*
 * Models one GraphQL read of the signed-in user plus the release note for a given app version, for
 * the Apollo runtime. CurrentUserQuery carries the single appVersion variable, which
 * serializeVariables passes on through AppVersionInputAdapter, while adapter() wraps
 * CurrentUserReleaseNoteAdapter to build a Data tree from the response. Data holds an optional
 * CurrentUser and ReleaseNote; CurrentUser nests an optional Driver, which nests ReenrollRequest,
 * PrimaryVehicle and a list of Vehicle. Each nested response class keeps its values in final
 * fields, and its equals, hashCode and toString cover every one of those fields, so two responses
 * with the same content compare equal.
 */
package app.graphql;

import app.graphql.adapter.AppVersionInputAdapter;
import app.graphql.adapter.CurrentUserReleaseNoteAdapter;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.RootQueryType;
import app.graphql.schema.TrialStatusEnum;
import app.graphql2.CurrentUserDetailsQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.type.VehicleDrivingStatus;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two queries differ only by appVersion, which is why equals and hashCode look at that field
 * alone; the constructor accepts null for it, matching the nullable String declared for
 * $appVersion in the query text.
 */
public final class CurrentUserQuery implements Query<CurrentUserQuery.Data> {

    /**
     * Singleton that exposes the query text statically, so it can be read without building a
     * query.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The only variable of the query; it feeds the version argument of releaseNote in the
     * document.
     */
    private final String appVersion;

    public static final class Companion {

        public final String document() {
            // The selection set here fixes which keys a response carries; the classes below hold
            // exactly these fields, so a field added or removed here needs the matching property
            // added or removed in them.
            return "query CurrentUserQuery($appVersion: String) { currentUser { id email name phone trialStatus driver { id suspended trial invitedAt reenrollRequest { id status } primaryVehicle { id uuid drivingStatus programEnded plannedReenrollDate } vehicles { id } } badgeCount tosAcceptedAt newTosAvailable extendedTosAcceptedAt newExtendedTosAvailable trialTosAcceptedAt newTrialTosAvailable } releaseNote(version: $appVersion) { id } }";
        }

        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field is built through this with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root of a parsed response; neither constructor argument is checked, so either field may be
     * null.
     */
    public static final class Data implements Query.Data {
        private final CurrentUser currentUser;
        private final ReleaseNote releaseNote;

        public Data(CurrentUser currentUser, ReleaseNote releaseNote) {
            this.currentUser = currentUser;
            this.releaseNote = releaseNote;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        public final ReleaseNote getReleaseNote() {
            return this.releaseNote;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            // Intrinsics.areEqual is null-safe, so two Data objects whose fields are both null
            // compare equal.
            return Intrinsics.areEqual(this.currentUser, data.currentUser) && Intrinsics.areEqual(this.releaseNote, data.releaseNote);
        }

        @Override
        public int hashCode() {
            CurrentUser currentUser2 = this.currentUser;
            int i = 0;
            // Null fields count as 0. For example, a currentUser hashing to 2 with a null
            // releaseNote gives 2*31+0 = 62, while a null currentUser with a releaseNote hashing
            // to 5 gives 5.
            int iHashCode = (currentUser2 == null ? 0 : currentUser2.hashCode()) * 31;
            ReleaseNote releaseNote2 = this.releaseNote;
            if (releaseNote2 != null) {
                i = releaseNote2.hashCode();
            }
            return iHashCode + i;
        }

        @Override
        public String toString() {
            return "Data(currentUser=" + this.currentUser + ", releaseNote=" + this.releaseNote + ')';
        }
    }

    /**
     * Unlike the nested types, none of its constructor arguments are null-checked, so even id may
     * be null; badgeCount and the three new*Available flags are primitives and always hold a
     * value.
     */
    public static final class CurrentUser {
        private final int badgeCount;
        private final Driver driver;
        private final String email;
        private final Date extendedTosAcceptedAt;
        private final String id;
        private final String name;
        private final boolean newExtendedTosAvailable;
        private final boolean newTosAvailable;
        private final boolean newTrialTosAvailable;
        private final String phone;
        private final Date tosAcceptedAt;
        private final TrialStatusEnum trialStatus;
        private final Date trialTosAcceptedAt;

        /**
         * The parameter order mirrors the field order in the query text. Neighbours share types
         * (four Strings, then Date and boolean pairs), so a positional swap still compiles.
         */
        public CurrentUser(String id, String email, String name, String phone, TrialStatusEnum trialStatus, Driver driver, int badgeCount, Date tosAcceptedAt, boolean newTosAvailable, Date extendedTosAcceptedAt, boolean newExtendedTosAvailable, Date trialTosAcceptedAt, boolean newTrialTosAvailable) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.phone = phone;
            this.trialStatus = trialStatus;
            this.driver = driver;
            this.badgeCount = badgeCount;
            this.tosAcceptedAt = tosAcceptedAt;
            this.newTosAvailable = newTosAvailable;
            this.extendedTosAcceptedAt = extendedTosAcceptedAt;
            this.newExtendedTosAvailable = newExtendedTosAvailable;
            this.trialTosAcceptedAt = trialTosAcceptedAt;
            this.newTrialTosAvailable = newTrialTosAvailable;
        }

        public final String getId() {
            return this.id;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final TrialStatusEnum getTrialStatus() {
            return this.trialStatus;
        }

        public final Driver getDriver() {
            return this.driver;
        }

        public final int getBadgeCount() {
            return this.badgeCount;
        }

        public final Date getTosAcceptedAt() {
            return this.tosAcceptedAt;
        }

        public final boolean isNewTosAvailable() {
            return this.newTosAvailable;
        }

        public final Date getExtendedTosAcceptedAt() {
            return this.extendedTosAcceptedAt;
        }

        public final boolean isNewExtendedTosAvailable() {
            return this.newExtendedTosAvailable;
        }

        public final Date getTrialTosAcceptedAt() {
            return this.trialTosAcceptedAt;
        }

        public final boolean isNewTrialTosAvailable() {
            return this.newTrialTosAvailable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentUser)) {
                return false;
            }
            CurrentUser currentUser = (CurrentUser) other;
            // Enums are compared with == because each constant is a single instance; primitives
            // are compared directly and references through the null-safe areEqual.
            return Intrinsics.areEqual(this.id, currentUser.id) && Intrinsics.areEqual(this.email, currentUser.email) && Intrinsics.areEqual(this.name, currentUser.name) && Intrinsics.areEqual(this.phone, currentUser.phone) && this.trialStatus == currentUser.trialStatus && Intrinsics.areEqual(this.driver, currentUser.driver) && this.badgeCount == currentUser.badgeCount && Intrinsics.areEqual(this.tosAcceptedAt, currentUser.tosAcceptedAt) && this.newTosAvailable == currentUser.newTosAvailable && Intrinsics.areEqual(this.extendedTosAcceptedAt, currentUser.extendedTosAcceptedAt) && this.newExtendedTosAvailable == currentUser.newExtendedTosAvailable && Intrinsics.areEqual(this.trialTosAcceptedAt, currentUser.trialTosAcceptedAt) && this.newTrialTosAvailable == currentUser.newTrialTosAvailable;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            int iHashCode = 0;
            // Folds the fields in constructor order, multiplying the running value by 31 before
            // each next field. A null contributes 0, and a boolean contributes Boolean.hashCode,
            // which is 1231 for true and 1237 for false.
            int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.email;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.name;
            int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.phone;
            int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            TrialStatusEnum trialStatusEnum = this.trialStatus;
            int iHashCode6 = (iHashCode5 + (trialStatusEnum == null ? 0 : trialStatusEnum.hashCode())) * 31;
            Driver driver2 = this.driver;
            int iHashCode7 = (((iHashCode6 + (driver2 == null ? 0 : driver2.hashCode())) * 31) + this.badgeCount) * 31;
            Date date = this.tosAcceptedAt;
            int iHashCode8 = (((iHashCode7 + (date == null ? 0 : date.hashCode())) * 31) + Boolean.hashCode(this.newTosAvailable)) * 31;
            Date date2 = this.extendedTosAcceptedAt;
            int iHashCode9 = (((iHashCode8 + (date2 == null ? 0 : date2.hashCode())) * 31) + Boolean.hashCode(this.newExtendedTosAvailable)) * 31;
            Date date3 = this.trialTosAcceptedAt;
            if (date3 != null) {
                iHashCode = date3.hashCode();
            }
            // The last field is added without a further multiply, so it enters the hash at weight
            // 1.
            return ((iHashCode9 + iHashCode) * 31) + Boolean.hashCode(this.newTrialTosAvailable);
        }

        @Override
        public String toString() {
            return "CurrentUser(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", trialStatus=" + this.trialStatus + ", driver=" + this.driver + ", badgeCount=" + this.badgeCount + ", tosAcceptedAt=" + this.tosAcceptedAt + ", newTosAvailable=" + this.newTosAvailable + ", extendedTosAcceptedAt=" + this.extendedTosAcceptedAt + ", newExtendedTosAvailable=" + this.newExtendedTosAvailable + ", trialTosAcceptedAt=" + this.trialTosAcceptedAt + ", newTrialTosAvailable=" + this.newTrialTosAvailable + ')';
        }
    }

    /**
     * The id is required: the constructor rejects a null id with an exception, which lets hashCode
     * call id.hashCode() without a null test. The other references, including the vehicles list,
     * may be null.
     */
    public static final class Driver {
        private final String id;
        private final Date invitedAt;
        private final PrimaryVehicle primaryVehicle;
        private final ReenrollRequest reenrollRequest;
        private final boolean suspended;
        private final boolean trial;
        private final List<Vehicle> vehicles;

        public Driver(String id, boolean suspended, boolean trial, Date invitedAt, ReenrollRequest reenrollRequest, PrimaryVehicle primaryVehicle, List<Vehicle> vehicles) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.suspended = suspended;
            this.trial = trial;
            this.invitedAt = invitedAt;
            this.reenrollRequest = reenrollRequest;
            this.primaryVehicle = primaryVehicle;
            this.vehicles = vehicles;
        }

        public final String getId() {
            return this.id;
        }

        public final boolean isSuspended() {
            return this.suspended;
        }

        public final boolean isTrial() {
            return this.trial;
        }

        public final Date getInvitedAt() {
            return this.invitedAt;
        }

        public final ReenrollRequest getReenrollRequest() {
            return this.reenrollRequest;
        }

        public final PrimaryVehicle getPrimaryVehicle() {
            return this.primaryVehicle;
        }

        public final List<Vehicle> getVehicles() {
            return this.vehicles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Driver)) {
                return false;
            }
            Driver driver2 = (Driver) other;
            // vehicles is compared with List.equals, element by element in order, so the same
            // vehicles in another order, or an empty list against null, are unequal.
            return Intrinsics.areEqual(this.id, driver2.id) && this.suspended == driver2.suspended && this.trial == driver2.trial && Intrinsics.areEqual(this.invitedAt, driver2.invitedAt) && Intrinsics.areEqual(this.reenrollRequest, driver2.reenrollRequest) && Intrinsics.areEqual(this.primaryVehicle, driver2.primaryVehicle) && Intrinsics.areEqual(this.vehicles, driver2.vehicles);
        }

        @Override
        public int hashCode() {
            // With id "a" (hash 97) and both flags false, this prefix is ((97*31+1237)*31+1237)*31
            // = 4116831, to which the nullable fields are then folded in.
            int iHashCode = ((((this.id.hashCode() * 31) + Boolean.hashCode(this.suspended)) * 31) + Boolean.hashCode(this.trial)) * 31;
            Date date = this.invitedAt;
            int iHashCode2 = (iHashCode + (date == null ? 0 : date.hashCode())) * 31;
            ReenrollRequest reenrollRequest2 = this.reenrollRequest;
            int iHashCode3 = (iHashCode2 + (reenrollRequest2 == null ? 0 : reenrollRequest2.hashCode())) * 31;
            PrimaryVehicle primaryVehicle2 = this.primaryVehicle;
            int iHashCode4 = (iHashCode3 + (primaryVehicle2 == null ? 0 : primaryVehicle2.hashCode())) * 31;
            List<Vehicle> list = this.vehicles;
            // A null vehicles list adds 0, the same as an empty list's hash of 1 would not, so
            // null and empty differ here as in equals.
            return iHashCode4 + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The printed label is "Driver", so anything matching log text must use
            // that label.
            return "Driver(id=" + this.id + ", suspended=" + this.suspended + ", trial=" + this.trial + ", invitedAt=" + this.invitedAt + ", reenrollRequest=" + this.reenrollRequest + ", primaryVehicle=" + this.primaryVehicle + ", vehicles=" + this.vehicles + ')';
        }
    }

    /**
     * Pairs a required id, rejected when null, with a status that may be null.
     */
    public static final class ReenrollRequest {
        private final String id;
        private final ReenrollRequestStatusEnum status;

        public ReenrollRequest(String id, ReenrollRequestStatusEnum status) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final ReenrollRequestStatusEnum getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReenrollRequest)) {
                return false;
            }
            ReenrollRequest reenrollRequest = (ReenrollRequest) other;
            return Intrinsics.areEqual(this.id, reenrollRequest.id) && this.status == reenrollRequest.status;
        }

        @Override
        public int hashCode() {
            int iHashCode = this.id.hashCode() * 31;
            ReenrollRequestStatusEnum reenrollRequestStatusEnum = this.status;
            // With a null status the result is id.hashCode()*31, e.g. 97*31 = 3007 for id "a".
            return iHashCode + (reenrollRequestStatusEnum == null ? 0 : reenrollRequestStatusEnum.hashCode());
        }

        @Override
        public String toString() {
            return "ReenrollRequest(id=" + this.id + ", status=" + this.status + ')';
        }
    }

    /**
     * id and uuid are required and checked at construction. programEnded is a boxed Boolean, so it
     * has three states: true, false and null. drivingStatus and plannedReenrollDate may also be
     * null.
     */
    public static final class PrimaryVehicle {
        private final String id;
        private final Date plannedReenrollDate;
        private final Boolean programEnded;
        private final String uuid;
        private final VehicleDrivingStatus drivingStatus;

        public PrimaryVehicle(String id, String uuid, VehicleDrivingStatus drivingStatus, Boolean programEnded, Date plannedReenrollDate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.id = id;
            this.uuid = uuid;
            this.drivingStatus = drivingStatus;
            this.programEnded = programEnded;
            this.plannedReenrollDate = plannedReenrollDate;
        }

        public final String getId() {
            return this.id;
        }

        public final String getUuid() {
            return this.uuid;
        }

        public final VehicleDrivingStatus getDrivingStatus() {
            return this.drivingStatus;
        }

        public final Boolean getProgramEnded() {
            return this.programEnded;
        }

        public final Date getPlannedReenrollDate() {
            return this.plannedReenrollDate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrimaryVehicle)) {
                return false;
            }
            PrimaryVehicle primaryVehicle = (PrimaryVehicle) other;
            return Intrinsics.areEqual(this.id, primaryVehicle.id) && Intrinsics.areEqual(this.uuid, primaryVehicle.uuid) && this.drivingStatus == primaryVehicle.drivingStatus && Intrinsics.areEqual(this.programEnded, primaryVehicle.programEnded) && Intrinsics.areEqual(this.plannedReenrollDate, primaryVehicle.plannedReenrollDate);
        }

        @Override
        public int hashCode() {
            // Starts from id and uuid without null tests because the constructor guarantees both
            // are non-null.
            int iHashCode = ((this.id.hashCode() * 31) + this.uuid.hashCode()) * 31;
            VehicleDrivingStatus vehicleDrivingStatus = this.drivingStatus;
            int iHashCode2 = (iHashCode + (vehicleDrivingStatus == null ? 0 : vehicleDrivingStatus.hashCode())) * 31;
            Boolean bool = this.programEnded;
            int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
            Date date = this.plannedReenrollDate;
            return iHashCode3 + (date != null ? date.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PrimaryVehicle(id=" + this.id + ", uuid=" + this.uuid + ", drivingStatus=" + this.drivingStatus + ", programEnded=" + this.programEnded + ", plannedReenrollDate=" + this.plannedReenrollDate + ')';
        }
    }

    /**
     * Holds only a required id; equality and hashing depend on that id alone.
     */
    public static final class Vehicle {
        private final String id;

        public Vehicle(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Vehicle)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((Vehicle) other).id);
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only id; for id "a" this returns 97.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "Vehicle(id=" + this.id + ')';
        }
    }

    /**
     * Holds only a required id; Data may hold null in place of a ReleaseNote.
     */
    public static final class ReleaseNote {
        private final String id;

        public ReleaseNote(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReleaseNote)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((ReleaseNote) other).id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "ReleaseNote(id=" + this.id + ')';
        }
    }

    /**
     * The argument is not checked, so null is accepted and kept as is.
     */
    public CurrentUserQuery(String appVersion) {
        this.appVersion = appVersion;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    @Override
    public String id() {
        // Returns a fixed operation id string that does not depend on appVersion.
        return "4dd517aa6b396247d257ac9924da637ce9fbee60867ed7ceef252c06e31804e7";
    }

    @Override
    public String document() {
        // Delegates to Companion, so the static and instance paths return the same text.
        return Companion.document();
    }

    @Override
    public String name() {
        // Matches the operation name written in the query text.
        return "CurrentUserQuery";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments must be non-null; a null one is rejected with an exception before
        // anything is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Hands the whole query, not just appVersion, to AppVersionInputAdapter, which decides how
        // the variable is written.
        AppVersionInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps CurrentUserReleaseNoteAdapter as the adapter for Data; the false argument is
        // ObjectAdapter's buffered flag, so the response is read without first buffering it.
        return new ObjectAdapter<>(CurrentUserReleaseNoteAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Builds the root field named "data" on the root query type with the selections of
        // CurrentUserDetailsQuery.INSTANCE; these selections and document() are separate sources,
        // so a change to one has to be matched in the other.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserDetailsQuery.INSTANCE.selections()).build();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentUserQuery)) {
            return false;
        }
        // areEqual is null-safe, so two queries that both have a null appVersion are equal.
        return Intrinsics.areEqual(this.appVersion, ((CurrentUserQuery) other).appVersion);
    }

    @Override
    public int hashCode() {
        String str = this.appVersion;
        // A null appVersion hashes to 0; otherwise the string hash is used, e.g. "1" gives 49.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentUserQuery(appVersion=" + this.appVersion + ')';
    }
}
