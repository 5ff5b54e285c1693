/*
 * Immutable FAQ section that groups an id, a localized name and its list of FaqItem values, with
 * value-based equals, hashCode and toString. The section mapper creates it after filtering items
 * by device language.
 */
package app.insights;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqSection {

    private final String id;
    private final LocalizedStringMap name;
    private final List<FaqItem> items;

    public FaqSection(String id, LocalizedStringMap name, List<FaqItem> items) {
        // All three fields are required; the mapper replaces an absent item list with an empty
        // list before it reaches here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.name = name;
        this.items = items;
    }

    public final String getId() {
        return this.id;
    }

    public final List<FaqItem> getItems() {
        return this.items;
    }

    public final LocalizedStringMap getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FaqSection)) {
                return false;
            }
            FaqSection faqSection = (FaqSection) obj;
            if (!Intrinsics.areEqual(this.id, faqSection.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, faqSection.name)) {
                return false;
            }
            // List equality compares items in order using FaqItem.equals, so the same items in
            // another order make two sections unequal.
            if (!Intrinsics.areEqual(this.items, faqSection.items)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.items.hashCode();
    }

    public String toString() {
        return "FaqSection(id=" + this.id + ", name=" + this.name + ", items=" + this.items + ')';
    }
}
