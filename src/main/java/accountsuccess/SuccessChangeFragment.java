/*
 * Shows that an account change was saved. Its presenter loads nothing, and the done button is the
 * only action.
 */
package accountsuccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obromex.dravora.R;
import app.graphql.BaseFragment;

/**
 * The change is saved; the button closes the screen.
 */
public class SuccessChangeFragment extends BaseFragment<SuccessChangePresenter> implements SuccessChangeView {

    public static SuccessChangeFragment newInstance() {
        return new SuccessChangeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.success_change_fragment, container, false);
        // Finishing the hosting activity is the whole action: nothing is saved or sent from this
        // screen.
        root.findViewById(R.id.success_done).setOnClickListener(v -> requireActivity().finish());
        return root;
    }
}
