/*
 * Compiled selections for a mutation whose root field, updatePlace, sends a place's id, name,
 * address, coordinates and radius from variables and reads back the same six fields from the
 * returned place.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.StringType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

public final class UpdatePlaceSelections {
    public static final UpdatePlaceSelections INSTANCE = new UpdatePlaceSelections();
    
    /**
     * Selections on the returned place. All six fields are wrapped in CompiledNotNullType.
     */
    private static final List<CompiledSelection> updatePlaceInputSelections;
    
    private static final List<CompiledSelection> updatePlaceSelections;
    
    static {
        // id, address and name are non-null; latitude, longitude and radius are non-null floats.
        final CompiledField placeIdField = new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType())).build();
        final CompiledField addressField = new CompiledField.Builder("address", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledField nameField = new CompiledField.Builder("name", new CompiledNotNullType(StringType.companion.getType())).build();
        final CompiledField latitudeField = new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.companion.getType())).build();
        final CompiledField longitudeField = new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.companion.getType())).build();
        final CompiledField radiusField = new CompiledField.Builder("radius", new CompiledNotNullType(FloatType.companion.getType())).build();
        updatePlaceInputSelections = CollectionsKt.listOf(new CompiledField[] { placeIdField, addressField, nameField, latitudeField, longitudeField, radiusField });
        // Most arguments take variables of the same name. latitude reads the variable lat and
        // longitude reads lon, so those two variable names must match what the operation supplies.
        // The result is read with updatePlaceInputSelections, assigned just above.
        final CompiledField updatePlaceField = new CompiledField.Builder("updatePlace", PlaceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("address", new CompiledVariable("address")).build(), new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("latitude", new CompiledVariable("lat")).build(), new CompiledArgument.Builder("longitude", new CompiledVariable("lon")).build(), new CompiledArgument.Builder("name", new CompiledVariable("name")).build(), new CompiledArgument.Builder("radius", new CompiledVariable("radius")).build() })).selections(UpdatePlaceSelections.updatePlaceInputSelections).build();
        updatePlaceSelections = CollectionsKt.listOf(updatePlaceField);
    }
    
    private UpdatePlaceSelections() {
    }
    
    /**
     * Returns the single-field root list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return UpdatePlaceSelections.updatePlaceSelections;
    }
}
