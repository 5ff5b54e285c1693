/*
 * Reads and writes one ContentPage of ContentPageQuery: id and name as required strings,
 * insertedAt as a Datetime custom scalar, title as a nullable string, and two nullable nested
 * objects, translation and translationLanguage. fromJson walks the object's field names,
 * dispatching on each name's position in RESPONSE_NAMES, and builds the page once selectName
 * returns an index outside 0 to 5. The Date conversion is not done here but by whatever adapter
 * customScalarAdapters holds for the Datetime type, so its format depends on the registry passed
 * in. Nested objects go to ContentPageTextAdapter and ContentPageBodyAdapter.
 */
package app.graphql.adapter;

import app.graphql.ContentPageQuery;
import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a content page with its default and its requested translation.
 */
public final class TranslatedItemAdapter implements Adapter<ContentPageQuery.ContentPage> {
    public static final TranslatedItemAdapter INSTANCE = new TranslatedItemAdapter();

    /**
     * Six names, indexed 0 to 5 in the same order the switch cases use.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "insertedAt", "name", "title", "translation", "translationLanguage"});

    private TranslatedItemAdapter() {
    }

    @Override
    public ContentPageQuery.ContentPage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        Date insertedAt = null;
        String name = null;
        String title = null;
        ContentPageQuery.Translation translation = null;
        ContentPageQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // StringAdapter reads id with no null handling, unlike title, which goes
                    // through NullableStringAdapter.
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The Date adapter is looked up in customScalarAdapters each time this case
                    // runs; the NullableAdapter around it maps a JSON null to a null insertedAt
                    // without calling it.
                    insertedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    title = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // translation uses ContentPageTextAdapter and translationLanguage uses
                    // ContentPageBodyAdapter; toJson pairs them the same way, so changing one side
                    // alone would make read and write disagree.
                    translation = (ContentPageQuery.Translation) new NullableAdapter<>(new ObjectAdapter<>(ContentPageTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    translationLanguage = (ContentPageQuery.TranslationLanguage) new NullableAdapter<>(new ObjectAdapter<>(ContentPageBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Fields that never appeared are passed to the constructor as null.
                    return new ContentPageQuery.ContentPage(id, insertedAt, name, title, translation, translationLanguage);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentPageQuery.ContentPage value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("insertedAt");
        // Looks up the same Datetime adapter as fromJson, so a Date written here reads back
        // through the same conversion.
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getInsertedAt());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("title");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("translation");
        new NullableAdapter<>(new ObjectAdapter<>(ContentPageTextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new NullableAdapter<>(new ObjectAdapter<>(ContentPageBodyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
