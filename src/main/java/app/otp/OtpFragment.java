/*
 * Runs a six-digit one-time code entry screen. Typed or SMS-filled text goes into codeInput,
 * onTextChanged copies each character into the six digitBoxes, and at exactly six characters the
 * code goes to presenter.onCodeEntered. The digit boxes hand focus to codeInput as soon as they
 * gain it, so all typing lands in one field. onCreateView starts the SMS user consent flow and
 * registers smsReceiver; a successful broadcast opens the consent screen with request code 2, and
 * onActivityResult writes the first six-digit run into codeInput, which then takes the same typing
 * path. The remaining OtpView methods swap texts, lock input while loading and navigate away.
 */
package app.otp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obromex.dravora.R;
import com.obromex.dravora.customviews.TypefacedTextView;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.tos.TosActivity;
import com.obromex.dravora.screens.tosupdated.TosUpdatedActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.SettingsFormBinding;
import app.graphql.BaseFragment;
import app.ui.AppRouter;
import app.ui.Logger;

public class OtpFragment extends BaseFragment<OtpPresenter> implements OtpView, View.OnFocusChangeListener, TextWatcher {

    private static final String TAG = "g";
    private EditText[] digitBoxes;
    private EditText codeInput;
    private EditText altCodeInput;
    private TextView resendView;
    private SettingsFormBinding binding;

    /**
     * Bolds only the first line; the second line, after the newline, stays plain. For "A" and "B"
     * the bold span covers index 0 to 1 of "A\nB".
     */
    private SpannableStringBuilder buildBoldMessage(String firstLine, String secondLine) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(firstLine);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n");
        builder.append(secondLine);
        return builder;
    }

    /**
     * Action button handler set in onCreateView; it stays this handler even when
     * showPhoneCodeSentMessage relabels the button to OK. It reopens the keyboard on codeInput
     * after the presenter call.
     */
    private void onEditNumberClick(View view) {
        presenter.onEditNumber();
        showKeyboard(codeInput);
    }

    /**
     * Handler for resendView; keeps the keyboard on codeInput so a new code can be typed straight
     * away.
     */
    private void onResendClick(View view) {
        presenter.onResend();
        showKeyboard(codeInput);
    }

    /**
     * Tapping codeInput puts the cursor back at its end.
     */
    private void onCodeFieldClick(View view) {
        focusEditText(codeInput);
    }

    /**
     * The view argument is unused; it only lets the method serve as the click lambda in
     * showPhoneCodeSentMessage.
     */
    private static void finishActivity(Activity activity, View view) {
        activity.finish();
    }


    public static OtpFragment newInstance() {
        return new OtpFragment();
    }

    /**
     * Colors the whole text with the accent color; its callers check getActivity() first, so a
     * context is present.
     */
    private SpannableStringBuilder buildColoredText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        int accentColor = ContextCompat.getColor(getContext(), R.color.accent);
        builder.setSpan(new ForegroundColorSpan(accentColor), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Appends a space and the resend word, then bolds and accent-colors from prefix.length() to
     * the end, so the space is styled too; for a 15-character prefix both spans start at index 15.
     */
    private SpannableStringBuilder buildResendMessage(String prefix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(prefix);
        builder.append(' ');
        builder.append(getString(R.string.resend));
        builder.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.accent)),
                prefix.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * Same layout as buildBoldMessage, but ends with a trailing space after the message.
     */
    private SpannableStringBuilder buildBoldMessageWithSpace(String title, String message) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n");
        builder.append(message);
        builder.append(' ');
        return builder;
    }


    /**
     * Makes the field focusable before requesting focus and places the cursor at the end so new
     * digits append; a null field is ignored.
     */
    private void focusEditText(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
    }

    /**
     * Called from onViewCreated; codeInput's watcher is this fragment, so every edit reaches
     * onTextChanged.
     */
    private void setupListeners() {
        codeInput.addTextChangedListener(this);
        codeInput.setOnClickListener(this::onCodeFieldClick);

        for (EditText digitField : digitBoxes) {
            digitField.setOnFocusChangeListener(this);
        }
    }

    /**
     * Asks for the soft keyboard with no flags; does nothing when the field is null, the fragment
     * is detached or the service is missing.
     */
    private void showKeyboard(EditText editText) {
        if (editText == null) return;

        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    @Override
    public void setResendVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the view's space in the layout, so nothing shifts when
        // resend is shown or hidden.
        resendView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Undoes showLoadingState: the code can be typed again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        codeInput.setEnabled(true);
        focusEditText(codeInput);
    }

    @Override
    public void openStartScreen(String vehicleId) {
        // Leaves this screen for the start screen of the vehicle.
        AppRouter.routeStartScreen(getContext(), vehicleId);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void showTos() {
        // Opens the terms screen with hide_back set; NEW_TASK together with CLEAR_TASK drops the
        // current task, so back cannot return here.
        Intent i = new Intent(getActivity(), TosActivity.class);
        i.putExtra("hide_back", true);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void showLoadingState() {
        super.showLoadingState();
        // codeInput is disabled, so focus and the keyboard move to altCodeInput until hideLoading
        // enables it again.
        codeInput.setEnabled(false);
        focusEditText(altCodeInput);
        showKeyboard(altCodeInput);
    }

    @Override
    public void showCodeSentMessage(String recipient) {
        Activity activity = getActivity();
        if (activity != null) {
            TypefacedTextView textTwo = binding.textTwo;
            // Puts the recipient, unstyled, on the line after the bold prompt.
            textTwo.setText(buildBoldMessage(getString(R.string.please_use_the), recipient));
            // Removes the finishing click handler that showPhoneCodeSentMessage may have set.
            textTwo.setOnClickListener(null);

            // Here the whole resend text is accent-colored, unlike the partial styling in
            // showPhoneCodeSentMessage.
            resendView.setText(buildColoredText(getString(R.string.resend_verification)));
            binding.actionButton.setText(R.string.edit_number);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) { //SMS Consent request's REQ_USER_CONSENT
            if (resultCode == Activity.RESULT_OK) {
                // Get SMS message content
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // Extract one-time code from the message and complete verification

                // define the regex pattern for 6 consecutive numbers
                Pattern pattern = Pattern.compile("\\d{6}");

                // match the pattern against the SMS message
                Matcher matcher = pattern.matcher(message);

                // if a match is found, extract the 6-digit number
                if (matcher.find()) {
                    // find() takes the first run of six digits; in "code 1234567" that is 123456.
                    String oneTimeCode = matcher.group();
                    // Setting the text fires onTextChanged, which fills the boxes and passes the
                    // code to the presenter.
                    codeInput.setText(oneTimeCode);
                }
            } else {
                // Consent canceled, handle the error
                Logger.debug(TAG, "SMS consent canceled");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SettingsFormBinding.inflate(inflater, container, false);

        // Array order fixes which character index each box shows in onTextChanged.
        digitBoxes = new EditText[6];
        digitBoxes[0] = binding.editTextFirst;
        digitBoxes[1] = binding.editTextSecond;
        digitBoxes[2] = binding.editTextThird;
        digitBoxes[3] = binding.editTextFourth;
        digitBoxes[4] = binding.editTextFifth;
        digitBoxes[5] = binding.editTextSixth;

        for (EditText digitBox : digitBoxes) {
            // The tag lets onFocusChange tell these boxes from other views.
            digitBox.setTag("code_edit_text");
        }

        // codeInput holds the real code; altCodeInput is focused only by showLoadingState.
        codeInput = binding.editTextSeventh;
        altCodeInput = binding.editTextEighth;
        resendView = binding.titleText;
        binding.actionButton.setOnClickListener(this::onEditNumberClick);
        resendView.setOnClickListener(this::onResendClick);

        // Get an instance of the SmsRetrieverClient used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(requireContext());

        // The matching SMS message arrives via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        client.startSmsUserConsent(null);

        // startSmsUserConsent above gets null, so no sender filter is set. The receiver is
        // exported so Play services can reach it, while SmsRetriever.SEND_PERMISSION limits which
        // senders can deliver the broadcast; it must stay paired with the unregister in
        // onDestroyView.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; the receiver is registered again each time the
        // view is recreated.
        requireContext().unregisterReceiver(smsReceiver);
        binding = null;
    }

    /**
     * Handles SMS_RETRIEVED_ACTION: on SUCCESS it launches the consent intent with request code 2,
     * the code onActivityResult checks; TIMEOUT is logged and any other status is ignored.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent, 2);
                        } catch (ActivityNotFoundException e) {
                            Logger.logException(TAG, e);
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        // Time out occurred, handle the error.

                        Logger.warn(TAG, "smsRetrieverStatus: TIMEOUT");
                        break;
                }
            }
        }
    };


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the tagged digit boxes redirect; when one gains focus, focus and the keyboard move
        // to codeInput, so typing never lands in a single box.
        if ("code_edit_text".equals(v.getTag()) && hasFocus) {
            focusEditText(codeInput);
            showKeyboard(codeInput);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, paired with presenter.onLoaded in onResume.
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Box i shows character i when it exists and is cleared otherwise; for "123" boxes 0 to 2
        // show 1, 2, 3 and boxes 3 to 5 are empty. Text longer than six shows only its first six
        // characters.
        int length = s.length();

        for (int i = 0; i < digitBoxes.length; i++) {
            TextView digitBox = digitBoxes[i];

            if (i <= length - 1) {
                digitBox.setText(String.valueOf(s.charAt(i)));
            } else if (i > length - 1) {
                digitBox.setText("");
            }
        }

        // Only a length of exactly six submits, so a seventh character does not submit again; the
        // code is read from codeInput rather than from s.
        if (length == 6) {
            presenter.onCodeEntered(codeInput.getText().toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus and keyboard come first, then the listeners are attached.
        focusEditText(codeInput);
        showKeyboard(codeInput);
        setupListeners();
    }

    @Override
    public void clearCode() {
        // Through onTextChanged this empties all six boxes without submitting, since the length is
        // 0.
        codeInput.setText("");
    }

    @Override
    public void openTosUpdated() {
        // The setup work is enqueued before the launch below clears this task.
        SetupTrackerWorker.enqueueSetup(requireContext());

        Intent i = new Intent(getActivity(), TosUpdatedActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void showPhoneCodeSentMessage(String phone) {
        Activity activity = getActivity();
        if (activity != null) {
            TypefacedTextView textTwo = binding.textTwo;
            // Bold title, then the phone on the next line followed by a space.
            textTwo.setText(buildBoldMessageWithSpace(getString(R.string.we_have_updated_the), phone));
            // Tapping the message text finishes the activity; showCodeSentMessage removes this
            // handler.
            textTwo.setOnClickListener(view -> finishActivity(activity, view));

            resendView.setText(buildResendMessage(getString(R.string.please_click_to)));
            binding.actionButton.setText(R.string.ok);
        }
    }

    @Override
    public void closeWithSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            // Hands RESULT_OK to the caller before finishing; does nothing when detached.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
