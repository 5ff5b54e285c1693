/*
 * Extends ListAdapter with an optional extra last row showing a progress spinner. The footer sits
 * at position getCurrentList().size(); setLoading toggles it and notifies the insert or removal,
 * while getItemCount, getItem and getItemViewType account for that extra position.
 * onCreateViewHolder here returns the loading holder for every view type, so real rows need a
 * subclass override.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An adapter that adds a "loading" item to the end of the list.
 */
public abstract class LoadingFooterAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(Context context) {
            super(createLoadingView(context));
        }

        /**
         * Builds a large ProgressBar, full width and 32 dp tall, with 20 dp margins above and
         * below; the params are LinearLayout ones whatever the parent is.
         */
        private static View createLoadingView(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            View progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(32));
            layoutParams.setMargins(0, ViewUtils.dpToPx(20), 0, ViewUtils.dpToPx(20));
            progressBar.setLayoutParams(layoutParams);
            return progressBar;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Whether the footer row is currently counted; changed only through setLoading.
     */
    private boolean loadingVisible;

    public LoadingFooterAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        super(new AsyncDifferConfig.Builder<T>(requireDiffCallback(itemCallback)).build());
    }

    private static <T> DiffUtil.ItemCallback<T> requireDiffCallback(DiffUtil.ItemCallback<T> diffCallback) {
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        return diffCallback;
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls never notify twice. The footer
     * index is the current list size: with 5 items, showing inserts at 5 and hiding removes from
     * 5.
     */
    public final void setLoading(boolean loading) {
        if (loading != loadingVisible) {
            loadingVisible = loading;
            int loadingIndex = getCurrentList().size();
            if (loading) {
                notifyItemInserted(loadingIndex);
            } else {
                notifyItemRemoved(loadingIndex);
            }
        }
    }

    @Override
    protected T getItem(int position) {
        // The footer position has no item, so binding code gets null there.
        if (position == getCurrentList().size()) {
            return null;
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (loadingVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the footer row; other positions use the inherited view type.
        if (position == getCurrentList().size()) {
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new LoadingViewHolder(context);
    }

    /**
     * Skips the submit when the new list equals the current one by list equals; a null list never
     * equals the current list, so it is still submitted.
     */
    @Override
    public void submitList(List<T> list) {
        if (!Intrinsics.areEqual(list, getCurrentList())) {
            super.submitList(list);
        }
    }
}
