/*
 * Exposes place reads and edits on an Apollo client as RxJava Flowables, each passed through
 * ApiErrorChecker. The two reads map responses to Place objects through static parsers. A missing
 * single place raises ApiException, while a missing list yields an empty LimitedList. The three
 * mutations hand back the raw Apollo response for the caller to inspect.
 */
package data.repository;

import app.graphql.AddPlaceMutation;
import app.graphql.DeletePlaceMutation;
import app.graphql.PlaceQuery;
import app.graphql.PlacesQuery;
import app.graphql.UpdatePlaceMutation;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.ApolloCall;
import app.insights.LimitedList;
import app.insights.Place;
import com.apollographql.apollo3.cache.normalized.FetchPolicy;
import com.apollographql.apollo3.cache.normalized.NormalizedCache;
import com.apollographql.apollo3.rx3.Rx3Apollo;
import app.ui.ApiErrorChecker;

import com.obromex.dravora.network.ApiException;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class PlaceRepository {

private final ApolloClient client;

public PlaceRepository(ApolloClient client) {
	Intrinsics.checkNotNullParameter(client, "client");
	this.client = client;
}

public final Flowable<Place> getPlace(String id) {
	Intrinsics.checkNotNullParameter(id, "id");
	// No fetch policy is set, so the query uses the client's default.
	Flowable flowable = Rx3Apollo.flowable(this.client.query(new PlaceQuery(id))).compose(ApiErrorChecker.checkForApiErrors());
	Function1<ApolloResponse, Place> parser = response -> parsePlace(response);
	Flowable result = flowable.map(value -> applyPlaceParser(parser, value));
	Intrinsics.checkNotNullExpressionValue(result, "map(...)");
	return result;
}

/**
 * Arguments go to the mutation as address, name, lat, lon, radius, an order that differs from the
 * Place constructor's in the parsers.
 */
public final Flowable<ApolloResponse<AddPlaceMutation.Data>> addPlace(String address, String name, double lat, double lon, double radius) {
	Intrinsics.checkNotNullParameter(address, "address");
	Intrinsics.checkNotNullParameter(name, "name");
	Flowable result = Rx3Apollo.flowable(this.client.mutation(new AddPlaceMutation(address, name, lat, lon, radius))).compose(ApiErrorChecker.checkForApiErrors());
	Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
	return result;
}

public final Flowable<ApolloResponse<DeletePlaceMutation.Data>> deletePlace(String id) {
	Intrinsics.checkNotNullParameter(id, "id");
	Flowable result = Rx3Apollo.flowable(this.client.mutation(new DeletePlaceMutation(id))).compose(ApiErrorChecker.checkForApiErrors());
	Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
	return result;
}

private static final Place parsePlace(ApolloResponse response) {
	try {
		Intrinsics.checkNotNullParameter(response, "response");
		PlaceQuery.Data data = (PlaceQuery.Data) response.data;
		if (data != null) {
			PlaceQuery.Place place = data.getPlace();
			if (place != null) {
				// Place takes id, name, address, radius, latitude, longitude in that order;
				// swapping the doubles would still compile.
				return new Place(place.getId(), place.getName(), place.getAddress(), place.getRadius(), place.getLatitude(), place.getLongitude());
			}
		}
		// Reached when data or place is null; the catch passes it, or any other failure, on
		// unchanged through rethrow.
		throw new ApiException("Error parsing Place response");
	} catch (Throwable thrown) {
		throw rethrow(thrown);
	}
}

// Adapts the parser for use as an Rx map function.
private static final Place applyPlaceParser(Function1 parser, Object p0) {
	Intrinsics.checkNotNullParameter(p0, "p0");
	return (Place) parser.invoke(p0);
}

public final Flowable<LimitedList<Place>> getPlaces(boolean useCachedData, int page) {
	// Pages hold 100 places each.
	PlacesQuery query = new PlacesQuery(page, 100);
	// Only useCachedData true sets NetworkFirst; false leaves the client's default policy in
	// force.
	ApolloCall call = useCachedData ? NormalizedCache.fetchPolicy(this.client.query(query), FetchPolicy.NetworkFirst) : this.client.query(query);
	Flowable flowable = Rx3Apollo.flowable(call).compose(ApiErrorChecker.checkForApiErrors());
	Function1<ApolloResponse, LimitedList> parser = response -> parsePlaces(response);
	Flowable result = flowable.map(value -> applyPlacesParser(parser, value));
	Intrinsics.checkNotNullExpressionValue(result, "map(...)");
	return result;
}

private static final LimitedList parsePlaces(ApolloResponse response) {
	Intrinsics.checkNotNullParameter(response, "response");
	// Starts empty, so a response without data, places or entities still yields a list instead of
	// an error.
	LimitedList<Place> list = new LimitedList<>();
	PlacesQuery.Data data = (PlacesQuery.Data) response.data;
	if (data != null) {
		PlacesQuery.Places places = data.getPlaces();
		if (places != null) {
			Iterable<PlacesQuery.Entity> entities = places.getEntities();
			if (entities != null) {
				Collection<Place> converted = new ArrayList<>();
				for (PlacesQuery.Entity entity : entities) {
					Place place;
					// Null entities are skipped, so the list can be shorter than the server's
					// entity list.
					if (entity == null) {
						place = null;
					} else {
						place = new Place(entity.getId(), entity.getName(), entity.getAddress(), entity.getRadius(), entity.getLatitude(), entity.getLongitude());
					}
					if (place != null) {
						converted.add(place);
					}
				}
				list.addAll(converted);
			}

			PlacesQuery.Pagination pagination = places.getPagination();
			// Without pagination, start and end keep whatever LimitedList starts with; otherwise
			// they become the current page and the total page count.
			if (pagination != null) {
				list.setStart(pagination.getPage());
				list.setEnd(pagination.getTotalPages());
			}
		}
	}

	return list;
}

// Adapts the parser for use as an Rx map function.
private static final LimitedList applyPlacesParser(Function1 parser, Object p0) {
	Intrinsics.checkNotNullParameter(p0, "p0");
	return (LimitedList) parser.invoke(p0);
}

/**
 * Same argument order as addPlace, with the id first.
 */
public final Flowable<ApolloResponse<UpdatePlaceMutation.Data>> updatePlace(String id, String address, String name, double lat, double lon, double radius) {
	Intrinsics.checkNotNullParameter(id, "id");
	Intrinsics.checkNotNullParameter(address, "address");
	Intrinsics.checkNotNullParameter(name, "name");
	Flowable result = Rx3Apollo.flowable(this.client.mutation(new UpdatePlaceMutation(id, address, name, lat, lon, radius))).compose(ApiErrorChecker.checkForApiErrors());
	Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
	return result;
}

// Throws a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}

}
