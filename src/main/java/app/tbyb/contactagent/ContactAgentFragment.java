/*
 * Shows the contact form and forwards each edit to the presenter as the full current text of its
 * field. The presenter drives the screen back through the ContactAgentView methods: prefilling the
 * postal code, enabling or disabling submit, showing errors, and closing on success. Listeners are
 * attached in onViewCreated before onLoaded, so any value the presenter pushes back passes through
 * them.
 */
package app.tbyb.contactagent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obromex.dravora.R;

import java.util.function.Consumer;

import app.graphql.BaseFragment;
import app.ui.FormattingTextWatcher;

/**
 * At the end of a trial: the driver's name, phone, e-mail and postal code, sent so an agent
 * gets in touch; success closes the screen with RESULT_OK.
 */
public class ContactAgentFragment extends BaseFragment<ContactAgentContract> implements ContactAgentView {
    /**
     * Kept as a field because showPostalCode writes into it after setup.
     */
    private EditText postalCodeInput;
    /**
     * Kept so setSubmitEnabled can toggle it later.
     */
    private View submitButton;

    public static ContactAgentFragment newInstance() {
        return new ContactAgentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_agent_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText phoneInput = view.findViewById(R.id.phone_input);
        postalCodeInput = view.findViewById(R.id.postal_code_input);
        submitButton = view.findViewById(R.id.submit_button);
        // Registered before the onChange watcher below. TextView notifies watchers in registration
        // order, so the formatter sees each edit before the presenter does.
        phoneInput.addTextChangedListener(new FormattingTextWatcher(phoneInput));
        // Each field reports its whole text after every change, not the change alone. Clearing a
        // field sends an empty string, never null.
        onChange(view.findViewById(R.id.first_name_input), s -> presenter.setFirstName(s));
        onChange(view.findViewById(R.id.last_name_input), s -> presenter.setLastName(s));
        onChange(phoneInput, s -> presenter.setPhone(s));
        onChange(view.findViewById(R.id.email_input), s -> presenter.setEmail(s));
        onChange(postalCodeInput, s -> presenter.setPostalCode(s));
        submitButton.setOnClickListener(v -> presenter.submit());
        // Called last, so every watcher is already attached when the presenter starts pushing
        // state to the view.
        presenter.onLoaded();
    }

    /**
     * Wraps a TextWatcher whose only action is to pass the full text to setter after each edit.
     */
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
                // Runs after every edit, including edits made by setText.
                setter.accept(s.toString());
            }
        });
    }

    @Override
    public void showPostalCode(String postalCode) {
        // setText fires the watcher attached in onViewCreated, so the prefilled value also reaches
        // presenter.setPostalCode.
        postalCodeInput.setText(postalCode);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void showErrorDialog(int titleId, int messageId) {
        // A one-button dialog. The OK button has a null listener, so it only dismisses the dialog.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onSubmitSuccess() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }
}
