/*
 * Drives paged loading of places for the list view. A Paginator handed to the view asks for pages,
 * loadPlaces fetches each one on the io scheduler, and the result is delivered on the ui
 * scheduler, where it either appends to or replaces the shown list. The paginator, the load
 * callbacks and the delete flow all share the page counters and the isLoading and isRefreshing
 * flags. Deleting a place reloads the current page in refresh mode, so the list is replaced rather
 * than extended.
 */
package com.obromex.dravora.screens.places.list;

import com.obromex.dravora.R;
import com.obromex.dravora.network.ApiException;
import app.graphql.BasePresenter;
import pagination.PaginationScrollListener.Paginator;
import app.insights.LimitedList;
import places.PlaceListView;
import places.PlaceListViewContract;
import data.repository.PlaceRepository;
import com.apollographql.apollo3.api.ApolloResponse;
import app.schedulers.SchedulerProvider;

public class PlaceListPresenter extends BasePresenter<PlaceListViewContract> implements PlaceListView {

    private PlaceRepository placeService;
    private Paginator paginationListener;
    private boolean isLoading;
    /**
     * Zero means no page has arrived yet, or onEmpty has reset paging. Otherwise it holds getEnd()
     * of the last non-empty page, or 1 after an empty one.
     */
    private int totalPages;
    private int currentPage = 1;
    private boolean isRefreshing;

    PlaceListPresenter(PlaceListViewContract view, PlaceRepository placeService) {
        super(view, SchedulerProvider.getInstance());
        this.placeService = placeService;
        paginationListener = new Paginator() {
            @Override
            public void loadNextPage() {
                // Until a page has arrived, the current page is loaded without advancing. After
                // that the counter advances only while it is below totalPages. Example: with
                // currentPage 2 and totalPages 3, page 3 is loaded; at page 3 nothing loads.
                if (totalPages == 0) {
                    loadPlaces(currentPage, isRefreshing);
                } else {
                    if (currentPage < totalPages) {
                        currentPage += 1;
                        loadPlaces(currentPage, isRefreshing);
                    }
                }
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean isLastPage() {
                // Before the first load, totalPages is 0 and currentPage is 1, so this is false.
                // An empty result sets totalPages to 1, which equals the starting page and stops
                // further paging.
                return totalPages == currentPage;
            }
        };
    }


    private void onPageLoaded(LimitedList places) throws Exception {
        isLoading = false;
        if (!places.isEmpty()) {
            totalPages = places.getEnd();
        } else {
            totalPages = 1;
        }
        // A refresh replaces the list once and then clears the flag, so later pages append.
        if (!isRefreshing) {
            view.addPlaces(places);
        } else {
            isRefreshing = false;
            view.setPlaces(places);
        }
    }

    private void onLoadComplete() throws Exception {
        isLoading = false;
    }

    /**
     * The delete response is not read. Only the current page is reloaded, with the refresh flag
     * set so the list is replaced.
     */
    private void onReloadRequested(ApolloResponse r) throws Exception {
        isRefreshing = true;
        loadPlaces(currentPage, true);
    }

    @Override
    public void onLoaded() {
        // Nothing happens while a load is in flight. Setting the flag makes the next page that
        // arrives replace the list instead of being appended.
        if (!isLoading) {
            isRefreshing = true;
            paginationListener.loadNextPage();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        isLoading = false;
        // This is an exact class match, so subclasses of ApiException go to the base handler. The
        // two listed codes show the not-found message and return early; any other code falls
        // through.
        if (throwable.getClass() == ApiException.class) {
            switch (((ApiException) throwable).getCode()) {
                case "not_found":
                case "owner_mismatch":
                    view.showError(R.string.not_found);
                    return;
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        isLoading = false;
        // Resets paging so that the next loadNextPage call loads page 1 again without advancing.
        currentPage = 1;
        totalPages = 0;
    }

    @Override
    public void loadPlaces(int page, boolean isRefreshing) {
        isLoading = true;
        view.showLoading();
        // The repository receives the refresh flag together with the page number. The success,
        // error and completion paths each clear isLoading on the ui scheduler.
        replaceDisposable(placeService.getPlaces(isRefreshing, page)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        places -> onPageLoaded(places),
                        throwable -> handleError(throwable),
                        () -> onLoadComplete()
                ));
    }

    @Override
    public void deletePlace(String id) {
        // Unlike loadPlaces, this does not set isLoading, so the paginator can still request a
        // page while the delete is pending.
        view.showLoading();
        replaceDisposable(placeService.deletePlace(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        r -> onReloadRequested(r),
                        throwable -> handleError(throwable)
                ));
    }

    @Override
    public Paginator getPaginationListener() {
        return paginationListener;
    }

    @Override
    public void showMessage(String title, String message) {
        view.displayMessage(title, message);
    }
}
