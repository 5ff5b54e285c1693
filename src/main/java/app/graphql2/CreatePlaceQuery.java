/*
 * Singleton holding the compiled selection for createPlace, which passes a place's address,
 * coordinates, name and radius as arguments and reads back only the new place's id. idFields is
 * declared first because createPlaceFields embeds it, and a forward reference by simple name in a
 * static initializer would not compile.
 */
package app.graphql2;

import app.graphql.schema.IdType;
import app.graphql.schema.PlaceType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CreatePlaceQuery {
    public static final CreatePlaceQuery INSTANCE = new CreatePlaceQuery();

    /**
     * The id of the result is non-null, although the place object itself may be null.
     */
    private static final List<CompiledSelection> idFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build());

    /**
     * For the coordinates, argument and variable names differ: latitude reads the variable lat and
     * longitude reads lon. Address, name and radius use matching names, so the variables supplied
     * with this operation must be called lat and lon, not latitude and longitude.
     */
    private static final List<CompiledSelection> createPlaceFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "createPlace",
                    PlaceType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "address",
                                    new CompiledVariable("address"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "latitude",
                                    new CompiledVariable("lat"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "longitude",
                                    new CompiledVariable("lon"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "name",
                                    new CompiledVariable("name"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "radius",
                                    new CompiledVariable("radius"))
                                    .build()))
                    .selections(idFields)
                    .build());

    private CreatePlaceQuery() {
    }

    public final List<CompiledSelection> selections() {
        return createPlaceFields;
    }
}
