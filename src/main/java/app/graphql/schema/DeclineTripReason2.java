package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeclineTripReason2 {

    /**
     * The schema name is "DeclineTripReason"; the trailing 2 in the class name is not part of it.
     */
    private static final ObjectType type = new ObjectType.Builder("DeclineTripReason").build();

    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return DeclineTripReason2.type;
        }

        private Companion() {
        }
    }
}
