/*
 * Immutable FAQ entry holding an id, a localized question map and an optional localized answer
 * map, compared by value on all three. The mapper functions build it, and use the masked
 * constructor to leave the answer null when only questions were fetched.
 */
package app.insights;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaqItem {

    private final String id;
    private final LocalizedStringMap question;
    private final LocalizedStringMap answer;

    public FaqItem(String id, LocalizedStringMap question, LocalizedStringMap answer) {
        // id and question are required; answer may be null, as the question-only mappers pass it.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public final LocalizedStringMap getAnswer() {
        return this.answer;
    }

    public final String getId() {
        return this.id;
    }

    public final LocalizedStringMap getQuestion() {
        return this.question;
    }

    /**
     * Default-argument constructor: when bit 4 of mask is set, the answer argument is ignored and
     * null is stored, so mask 4 with any answer yields a question-only item.
     */
    public FaqItem(String str, LocalizedStringMap localizedStringMap, LocalizedStringMap localizedStringMap2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, localizedStringMap, (mask & 4) != 0 ? null : localizedStringMap2);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FaqItem)) {
                return false;
            }
            FaqItem faqItem = (FaqItem) obj;
            if (!Intrinsics.areEqual(this.id, faqItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, faqItem.question)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.answer, faqItem.answer)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines id, question and answer with the 31 multiplier. A null answer contributes 0,
        // which matches equals treating two null answers as equal.
        int iHashCode = ((this.id.hashCode() * 31) + this.question.hashCode()) * 31;
        LocalizedStringMap localizedStringMap = this.answer;
        return iHashCode + (localizedStringMap == null ? 0 : localizedStringMap.hashCode());
    }

    public String toString() {
        return "FaqItem(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ')';
    }
}
