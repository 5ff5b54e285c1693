/*
 * Shows the account's name, e-mail and phone, and opens the change screen for the field the user
 * taps. The presenter loads the profile on each resume and hands the values back through
 * showAccount. The tap listeners then read that text and pass it on.
 */
package account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.account.change.AccountChangeActivity;
import app.graphql.BaseFragment;

/**
 * The user's name, e-mail and phone; a tap on one opens its change screen.
 */
public class AccountFragment extends BaseFragment<AccountContract> implements AccountView {
    private TextView nameText;
    private TextView emailText;
    private TextView phoneText;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.account_fragment, container, false);
        nameText = root.findViewById(R.id.account_name);
        emailText = root.findViewById(R.id.account_email);
        phoneText = root.findViewById(R.id.account_phone);
        // Each listener reads its field's text at tap time. It puts that text in its own argument
        // slot and leaves the other two empty, so the change screen learns which value is being
        // edited from the position alone.
        nameText.setOnClickListener(v -> AccountChangeActivity.start(requireContext(), "", "", nameText.getText().toString()));
        emailText.setOnClickListener(v -> AccountChangeActivity.start(requireContext(), emailText.getText().toString(), "", ""));
        phoneText.setOnClickListener(v -> AccountChangeActivity.start(requireContext(), "", phoneText.getText().toString(), ""));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not just once, refreshes the values when a change screen closes
        // and this one comes back.
        presenter.onLoaded();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onEmpty();
    }

    @Override
    public void showAccount(String name, String email, String phone) {
        nameText.setText(name);
        emailText.setText(email);
        phoneText.setText(phone);
    }
}
