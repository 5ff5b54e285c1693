/*
 * Shows the welcome chooser with three buttons, each opening its own activity: sign in by phone or
 * e-mail, account sign-up, and trial sign-up. It keeps no state and calls nothing on its
 * presenter.
 */
package welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.screens.signin.phone.LoginPhoneEmailActivity;
import com.obromex.dravora.screens.signup.SingUpActivity;

import app.graphql.BaseFragment;

/**
 * The chooser a visitor sees first: sign in, create an account, or start a free trial.
 */
public class WelcomeFragment extends BaseFragment<WelcomePresenter> {

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.sign_in_button).setOnClickListener(v -> LoginPhoneEmailActivity.start(requireContext()));
        view.findViewById(R.id.create_account_button).setOnClickListener(v -> SingUpActivity.start(requireContext()));
        // Two activities share the name SingUpActivity; the trial one is written fully qualified
        // because the short name is already imported for account sign-up.
        view.findViewById(R.id.trial_button).setOnClickListener(v -> com.obromex.dravora.screens.tbyb.signup.SingUpActivity.start(requireContext()));
    }
}
