/*
 * Shows the terms read-only in the same layout as TosFragment, with no buttons wired.
 * onViewCreated finds the text and spinner, then calls onLoaded, and showTerms fills the text from
 * the body read as HTML.
 */
package app.tosview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;

import app.graphql.BaseFragment;
import app.ui.FormatUtils;

/**
 * The terms that apply to the user, to read only.
 */
public class TosViewFragment extends BaseFragment<TosViewContract> implements TosViewView {
    private TextView termsText;
    private View progress;

    public static TosViewFragment newInstance() {
        return new TosViewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tos_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        termsText = view.findViewById(R.id.terms_text);
        progress = view.findViewById(R.id.progress);
        // Called after the fields are set, because the presenter may call showLoading or showTerms
        // at once.
        presenter.onLoaded();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTerms(String title, String body) {
        termsText.setText(FormatUtils.fromHtml(body));
    }

    public boolean handleBackPress() {
        // Back is never consumed here, since nothing has to be answered.
        return false;
    }
}
