/*
 * Builds the sign-up form and forwards every edit of each field to the presenter, which decides
 * when submit is enabled and when to open the code screen. Each field gets a watcher that passes
 * its full text after each change, so the presenter holds the latest values. reload clears the
 * three fields, and because setText fires those watchers, the presenter receives empty strings
 * too.
 */
package signupform;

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

import java.util.function.Consumer;

import app.graphql.BaseFragment;
import app.ui.FormattingTextWatcher;

/**
 * Create an account: name, e-mail and phone; the code sent to the phone then signs in.
 */
public class SignUpFragment extends BaseFragment<SignUpContract> implements SignUpView {
    private EditText nameInput;
    private EditText emailInput;
    private EditText phoneInput;
    private View submitButton;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sign_up_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameInput = view.findViewById(R.id.name_input);
        emailInput = view.findViewById(R.id.email_input);
        phoneInput = view.findViewById(R.id.phone_input);
        submitButton = view.findViewById(R.id.submit_button);
        // The formatting watcher is registered before the forwarding one below, so it is called
        // first on each change.
        phoneInput.addTextChangedListener(new FormattingTextWatcher(phoneInput));
        // The name goes to setEmail and the e-mail to setPassword, matching what SignUpContract
        // documents for those setters.
        onChange(nameInput, s -> presenter.setEmail(s));
        onChange(emailInput, s -> presenter.setPassword(s));
        onChange(phoneInput, s -> presenter.setPhone(s));
        submitButton.setOnClickListener(v -> presenter.submit());
        // Called last, once every listener is attached, so anything the presenter pushes back
        // finds the views bound.
        presenter.onLoaded();
    }

    private static void onChange(EditText input, Consumer<String> setter) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole text, not the changed part, so each call replaces the
                // presenter's value.
                setter.accept(s.toString());
            }
        });
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void navigateToVerification(String phone, String email) {
        LoginCodeActivity.start(requireContext(), phone, email);
    }

    @Override
    public void reload() {
        nameInput.setText("");
        emailInput.setText("");
        phoneInput.setText("");
    }
}
