package app.graphql.schema;

import x0.ObjectType;
import x5.DefaultConstructorMarker;

public final class FaqItem {

    /**
     * Renaming this class does not rename the schema type; the builder string alone sets it.
     */
    private static final ObjectType type = new ObjectType.Builder("FaqItem").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return FaqItem.type;
        }

        private Companion() {
        }
    }
}
