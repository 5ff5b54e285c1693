/*
 * Maps FaqQueries.QuestionFields to and from a JSON object with three required strings: "id",
 * "question" and "languageId". fromJson reads them in any order by the index selectName returns.
 * The value under "question" is held in the local text and passed as the second constructor
 * argument. When no known field remains, all three are checked before the object is built. toJson
 * writes them back in list order.
 */
package app.graphql.adapter;

import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class QuestionFieldsAdapter implements Adapter<FaqQueries.QuestionFields> {
    public static final QuestionFieldsAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private QuestionFieldsAdapter() {
    }

    static {
        QuestionFieldsAdapter questionFieldsAdapter = new QuestionFieldsAdapter();
        INSTANCE = questionFieldsAdapter;
        // Index 0 is "id", 1 is "question" and 2 is "languageId"; the branches in fromJson assume
        // these positions.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "question", "languageId"});
    }

    @Override
    public FaqQueries.QuestionFields fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String text = null;
        String languageId = null;
        // Each pass handles one recognized key. A duplicate overwrites the previous value, so the
        // last occurrence wins.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any result other than 0–2 ends the object, and the required-field checks run
                    // here.
                    if (selectName != 2) {
                        // Throws if any field is missing. An object with only "id" and "question",
                        // for example, fails at the languageId check.
                        Intrinsics.checkNotNull(id);
                        Intrinsics.checkNotNull(text);
                        Intrinsics.checkNotNull(languageId);
                        // Argument order must match the constructor: id, then the question text,
                        // then languageId.
                        return new FaqQueries.QuestionFields(id, text, languageId);
                    }
                    languageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.QuestionFields value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One adapter is reused for all three fields since each is a non-null String.
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("question");
        adapter.toJson(writer, customScalarAdapters, value.getQuestion());
        writer.name("languageId");
        adapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
