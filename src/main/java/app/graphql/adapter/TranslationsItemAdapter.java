/*
 * Converts FaqAnswerQuery.Translation to and from GraphQL JSON as four string fields: id,
 * question, answer and languageId. fromJson collects them by their index in RESPONSE_NAMES until
 * the reader gives an index outside 0 to 3, then builds the object. toJson writes them back in
 * that same order. The single INSTANCE is created in the static block, since the constructor is
 * private.
 */
package app.graphql.adapter;

import app.graphql.FaqAnswerQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * all four fields are read with Adapters.StringAdapter, and all four go through Intrinsics.checkNotNull before a Translation is
 * built.
 */
public final class TranslationsItemAdapter implements Adapter<FaqAnswerQuery.Translation> {
    public static final TranslationsItemAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private TranslationsItemAdapter() {
    }

    static {
        // INSTANCE and RESPONSE_NAMES are both set in this static block, so both exist before any
        // call to fromJson or toJson.
        TranslationsItemAdapter translationsItemAdapter = new TranslationsItemAdapter();
        INSTANCE = translationsItemAdapter;
        // The position of each name is the index selectName returns for it and that fromJson
        // branches on: id 0, question 1, answer 2, languageId 3.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "question", "answer", "languageId"});
    }

    @Override
    public FaqAnswerQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String question = null;
        String answer = null;
        String languageId = null;
        // Fields may arrive in any order; if a name repeats, the later value overwrites the
        // earlier one.
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                question = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                answer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 to 3, including the one given at the end of the object,
                // ends the read. Example: {"id":"7","question":"q","answer":"a"} gives 0, 1, 2 and
                // then ends with languageId still null, so the check on it throws.
                if (fieldIndex != 3) {
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(question);
                    Intrinsics.checkNotNull(answer);
                    Intrinsics.checkNotNull(languageId);
                    return new FaqAnswerQuery.Translation(id, question, answer, languageId);
                }
                languageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqAnswerQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One scalar adapter is reused for all four fields, and the names are written in
        // RESPONSE_NAMES order.
        Adapter<String> scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("question");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getQuestion());
        writer.name("answer");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getAnswer());
        writer.name("languageId");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
