/*
 * Lists the user's places in a RecyclerView. The presenter feeds it either a fresh first page
 * through setPlaces or a further page through addPlaces. The fragment owns the places list and the
 * adapter reads it directly, so every change must be followed by notifyDataSetChanged, which
 * showPlaces does. Scrolling near the end asks the presenter's paginator for more, and a long
 * press on a row opens a delete confirmation that sends the place id to the presenter.
 */
package places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obromex.dravora.R;
import app.binding.RecyclerListBinding;
import app.graphql.BaseFragment;
import app.insights.LimitedList;
import app.insights.Place;
import java.util.ArrayList;
import java.util.List;
import pagination.PaginationScrollListener;

/**
 * The user's places, page by page; a long press offers to delete one.
 */
public class PlaceListFragment extends BaseFragment<PlaceListView> implements PlaceListViewContract {
    /**
     * Held by the fragment rather than the view, so it outlives onDestroyView; it is the adapter's
     * only data source.
     */
    private final List<Place> places = new ArrayList<>();
    private final PlaceAdapter adapter = new PlaceAdapter();
    private RecyclerListBinding binding;

    public static PlaceListFragment newInstance() {
        return new PlaceListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerListBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The listener calls loadNextPage only on a downward scroll with the last row visible,
        // while no load is running and the last page is not reached; with 20 rows that means
        // position 19 is on screen.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager, presenter.getPaginationListener()));
        binding.emptyText.setText(R.string.places_empty);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pages can still arrive after the view is gone, which is why showPlaces checks binding
        // for null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onEmpty();
    }

    @Override
    public void addPlaces(LimitedList newPlaces) {
        places.addAll(newPlaces);
        showPlaces();
    }

    @Override
    public void setPlaces(LimitedList newPlaces) {
        // Clearing first and then reusing addPlaces keeps a single path to showPlaces for both
        // fresh and further pages.
        places.clear();
        addPlaces(newPlaces);
    }

    private void showPlaces() {
        hideLoading();
        adapter.notifyDataSetChanged();
        if (binding != null) binding.emptyText.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayMessage(String title, String message) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private void confirmDelete(Place place) {
        new AlertDialog.Builder(requireContext()).setTitle(place.getName()).setMessage(R.string.places_delete_question)
                .setPositiveButton(R.string.places_delete, (d, w) -> presenter.deletePlace(place.getId()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private final class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_row, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Place place = places.get(position);
            ((TextView) holder.itemView.findViewById(R.id.place_name)).setText(place.getName());
            ((TextView) holder.itemView.findViewById(R.id.place_address)).setText(place.getAddress());
            // Set on every bind so a recycled row deletes the place it now shows; returning true
            // consumes the long press.
            holder.itemView.setOnLongClickListener(v -> {
                confirmDelete(place);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }
}
