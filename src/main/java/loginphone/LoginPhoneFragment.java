/*
 * Connects the phone and e-mail fields to the presenter. Every edit in either field sends both
 * texts to showValidation, and submit sends both to requestCode. The presenter answers through the
 * error, enabling, loading, navigation and reset calls, and it opens the code screen for a result
 * with request code 1. onLoaded is called only after all the views and listeners are set up.
 */
package loginphone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;
import com.obromex.dravora.screens.code.LoginCodeActivity;

import app.graphql.BaseFragment;
import app.ui.FormattingTextWatcher;

/**
 * Sign-in: a phone number (entered without its "+1") or an e-mail address, to which a one-time
 * code is sent.
 */
public class LoginPhoneFragment extends BaseFragment<LoginPhoneContract> implements LoginPhoneView {
    private EditText phoneInput;
    private EditText emailInput;
    private View submitButton;

    public static LoginPhoneFragment newInstance() {
        return new LoginPhoneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneInput = view.findViewById(R.id.phone_input);
        emailInput = view.findViewById(R.id.email_input);
        submitButton = view.findViewById(R.id.submit_button);
        // Added before the validation watcher, so for each edit the formatter runs first. The
        // validation watcher then reads both fields afresh instead of using the Editable it is
        // given.
        phoneInput.addTextChangedListener(new FormattingTextWatcher(phoneInput));
        // One watcher serves both fields because validation always needs both values. For example,
        // typing in the e-mail field still passes along whatever text the phone field holds.
        TextWatcher validation = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both texts go out untrimmed, and the phone text includes any formatting the
                // phone watcher added.
                presenter.showValidation(phoneInput.getText().toString(), emailInput.getText().toString());
            }
        };
        phoneInput.addTextChangedListener(validation);
        emailInput.addTextChangedListener(validation);
        // Both fields are sent as they are; per the contract, the presenter sends the code to the
        // phone, or else to the e-mail.
        submitButton.setOnClickListener(v -> presenter.requestCode(phoneInput.getText().toString(), emailInput.getText().toString()));
        // Called last, after the fields above are assigned, so any callback from the presenter
        // finds the views set.
        presenter.onLoaded();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Submit is disabled while a request runs, which blocks a second code request. hideLoading
        // re-enables it even when the form is still invalid.
        submitButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        submitButton.setEnabled(true);
    }

    @Override
    public void setPhoneError(boolean empty) {
        // The hint string doubles as the error message; false clears the error.
        phoneInput.setError(empty ? getString(R.string.login_phone_hint) : null);
    }

    @Override
    public void setEmailError(boolean empty) {
        emailInput.setError(empty ? getString(R.string.login_email_hint) : null);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void navigateToVerification(String phone, String email) {
        // Opens the code screen for a result with request code 1 and passes both entries.
        LoginCodeActivity.startForResult(this, 1, phone, email);
    }

    @Override
    public void resetForm() {
        // Clearing the text fires both watchers, so showValidation runs with empty strings. The
        // errors and the submit state are set after that, overriding whatever those calls set.
        phoneInput.setText("");
        emailInput.setText("");
        phoneInput.setError(null);
        emailInput.setError(null);
        submitButton.setEnabled(false);
    }
}
