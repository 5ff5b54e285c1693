package app.graphql.schema;

import x0.ObjectType;
import x5.DefaultConstructorMarker;

public final class ExtendedContentPage {

    /**
     * Built once at class load; the builder gets no fields, so this carries only the type name.
     */
    private static final ObjectType type = new ObjectType.Builder("ExtendedContentPage").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExtendedContentPage.type;
        }

        private Companion() {
        }
    }
}
