/*
 * Converts the result of the contact-agent mutation between JSON and
 * ContactAgentMutation.ContactAgentData, which holds one nullable contactAgent object. fromJson
 * collects that field and toJson writes it back through the same NullableAdapter and ObjectAdapter
 * chain around StatusPayloadAdapter, so both directions share one shape.
 */
package app.graphql.adapter;

import app.graphql.ContactAgentMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps ContactAgentMutation.ContactAgentData: the contactAgent status object, or null.
 */
public final class ContactAgentAdapter implements Adapter<ContactAgentMutation.ContactAgentData> {
    /**
     * Shared stateless instance, and the private constructor makes it the only one.
     */
    public static final ContactAgentAdapter INSTANCE = new ContactAgentAdapter();

    /**
     * Index 0 in this list is the case label that fromJson handles.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("contactAgent");

    private ContactAgentAdapter() {
    }

    @Override
    public ContactAgentMutation.ContactAgentData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactAgentMutation.ContactAgent contactAgent = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // A JSON null yields null, and an object has its fields read by
                    // StatusPayloadAdapter.
                    contactAgent = (ContactAgentMutation.ContactAgent) new NullableAdapter<>(new ObjectAdapter<>(StatusPayloadAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached when selectName gives anything but 0. A missing contactAgent stays
                    // null.
                    return new ContactAgentMutation.ContactAgentData(contactAgent);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAgentMutation.ContactAgentData value) throws IOException {
        writer.name("contactAgent");
        // Uses the same wrapper chain as fromJson, and a null contactAgent is written as JSON
        // null.
        new NullableAdapter<>(new ObjectAdapter<>(StatusPayloadAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getContactAgent());
    }
}
