/*
 * Singleton holding the compiled selection for deletePlace, which takes a place id and reads back
 * only the id of the returned place. idFields comes first because deletePlaceFields embeds it in
 * its static initializer.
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

public final class DeletePlaceQuery {
    public static final DeletePlaceQuery INSTANCE = new DeletePlaceQuery();

    private static final List<CompiledSelection> idFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build());

    /**
     * The id argument reads the operation variable id. The returned place may be null, though its
     * id is non-null when the place is present.
     */
    private static final List<CompiledSelection> deletePlaceFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "deletePlace",
                    PlaceType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "id",
                                    new CompiledVariable("id"))
                                    .build()))
                    .selections(idFields)
                    .build());

    private DeletePlaceQuery() {
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> selections() {
        return deletePlaceFields;
    }
}
