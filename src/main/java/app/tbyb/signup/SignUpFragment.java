/*
 * Shows the trial sign-up form and forwards the postal code and terms checkbox to the presenter as
 * they change. The continue button triggers submit, and the presenter answers through SignUpView:
 * enabling continue, showing errors, opening the terms screen, or routing to the start screen for
 * a vehicle. Listeners are attached before onLoaded so that early presenter calls find a working
 * view.
 */
package app.tbyb.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.tos.TosActivity;

import app.graphql.BaseFragment;
import app.ui.AppRouter;

/**
 * Start a free trial: a postal code and the accepted trial terms; the trial account then signs in.
 */
public class SignUpFragment extends BaseFragment<SignUpContract> implements SignUpView {
    /**
     * Stored so setContinueEnabled can toggle it after setup.
     */
    private View continueButton;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trial_sign_up_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText postalCode = view.findViewById(R.id.postal_code_input);
        CheckBox terms = view.findViewById(R.id.terms_checkbox);
        continueButton = view.findViewById(R.id.submit_button);
        postalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole text after each edit. An empty field sends an empty string.
                presenter.setPostalCode(s.toString());
            }
        });
        // Sends the new checked state on every toggle, whether the user or code changed it.
        terms.setOnCheckedChangeListener((b, checked) -> presenter.setTermsAccepted(checked));
        continueButton.setOnClickListener(v -> presenter.submit());
        // Called only after all listeners are attached.
        presenter.onLoaded();
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    @Override
    public void showErrorDialog(int titleId, int messageId) {
        // The OK button has no listener, so it only dismisses the dialog.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showTermsScreen() {
        Intent i = new Intent(getActivity(), TosActivity.class);
        // Passes hide_back as true to the terms screen.
        i.putExtra("hide_back", true);
        // NEW_TASK together with CLEAR_TASK starts the terms screen in a fresh task and removes
        // the current one, so Back cannot return to this form.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onPrimaryVehicle(String vehicleId) {
        // Hands the vehicle id to AppRouter, which opens the start screen with it.
        AppRouter.routeStartScreen(requireContext(), vehicleId);
    }
}
