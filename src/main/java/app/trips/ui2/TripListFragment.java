/*
 * Shows the trip list in a RecyclerView and connects the adapter to the presenter. The presenter
 * pushes trips in through addTrips and setTrips, and taps flow back through the adapter's click
 * stream to presenter.onTripSelected. The adapter is built in onCreate, so it keeps its items when
 * the view is recreated. Each new view gets a fresh Paginate binding for loading more, and resume
 * and pause are reported to the presenter.
 */
package app.trips.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.dravora.R;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.graphql.BaseFragment;

import decoration.DividerDecoration;

import app.binding.RecyclerBinding;

public class TripListFragment extends BaseFragment<TripListPresenter>
        implements TripListView {
    private TripListAdapter adapter;
    /**
     * This holds the Paginate instance bound to the current RecyclerView.
     */
    private com.paginate.Paginate stickyHeaderDecoration;

    /**
     * It is declared to throw Exception so it can serve as the RxJava consumer in onCreate.
     */
    private void onTripClicked(Trip trip) throws Exception {
        presenter.onTripSelected(trip);
    }

    public static TripListFragment newInstance() {
        return new TripListFragment();
    }

    private void attachStickyHeaders(RecyclerView recyclerView) {
        // onCreateView can run more than once for the same fragment, so unbind() is called on the
        // previous decoration before it is replaced.
        if (stickyHeaderDecoration != null) {
            stickyHeaderDecoration.unbind();
        }

        // Adds a loading row at the list's end and calls the presenter's callbacks for more trips
        // when scrolling comes within 5 items of the end.
        stickyHeaderDecoration = com.paginate.Paginate.with(recyclerView, presenter.getStickyListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void addTrips(List<Trip> trips) {
        adapter.addTrips(trips);
    }

    @Override
    public void setTrips(List<Trip> trips) {
        adapter.replaceTrips(trips);
    }

    @Override
    public void showTripDetails(String id) {
        TripDetailsActivity.start(getContext(), id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its click subscription are created once per fragment instance, not per
        // view.
        adapter = new TripListAdapter(new ArrayList<>());
        adapter.getTripClicks()
                .subscribe(this::onTripClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerBinding binding = RecyclerBinding.inflate(inflater, container, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(requireContext(), ContextCompat.getColor(requireContext(), R.color.gray_dadada), 1.0F, 12));
        // Must run after setAdapter, since Paginate works with the adapter already attached.
        attachStickyHeaders(recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told onEmpty when the fragment leaves the foreground.
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told onLoaded each time the fragment returns to the foreground.
        presenter.onLoaded();
    }
}
