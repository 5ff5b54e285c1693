package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleScoring2 {

    /**
     * The schema name is "VehicleScoring", without the class name's 2; only this string names the
     * type.
     */
    private static final ObjectType type = new ObjectType.Builder("VehicleScoring").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return VehicleScoring2.type;
        }

        private Companion() {
        }
    }
}
