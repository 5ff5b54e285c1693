/*
 * Turns FAQ GraphQL queries into RxJava Flowables of app-level FAQ objects. Each public method
 * builds an Apollo query and sets its fetch policy. It then passes the Flowable through
 * ApiErrorChecker and maps every emitted response through a static parser. The two list parsers
 * keep only entries with a translation in the device language and wrap them in a LimitedList
 * carrying the server's page and total pages. The answer parser throws ApiException when the item
 * is absent, and a parser that throws ends the Flowable with that error.
 */
package data.repository;

import app.graphql.FaqAnswerQuery;
import app.graphql.FaqItemsQuery;
import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.ApolloClient;
import app.insights.FaqItem;
import app.insights.FaqMappersKt;
import app.insights.FaqSection;
import app.insights.FaqSectionMappersKt;
import app.insights.LimitedList;
import app.insights.LimitedListKt;
import com.apollographql.apollo3.cache.normalized.FetchPolicy;
import com.apollographql.apollo3.cache.normalized.NormalizedCache;
import com.apollographql.apollo3.rx3.Rx3Apollo;
import app.ui.ApiErrorChecker;

import com.obromex.dravora.network.ApiException;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FaqRepository {

/**
 * Shared by every query; the fetch policy is set per call.
 */
private final ApolloClient client;

public FaqRepository(ApolloClient client) {
	Intrinsics.checkNotNullParameter(client, "client");
	this.client = client;
}

/**
 * Any throwable, including the ApiException below, leaves through rethrow unchanged. Since rethrow
 * never returns, the throw on its result only tells the compiler that the method ends there.
 */
private static final FaqItem parseFaqAnswer(ApolloResponse dataResponse) {
	try {
		Intrinsics.checkNotNullParameter(dataResponse, "dataResponse");
		FaqAnswerQuery.Data data = (FaqAnswerQuery.Data) dataResponse.data;
		if (data != null) {
			FaqAnswerQuery.FaqItem item = data.getFaqItem();
			if (item != null) {
				return FaqMappersKt.toFaqItemWithAnswers(item);
			}
		}
		// Reached when either the response data or the item is null.
		throw new ApiException("Error parsing FaqAnswerQuery response");
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}

// Adapts the parser for use as an Rx map function.
private static final FaqItem applyFaqAnswerParser(Function1 parser, Object p0) {
	Intrinsics.checkNotNullParameter(p0, "p0");
	return (FaqItem) parser.invoke(p0);
}

public final Flowable<FaqItem> getFaqAnswer(String id) {
	Intrinsics.checkNotNullParameter(id, "id");
	FaqAnswerQuery query = new FaqAnswerQuery(id);
	// CacheAndNetwork can emit a cached response first and then the network one, so subscribers
	// may receive the answer twice.
	Flowable flowable = Rx3Apollo.flowable(NormalizedCache.fetchPolicy(this.client.query(query), FetchPolicy.CacheAndNetwork)).compose(ApiErrorChecker.checkForApiErrors());
	Function1<ApolloResponse, FaqItem> parser = response -> parseFaqAnswer(response);
	// map runs the parser on each emitted response; an exception from it becomes the Flowable's
	// error.
	Flowable result = flowable.map(value -> applyFaqAnswerParser(parser, value));
	Intrinsics.checkNotNullExpressionValue(result, "map(...)");
	return result;
}

private static final LimitedList parseFaqQuestions(ApolloResponse dataResponse) {
	Intrinsics.checkNotNullParameter(dataResponse, "dataResponse");
	FaqItemsQuery.Data data = (FaqItemsQuery.Data) dataResponse.data;
	// Missing data yields an empty list with page 1 of 1.
	Integer one = 1;
	if (data != null) {
		FaqItemsQuery.FaqItems faqData = data.getFaqItems();
		if (faqData != null) {
			// keep only the entries translated into the device language
			List<FaqItemsQuery.Entity> filtered = new ArrayList<>();
			// An entity is kept when any of its translations has a language id equal to the device
			// language, ignoring case; a null translation never matches. On an English device, an
			// entity translated into de and EN is kept, and one with only de is dropped.
			for (FaqItemsQuery.Entity entity : faqData.getEntities()) {
				Iterable<FaqItemsQuery.Translation> translations = entity.getTranslations();
				FaqItemsQuery.Translation match = null;
				if (translations != null) {
					for (FaqItemsQuery.Translation translation : translations) {
						if (StringsKt.equals(Locale.getDefault().getLanguage(), translation != null ? translation.getLanguageId() : null, true)) {
							match = translation;
							break;
						}
					}
				}
				// match serves only as a flag; the whole entity, not the matching translation,
				// goes to the mapper.
				if (match != null) {
					filtered.add(entity);
				}
			}

			// collectionSizeOrDefault returns the filtered list's size here, so the list is sized
			// exactly; 10 applies only to non-collections.
			List<FaqItem> faqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
			for (FaqItemsQuery.Entity entity : filtered) {
				faqItems.add(FaqMappersKt.toFaqItemQuestionsOnly(entity));
			}
			// The result carries the server's page and its total page count.
			return LimitedListKt.toLimitedList(faqItems, faqData.getPagination().getPage(), faqData.getPagination().getTotalPages());
		}
	}
	return LimitedListKt.toLimitedList(CollectionsKt.emptyList(), one, one);
}

// Adapts the parser for use as an Rx map function.
private static final LimitedList applyFaqQuestionsParser(Function1 parser, Object p0) {
	Intrinsics.checkNotNullParameter(p0, "p0");
	return (LimitedList) parser.invoke(p0);
}

public final Flowable<LimitedList<FaqItem>> getFaqQuestions(int page, String searchQuery) {
	// Pages hold 100 items. NetworkFirst asks the server and falls back to the cache when the
	// request fails.
	FaqItemsQuery query = new FaqItemsQuery(page, 100, searchQuery);
	Flowable flowable = Rx3Apollo.flowable(NormalizedCache.fetchPolicy(this.client.query(query), FetchPolicy.NetworkFirst)).compose(ApiErrorChecker.checkForApiErrors());
	Function1<ApolloResponse, LimitedList> parser = response -> parseFaqQuestions(response);
	Flowable result = flowable.map(value -> applyFaqQuestionsParser(parser, value));
	Intrinsics.checkNotNullExpressionValue(result, "map(...)");
	return result;
}

public final Flowable<LimitedList<FaqSection>> getFaqs(int page) {
	// Same paging and policy as getFaqQuestions, with no search text.
	FaqQueries query = new FaqQueries(page, 100, null);
	Flowable flowable = Rx3Apollo.flowable(NormalizedCache.fetchPolicy(this.client.query(query), FetchPolicy.NetworkFirst)).compose(ApiErrorChecker.checkForApiErrors());
	Function1<ApolloResponse, LimitedList> parser = response -> parseFaqList(response);
	Flowable result = flowable.map(value -> applyFaqListParser(parser, value));
	Intrinsics.checkNotNullExpressionValue(result, "map(...)");
	return result;
}

private static final LimitedList parseFaqList(ApolloResponse dataResponse) {
	Intrinsics.checkNotNullParameter(dataResponse, "dataResponse");
	FaqQueries.Data data = (FaqQueries.Data) dataResponse.data;
	Integer one = 1;
	if (data != null) {
		FaqQueries.FaqSections faqsData = data.getFaqSections();
		if (faqsData != null) {
			// keep only the entries translated into the device language
			List<FaqQueries.Section> filtered = new ArrayList<>();
			// Same language filter as parseFaqQuestions, applied to section names instead of entry
			// translations.
			for (FaqQueries.Section entity : faqsData.getEntities()) {
				Iterable<FaqQueries.NamedLanguageFields> translations = entity.getNames();
				FaqQueries.NamedLanguageFields match = null;
				if (translations != null) {
					for (FaqQueries.NamedLanguageFields translation : translations) {
						if (StringsKt.equals(Locale.getDefault().getLanguage(), translation != null ? translation.getLanguageId() : null, true)) {
							match = translation;
							break;
						}
					}
				}
				if (match != null) {
					filtered.add(entity);
				}
			}

			List<FaqSection> faqSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
			for (FaqQueries.Section entity : filtered) {
				faqSections.add(FaqSectionMappersKt.toFaqSection(entity));
			}
			return LimitedListKt.toLimitedList(faqSections, faqsData.getPagination().getPage(), faqsData.getPagination().getTotalPages());
		}
	}
	return LimitedListKt.toLimitedList(CollectionsKt.emptyList(), one, one);
}

// Adapts the parser for use as an Rx map function.
private static final LimitedList applyFaqListParser(Function1 parser, Object p0) {
	Intrinsics.checkNotNullParameter(p0, "p0");
	return (LimitedList) parser.invoke(p0);
}

// Throws a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}

}
