/*
 * Gives access to the VehicleScoring object type through a companion holder, reached here by the
 * lowercase companion field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleScoringType {

    /**
     * The schema name is "VehicleScoring"; only this string names the type.
     */
    private static final ObjectType type = new ObjectType.Builder("VehicleScoring").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            // Each call hands back the same ObjectType, created once when the class loads.
            return VehicleScoringType.type;
        }

        private Companion() {
        }
    }
}
