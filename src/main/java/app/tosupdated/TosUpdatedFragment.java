/*
 * Shows the updated-terms notice, whose only button starts TosActivity so the new terms can be
 * accepted; the presenter loads nothing.
 */
package app.tosupdated;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.screens.tos.TosActivity;

import app.graphql.BaseFragment;

/**
 * Tells a signed-in driver that the terms changed; its button opens the new terms to accept.
 */
public class TosUpdatedFragment extends BaseFragment<TosUpdatedPresenter> {

    public static TosUpdatedFragment newInstance() {
        return new TosUpdatedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tos_updated_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.review_terms_button).setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), TosActivity.class);
            // hide_back set to true is what TosFragment.handleBackPress reads to consume back
            // presses.
            i.putExtra("hide_back", true);
            // NEW_TASK with CLEAR_TASK clears the current task, so back cannot return to this
            // notice or the screens before it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        });
    }
}
