/*
 * Serializes the contact fields of a ContactAgentMutation as request variables and refuses to
 * parse them. toJson writes five name and value pairs in a fixed order and opens no object itself,
 * so the caller must already have begun the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.ContactAgentMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the contact details that ContactAgentMutation sends.
 */
public final class ContactInfoAdapter implements Adapter<ContactAgentMutation> {
    /**
     * Stateless singleton. The private constructor leaves this as the only instance.
     */
    public static final ContactInfoAdapter INSTANCE = new ContactInfoAdapter();

    private ContactInfoAdapter() {
    }

    @Override
    public ContactAgentMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Any attempt to parse these variables from JSON fails here with IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAgentMutation value) throws IOException {
        // All five values go through the non-null StringAdapter, not a nullable wrapper.
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
        writer.name("lastName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLastName());
        writer.name("phone");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("email");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("postalCode");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
    }
}
