/*
 * Reads and writes ContentPageQuery.ContentPageData, whose single required field "contentPage" is
 * a nested object parsed by TranslatedItemAdapter. The delegate is wrapped in a non-buffered
 * ObjectAdapter, which begins and ends the inner JSON object around the delegate's own field loop.
 * A missing "contentPage" makes fromJson throw instead of building the data object.
 */
package app.graphql.adapter;

import app.graphql.ContentPageQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ContentPageDataAdapter implements Adapter<ContentPageQuery.ContentPageData> {
    public static final ContentPageDataAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private ContentPageDataAdapter() {
    }

    static {
        ContentPageDataAdapter contentPageDataAdapter = new ContentPageDataAdapter();
        INSTANCE = contentPageDataAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("contentPage");
    }

    @Override
    public ContentPageQuery.ContentPageData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ContentPageQuery.ContentPage contentPage = null;
        // Each "contentPage" key consumes the whole nested object. A repeated key replaces the
        // earlier result, and any other selectName result stops the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // No NullableAdapter wraps this field, unlike the optional fields elsewhere in this
            // package, so a JSON null is not mapped to a null value here.
            contentPage = new ObjectAdapter<>(TranslatedItemAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws when the response lacked "contentPage", which keeps ContentPageData's field
        // non-null.
        Intrinsics.checkNotNull(contentPage);
        return new ContentPageQuery.ContentPageData(contentPage);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentPageQuery.ContentPageData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is written first; the ObjectAdapter then emits the nested object, including its
        // braces, as the value.
        writer.name("contentPage");
        new ObjectAdapter<>(TranslatedItemAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getContentPage());
    }
}
