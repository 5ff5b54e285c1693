/*
 * Reads and writes the top-level FaqQueries.Data, whose single "faqSections" object is delegated
 * to PagedEntitiesAdapter through an ObjectAdapter. fromJson keeps the last parsed faqSections and
 * rejects a response without one. toJson writes the name and hands the value to the same wrapped
 * adapter.
 */
package app.graphql.adapter;

import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Data holds one "faqSections" field, which PagedEntitiesAdapter parses.
 */
public final class FaqSectionsAdapter implements Adapter<FaqQueries.Data> {
    public static final FaqSectionsAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private FaqSectionsAdapter() {
    }

    static {
        FaqSectionsAdapter faqSectionsAdapter = new FaqSectionsAdapter();
        INSTANCE = faqSectionsAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("faqSections");
    }

    @Override
    public FaqQueries.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FaqQueries.FaqSections faqSections = null;
        // As in the other single-field adapters, a repeated "faqSections" key is parsed again and
        // replaces the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter opens and closes the nested object's braces, so PagedEntitiesAdapter
            // sees only its fields. A new wrapper is created on every match, and the cast narrows
            // its result to FaqSections.
            faqSections = (FaqQueries.FaqSections) new ObjectAdapter<>(PagedEntitiesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // faqSections is null when the field is absent; it passes through Intrinsics.checkNotNull before being
        // wrapped.
        Intrinsics.checkNotNull(faqSections);
        return new FaqQueries.Data(faqSections);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("faqSections");
        // the write side uses the same new ObjectAdapter<>(..., false) wrapping as the read side.
        new ObjectAdapter<>(PagedEntitiesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFaqSections());
    }
}
