/*
 * Drives a paged trip list with pages of five. A Paginate.Callbacks listener requests the next
 * page as the list scrolls, and each result from DravoRaApi.getTrips is appended to the view.
 * onLoaded reloads every page fetched so far in one request and replaces the list. The listener,
 * requestTrips and onTripsLoaded share page, pageCount, loading and refreshing; pageCount comes
 * from the first returned trip's getIndex.
 */
package com.obromex.dravora.screens.trips;

import com.obromex.dravora.content.Trip;

import java.util.List;
import java.util.Locale;

import app.graphql.BasePresenter;
import app.trips.ui2.TripListPresenter;
import app.trips.ui2.TripListView;

import app.graphql.schema.TripFilter;

import com.apollographql.apollo3.api.Optional;

import app.dravora.DravoRaApi;

import app.schedulers.SchedulerProvider;

import com.paginate.Paginate;

public class TripsPresenter extends BasePresenter<TripListView> implements TripListPresenter {
    private int page = 1;
    /**
     * Stays 0 until a non-empty response arrives; after that it holds trips.get(0).getIndex() from
     * the latest response.
     */
    private int pageCount;
    /**
     * True from a request until onTripsLoaded or onEmpty; isLoading reports it so Paginate does
     * not fire onLoadMore again meanwhile.
     */
    private boolean loading;
    private boolean filterMm;
    /**
     * Set by onLoaded so the next non-empty response replaces the list instead of appending to it.
     */
    private boolean refreshing;
    private Paginate.Callbacks paginationListener;

    TripsPresenter(TripListView view, SchedulerProvider schedulerProvider, boolean filterMm) {
        super(view, schedulerProvider);
        this.filterMm = filterMm;
        paginationListener = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // First load: page is still 1, so page 1 is requested without incrementing.
                if (pageCount == 0) {
                    requestTrips(page, 5);
                } else {
                    // Example: with page 2 and pageCount 4, page becomes 3 and is requested; once
                    // page reaches 4, nothing more is requested.
                    if (page < pageCount) {
                        page++;
                        requestTrips(page, 5);
                    }
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // While pageCount is 0 and page is 1 this is false, so the first page still loads.
                return pageCount == page;
            }
        };
    }

    private void requestTrips(int page, int perPage) {
        loading = true;
        replaceDisposable(
                DravoRaApi.getInstance().getTrips(page, perPage, Locale.getDefault().getLanguage(), filterMm ? new TripFilter(Optional.absent(), Optional.absent(), Optional.presentIfNotNull(true), Optional.absent()) : null)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(this::onTripsLoaded,
                                this::handleError));
    }

    private void onTripsLoaded(List<Trip> trips) throws Exception {
        // An empty list leaves pageCount and the view unchanged; only loading is cleared.
        if (trips.size() > 0) {
            pageCount = trips.get(0).getIndex();
            if (!refreshing) {
                view.addTrips(trips);
            } else {
                refreshing = false;
                view.setTrips(trips);
            }
        }
        loading = false;
    }

    @Override
    public void onLoaded() {
        // Skipped while a request is in flight, so a refresh never races a page load.
        if (!loading) {
            // Reload every page loaded so far in a single request
            refreshing = true;
            // Example: after three pages, page is 3 and this requests page 1 with 15 items,
            // covering everything shown so far.
            requestTrips(1, page * 5);
        }
    }

    @Override
    public void onTripSelected(Trip trip) {
        view.showTripDetails(trip.getTripId());
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Clears loading so pagination can ask again after an empty result.
        loading = false;
    }

    @Override
    public Paginate.Callbacks getStickyListener() {
        return paginationListener;
    }
}
