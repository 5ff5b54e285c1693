package accountcode;

import com.obromex.dravora.screens.account.success.SuccessChangeAccountActivity;
import app.otp.OtpFragment;

/**
 * The code sent to a new phone: the code entry screen, which on success shows the success screen
 * and returns RESULT_OK.
 */
public class ChangeAccountCodeFragment extends OtpFragment {
    public static ChangeAccountCodeFragment newInstance() {
        return new ChangeAccountCodeFragment();
    }

    @Override
    public void closeWithSuccess() {
        SuccessChangeAccountActivity.start(requireContext());
        super.closeWithSuccess();
    }
}
