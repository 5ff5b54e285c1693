package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the paginator for the next page when the list is scrolled near its end.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /** The side that loads the pages. */
    public interface Paginator {
        void loadNextPage();

        boolean isLoading();

        boolean isLastPage();
    }

    private final LinearLayoutManager layoutManager;
    private final Paginator paginator;

    public PaginationScrollListener(LinearLayoutManager layoutManager, Paginator paginator) {
        this.layoutManager = layoutManager;
        this.paginator = paginator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !paginator.isLoading() && !paginator.isLastPage()
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            paginator.loadNextPage();
        }
    }
}
