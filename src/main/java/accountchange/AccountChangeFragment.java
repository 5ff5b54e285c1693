/*
 * Edits one account value. The presenter fills the input once the view is created, and the save
 * button sends the trimmed text back to it. After saving, the presenter sends the user either to
 * the phone-code screen or to the success screen.
 */
package accountchange;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.dravora.screens.account.success.SuccessChangeAccountActivity;
import app.graphql.BaseFragment;

/**
 * One field of the account and its save button.
 */
public class AccountChangeFragment extends BaseFragment<AccountChangeContract> implements AccountChangeView {
    private EditText input;

    public static AccountChangeFragment newInstance() {
        return new AccountChangeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.account_change_fragment, container, false);
        input = root.findViewById(R.id.account_change_input);
        root.findViewById(R.id.account_change_save).setOnClickListener(v -> presenter.onSave(input.getText().toString().trim()));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so input already exists when showValue sets its text. A
        // recreated view is filled again with the starting value.
        presenter.onLoaded();
    }

    @Override
    public void showValue(String value, boolean phone) {
        if (phone) input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setText(value);
    }

    @Override
    public void openCodeScreen(String phone) {
        ChangeAccountCodeActivity.start(requireActivity(), phone);
    }

    @Override
    public void openSuccess() {
        SuccessChangeAccountActivity.start(requireContext());
        // Finishing this activity after the success screen starts keeps the back button from
        // returning to the editor.
        requireActivity().finish();
    }
}
