/*
 * Converts three GraphQL FAQ item shapes into FaqItem values. Each one fills LocalizedStringMap
 * entries keyed by the translation's language id, lower-cased with the root locale. A null
 * translation list or a null entry is skipped. Only the answer query yields answers; the other two
 * produce question-only items whose answer is null, through the masked constructor.
 */
package app.insights;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.graphql.FaqAnswerQuery;
import app.graphql.FaqItemsQuery;
import app.graphql.FaqQueries;

public final class FaqMappersKt {
    public static final FaqItem toFaqItemWithAnswers(FaqAnswerQuery.FaqItem faqItem) {
        Intrinsics.checkNotNullParameter(faqItem, "<this>");
        // First pass collects questions per language; a null translation list leaves the map empty
        // rather than failing.
        LocalizedStringMap localizedStringMap = new LocalizedStringMap();
        Iterable<FaqAnswerQuery.Translation> translations = faqItem.getTranslations();
        if (translations != null) {
            for (FaqAnswerQuery.Translation translation : translations) {
                if (translation != null) {
                    // Locale.ROOT keeps the key independent of the device locale, so "EN" and "en"
                    // both become "en" on every device.
                    String language = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                    localizedStringMap.put(language, translation.getQuestion());
                }
            }
        }
        // Second pass over the same translations collects answers under the same keys, so the
        // question and answer maps line up per language.
        LocalizedStringMap localizedStringMap2 = new LocalizedStringMap();
        Iterable<FaqAnswerQuery.Translation> translations2 = faqItem.getTranslations();
        if (translations2 != null) {
            for (FaqAnswerQuery.Translation translation2 : translations2) {
                if (translation2 != null) {
                    String language = translation2.getLanguageId().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                    localizedStringMap2.put(language, translation2.getAnswer());
                }
            }
        }
        return new FaqItem(faqItem.getId(), localizedStringMap, localizedStringMap2);
    }

    public static final FaqItem toFaqItemQuestionsOnly(FaqItemsQuery.Entity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        LocalizedStringMap localizedStringMap = new LocalizedStringMap();
        Iterable<FaqItemsQuery.Translation> translations = entity.getTranslations();
        if (translations != null) {
            for (FaqItemsQuery.Translation translation : translations) {
                if (translation != null) {
                    String language = translation.getLanguageId().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                    localizedStringMap.put(language, translation.getQuestion());
                }
            }
        }
        // Mask 4 drops the answer argument, giving an item whose answer is null.
        return new FaqItem(entity.getId(), localizedStringMap, null, 4, null);
    }

    /**
     * Called by the section mapper for each item that passed its language filter; like the list
     * mapper, it keeps only questions.
     */
    public static final FaqItem toFaqItemFromDetail(FaqQueries.Item item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        LocalizedStringMap localizedStringMap = new LocalizedStringMap();
        Iterable<FaqQueries.QuestionFields> translations = item.getTranslations();
        if (translations != null) {
            for (FaqQueries.QuestionFields questionFields : translations) {
                if (questionFields != null) {
                    String language = questionFields.getLanguageId().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                    localizedStringMap.put(language, questionFields.getQuestion());
                }
            }
        }
        return new FaqItem(item.getId(), localizedStringMap, null, 4, null);
    }
}
