/*
 * Fetches the current user's id, name, phone and email through a GraphQL query that takes no
 * variables. Companion supplies the query text, Data wraps an optional CurrentUser holding the
 * four nullable strings, and adapter() and rootField() delegate parsing and selections to
 * CurrentUserInfoQueryAdapter and CurrentUserContactQuery. The query object holds no state, so its
 * equality and hash depend only on its class.
 */
package app.graphql;

import app.graphql.adapter.CurrentUserInfoQueryAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.CurrentUserContactQuery;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CurrentUserShortQuery implements Query<CurrentUserShortQuery.Data> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final String document() {
            // Asks for four fields; CurrentUser below holds exactly these, in the same order as
            // its constructor parameters.
            return "query CurrentUserShortQuery { currentUser { id name phone email } }";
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
            // A null currentUser hashes to 0; otherwise the nested hash is returned unchanged.
            CurrentUser currentUser2 = this.currentUser;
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
        private final String id;
        private final String name;
        private final String phone;
        private final String email;

        /**
         * All four parameters are Strings and none is checked, so a positional swap compiles and
         * any of them may be null.
         */
        public CurrentUser(String id, String name, String phone, String email) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.email = email;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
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
            // Each comparison is null-safe, so two users with the same fields, including matching
            // nulls, are equal.
            return Intrinsics.areEqual(this.id, currentUser.id) && Intrinsics.areEqual(this.name, currentUser.name) && Intrinsics.areEqual(this.phone, currentUser.phone) && Intrinsics.areEqual(this.email, currentUser.email);
        }

        @Override
        public int hashCode() {
            String str = this.id;
            int iHashCode = 0;
            // Folds id, name and phone with a multiply by 31 before each next field, then adds
            // email unweighted. All nulls give 0; only email "a" gives 97; only phone "a" gives
            // 97*31 = 3007.
            int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.name;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.phone;
            int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.email;
            if (str4 != null) {
                iHashCode = str4.hashCode();
            }
            return iHashCode4 + iHashCode;
        }

        @Override
        public String toString() {
            return "CurrentUser(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ')';
        }
    }

    @Override
    public String id() {
        return "37bd9c62bdf64e8be0a4e5e2a9f15030204dd6f8d53c9179a66e907c6eeb4c90";
    }

    @Override
    public String document() {
        return Companion.document();
    }

    @Override
    public String name() {
        return "CurrentUserShortQuery";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The query text declares no variables, so after checking its arguments this writes
        // nothing.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public Adapter<Data> adapter() {
        // The false argument is ObjectAdapter's buffered flag; CurrentUserInfoQueryAdapter does
        // the field parsing.
        return new ObjectAdapter<>(CurrentUserInfoQueryAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Selections come from CurrentUserContactQuery.INSTANCE rather than from document(), so a
        // change to the query text has to be matched there.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserContactQuery.INSTANCE.selections()).build();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any object of exactly this class; the class is final and field-free, so all
        // instances are equal.
        return other != null && other.getClass() == CurrentUserShortQuery.class;
    }

    @Override
    public int hashCode() {
        // Every instance shares this hash, consistent with the class-only equals above.
        return Reflection.getOrCreateKotlinClass(CurrentUserShortQuery.class).hashCode();
    }
}
