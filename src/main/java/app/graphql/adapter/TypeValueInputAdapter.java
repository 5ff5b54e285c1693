package app.graphql.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.schema.adapter.TypeEnumAdapter;

import java.io.IOException;

/**
 * Write-only adapter for the type and value variables of ResendConfirmationCodeMutation.
 */
public final class TypeValueInputAdapter implements x0.b_2<ResendConfirmationCodeMutation> {

    public static final TypeValueInputAdapter INSTANCE = new TypeValueInputAdapter();

    private TypeValueInputAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Reading always fails, because this type is only sent.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ResendConfirmationCodeMutation value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("type");
        // type goes straight through TypeEnumAdapter, while value uses the string adapter.
        TypeEnumAdapter.INSTANCE.a(writer, customScalarAdapters, value.getType());
        writer.f1("value");
        x0.d_2.a.a(writer, customScalarAdapters, value.getValue());
    }
}
