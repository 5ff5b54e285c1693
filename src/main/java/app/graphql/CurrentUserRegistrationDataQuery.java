/*
 * Reads the current user's postal code through a GraphQL query that has no variables. Companion
 * holds the query text, Data wraps an optional CurrentUser whose only field is a nullable
 * postalCode, and adapter() and rootField() hand parsing and selections to
 * CurrentUserPostalDataAdapter and PostalCodeQuery. Because the query object holds no state, all
 * instances are interchangeable and compare equal.
 */
package app.graphql;

import app.graphql.adapter.CurrentUserPostalDataAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.PostalCodeQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CurrentUserRegistrationDataQuery implements Query<CurrentUserRegistrationDataQuery.Data> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final String document() {
            // The response therefore carries only currentUser.postalCode; CurrentUser below holds
            // that single field.
            return "query CurrentUserRegistrationDataQuery { currentUser { postalCode } }";
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Data implements Query.Data {
        private final CurrentUser currentUser;

        /**
         * Accepts null, so a response without a current user still yields a Data.
         */
        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.currentUser, ((Data) other).currentUser);
        }

        @Override
        public int hashCode() {
            CurrentUser currentUser2 = this.currentUser;
            // A null currentUser hashes to 0, matching the null-safe equals above.
            if (currentUser2 == null) {
                return 0;
            }
            return currentUser2.hashCode();
        }

        @Override
        public String toString() {
            return "Data(currentUser=" + this.currentUser + ')';
        }
    }

    public static final class CurrentUser {
        private final String postalCode;

        /**
         * postalCode is not checked and may be null; equals and hashCode handle that case.
         */
        public CurrentUser(String postalCode) {
            this.postalCode = postalCode;
        }

        public final String getPostalCode() {
            return this.postalCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentUser)) {
                return false;
            }
            return Intrinsics.areEqual(this.postalCode, ((CurrentUser) other).postalCode);
        }

        @Override
        public int hashCode() {
            String str = this.postalCode;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "CurrentUser(postalCode=" + this.postalCode + ')';
        }
    }

    @Override
    public String id() {
        return "04f24fd6e8247bf3258624194535b8a0796eba7bdf0f6c49552e099533982702";
    }

    @Override
    public String document() {
        return Companion.document();
    }

    @Override
    public String name() {
        return "CurrentUserRegistrationDataQuery";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // The query text declares no variables, so after checking its arguments this writes
        // nothing.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public Adapter<Data> adapter() {
        // The false argument is ObjectAdapter's buffered flag; parsing itself is done by
        // CurrentUserPostalDataAdapter.
        return new ObjectAdapter<>(CurrentUserPostalDataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // The selections come from PostalCodeQuery.INSTANCE, a source separate from document(), so
        // the two must be kept in step by hand.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(PostalCodeQuery.INSTANCE.selections()).build();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any object of exactly this class; since the class is final and has no fields,
        // every instance equals every other.
        return other != null && other.getClass() == CurrentUserRegistrationDataQuery.class;
    }

    @Override
    public int hashCode() {
        // Uses the hash of the Kotlin class object, the same for every instance, which keeps it
        // consistent with equals.
        return Reflection.getOrCreateKotlinClass(CurrentUserRegistrationDataQuery.class).hashCode();
    }
}
