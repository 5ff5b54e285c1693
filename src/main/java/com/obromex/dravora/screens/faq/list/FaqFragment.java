/*
 * Shows the FAQ list under a search field and passes each user action to the presenter: section
 * taps, search text changes and scrolls toward the end of the list. The presenter answers through
 * showItems, showNoItems and the loading calls. These swap the adapter's list and switch the empty
 * text and the adapter's loading flag. onResume calls presenter.onLoaded each time the fragment
 * comes back.
 */
package com.obromex.dravora.screens.faq.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.faq.FaqItem;
import app.graphql.BaseFragment;
import faq.FaqAdapter;
import faq.FaqContract;
import faq.FaqView;
import java.util.List;
import kotlin.Unit;
import pagination.PaginationScrollListener;

/**
 * The FAQ: a search field over the sections and their questions, page by page.
 */
public class FaqFragment extends BaseFragment<FaqContract> implements FaqView {
    private FaqAdapter adapter;
    private TextView emptyText;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.faq_fragment, container, false);
        emptyText = root.findViewById(R.id.faq_empty);
        // The section click callback is a Kotlin function returning Unit, so the Java lambda has
        // to return Unit.INSTANCE.
        adapter = new FaqAdapter(section -> {
            presenter.toggleSection(section);
            return Unit.INSTANCE;
        });
        RecyclerView list = root.findViewById(R.id.faq_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // isLoading and isLastPage always return false, so neither flag ever holds back the scroll
        // listener's loadNextPage calls; only its own scroll check decides when they happen.
        list.addOnScrollListener(new PaginationScrollListener(layoutManager, new PaginationScrollListener.Paginator() {
            @Override
            public void loadNextPage() {
                presenter.loadNextPage();
            }

            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }
        }));
        ((EditText) root.findViewById(R.id.faq_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the trimmed text, so "  faq " and "faq" reach the presenter as
                // the same query, but every keystroke still makes a call.
                presenter.onSearchChanged(s.toString().trim());
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onLoaded runs on every resume, not only the first, so coming back to this screen asks
        // the presenter to load again.
        presenter.onLoaded();
    }

    @Override
    public void showItems(@NonNull List<? extends FaqItem> items) {
        emptyText.setVisibility(View.GONE);
        // The unchecked cast is needed because the Kotlin List<FaqItem> parameter appears in Java
        // as List<? extends FaqItem>, while submitList takes List<FaqItem>.
        adapter.submitList((List<FaqItem>) items);
    }

    @Override
    public void showNoItems() {
        // Submitting null makes the ListAdapter drop all rows before the empty text is shown.
        adapter.submitList(null);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base fragment's indicator, the adapter's loading flag is set; hideLoading
        // clears both.
        adapter.setLoading(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        adapter.setLoading(false);
    }
}
