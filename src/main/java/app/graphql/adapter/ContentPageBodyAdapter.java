/*
 * Converts a ContentPageQuery.TranslationLanguage to and from a JSON object that has one required
 * string field, "body". The static block builds the single shared INSTANCE and the field-name
 * list. fromJson reads matching fields until selectName reports something other than "body", then
 * fails if the value never arrived. toJson writes the field back as a name/value pair inside an
 * object the caller has already opened.
 */
package app.graphql.adapter;

import app.graphql.ContentPageQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ContentPageBodyAdapter implements Adapter<ContentPageQuery.TranslationLanguage> {
    public static final ContentPageBodyAdapter INSTANCE;
    /**
     * Names matched by selectName, which returns the list index of the field it finds; index 0 is
     * "body".
     */
    private static final List<String> RESPONSE_NAMES;

    private ContentPageBodyAdapter() {
    }

    static {
        ContentPageBodyAdapter contentPageBodyAdapter = new ContentPageBodyAdapter();
        INSTANCE = contentPageBodyAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("body");
    }

    @Override
    public ContentPageQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Starts as null so that a missing "body" is caught by the check after the loop.
        String body = null;
        // Keeps reading while the selected name is index 0. A repeated "body" overwrites the
        // earlier value, so the last one wins. Any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Required field: this throws if "body" was absent, so TranslationLanguage never receives
        // a null body.
        Intrinsics.checkNotNull(body);
        return new ContentPageQuery.TranslationLanguage(body);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentPageQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes only the name/value pair. Beginning and ending the enclosing JSON object is left
        // to the caller.
        writer.name("body");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
