/*
 * Maps a GraphQL FAQ section to a FaqSection. Names go into a language-keyed map. Items are kept
 * only if one of their translations matches the device language, and each kept item is then
 * converted to a question-only FaqItem.
 */
package app.insights;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.graphql.FaqQueries;

public final class FaqSectionMappersKt {
    public static final FaqSection toFaqSection(FaqQueries.Section section) {
        Intrinsics.checkNotNullParameter(section, "<this>");
        LocalizedStringMap localizedStringMap = new LocalizedStringMap();
        Iterable<FaqQueries.NamedLanguageFields> names = section.getNames();
        if (names != null) {
            for (FaqQueries.NamedLanguageFields namedLanguageFields : names) {
                if (namedLanguageFields != null) {
                    // Keys are lower-cased with the root locale, matching the keys the item
                    // mappers produce.
                    String language = namedLanguageFields.getLanguageId().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                    localizedStringMap.put(language, namedLanguageFields.getName());
                }
            }
        }
        Iterable<FaqQueries.Item> items = section.getItems();
        List<FaqItem> mappedItems;
        if (items != null) {
            // Keep only the items that have a translation in the device language
            ArrayList<FaqQueries.Item> localizedItems = new ArrayList<>();
            for (FaqQueries.Item item : items) {
                // match stays null for a null item or one without translations, so such items are
                // dropped.
                FaqQueries.QuestionFields match = null;
                if (item != null) {
                    Iterable<FaqQueries.QuestionFields> translations = item.getTranslations();
                    if (translations != null) {
                        for (FaqQueries.QuestionFields questionFields : translations) {
                            // Compares against the device's language code ignoring case, so a
                            // device language "de" matches a language id "DE"; a null translation
                            // compares against null and never matches.
                            if (StringsKt.equals(Locale.getDefault().getLanguage(),
                                    questionFields != null ? questionFields.getLanguageId() : null, true)) {
                                match = questionFields;
                                break;
                            }
                        }
                    }
                }
                if (match != null) {
                    // The whole item is kept, so the resulting FaqItem carries all its
                    // translations, not only the matching one.
                    localizedItems.add(item);
                }
            }
            mappedItems = new ArrayList<>();
            for (FaqQueries.Item item : localizedItems) {
                FaqItem faqItem;
                if (item != null) {
                    faqItem = FaqMappersKt.toFaqItemFromDetail(item);
                } else {
                    faqItem = null;
                }
                if (faqItem != null) {
                    mappedItems.add(faqItem);
                }
            }
        } else {
            // A null item list becomes an empty list, because FaqSection requires a non-null list.
            mappedItems = CollectionsKt.emptyList();
        }
        return new FaqSection(section.getId(), localizedStringMap, mappedItems);
    }
}
