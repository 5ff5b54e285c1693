/*
 * Shows a form inside the BaseDialogFragment scroll layout and passes each user action to a
 * ReenrollFormPresenterImpl, which calls back through the ReenrollFormView methods. onCreate sets
 * the title, the icon and both buttons and builds the presenter, and onCreateDialog asks it to
 * load. The loaded data comes back through setVehicleName and showFormData, which fill three text
 * fields and a vehicle spinner. Edits, spinner picks and submit go to the presenter, which toggles
 * the parent layout's secondaryButton and opens the status screen on success. The form binding
 * exists only from onBindingCreated until onDestroyView.
 */
package app.reenroll;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.FormWithSpinnerBinding;
import app.binding.ScrollDetailBinding;
import app.graphql.AccountQuery;
import app.ui.FormattingTextWatcher;
import app.ui.MonthUtils;

import com.obromex.dravora.customviews.TypefacedEditText;
import com.obromex.dravora.screens.reenrollstatus.ReenrollStatusActivity;
import com.obromex.dravora.screens.web.WebActivity;

import dialogs.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.schedulers.SchedulerProvider;

/**
 * Implements ReenrollFormView, so the presenter built in onCreate drives this fragment through
 * those methods.
 */
public final class ReenrollFormFragment extends BaseDialogFragment<ReenrollFormPresenter> implements ReenrollFormView {
    /**
     * Form body binding: set in onBindingCreated, cleared in onDestroyView, and read only through
     * getBinding.
     */
    private FormWithSpinnerBinding formBinding;

    /**
     * Taken from the parent layout's secondaryButton and null until onBindingCreated runs;
     * setSubmitEnabled allows for that null.
     */
    private Button continueButton;

    /**
     * create() returns a new fragment with no arguments set, and the marker constructor only
     * delegates to the private one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        public final ReenrollFormFragment create() {
            return new ReenrollFormFragment();
        }
    }

    public static final Factory Factory = new Factory(null);

    /**
     * Throws when formBinding is null, that is before onBindingCreated or after onDestroyView, so
     * setVehicleName and showFormData work only inside that window.
     */
    private final FormWithSpinnerBinding getBinding() {
        FormWithSpinnerBinding binding = this.formBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Handler for the button set through setPositiveButton in onCreate; the presenter decides what
     * the submit sends.
     */
    private static final void onSubmitClick(ReenrollFormFragment fragment, View view) {
        fragment.presenter.onSubmit();
    }

    private static final void onCloseClick(ReenrollFormFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * Opens WebActivity with the extra type set to support; showFormData wires this to a tap on
     * the subtitle.
     */
    private static final void onSupportClick(ReenrollFormFragment fragment, View view) {
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        intent.putExtra("type", "support");
        fragment.startActivity(intent);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The presenter may call this before onBindingCreated has stored the button, so a null
        // button is skipped and the requested state is not kept anywhere.
        if (this.continueButton != null) {
            this.continueButton.setEnabled(enabled);
        }
    }

    @Override
    public void onBindingCreated(ScrollDetailBinding parentBinding) {
        Intrinsics.checkNotNullParameter(parentBinding, "parentBinding");
        this.continueButton = parentBinding.secondaryButton;

        // The form body is inflated here and attached to the parent's containerLayout further
        // down.
        this.formBinding = FormWithSpinnerBinding.inflate(getLayoutInflater());
        FormWithSpinnerBinding binding = getBinding();

        TypefacedEditText editTextPhone = binding.editTextSecond;
        // This formatting watcher is added once per binding, and showFormData later adds the
        // presenter's phone watcher to the same field, so both see each change.
        editTextPhone.addTextChangedListener(new FormattingTextWatcher(editTextPhone));
        binding.dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner was filled from the same list the presenter passed to showFormData,
                // so the position maps straight back to a vehicle; with no vehicles the only entry
                // is the placeholder, and the presenter handles that case.
                presenter.onVehicleSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The inflated form root goes into the parent layout's container.
        parentBinding.containerLayout.addView(getBinding().getRoot());
        setDismissOnClick(false);
    }

    @Override
    public void setVehicleName(String str) {
        TextView titleText = getBinding().titleText;
        String value = str;
        // Only null gets the fallback string resource, which is also the spinner's entry when
        // there are no vehicles; an empty string is shown as is and leaves the title blank.
        if (str == null) {
            value = getString(2131755469);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        }
        titleText.setText(value);
    }

    @Override
    public void showFormData(String name, String email, String phone, List<AccountQuery.Vehicle> vehicles) {
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        FormWithSpinnerBinding binding = getBinding();
        // The texts are set before the watchers below are attached, so these first values never
        // reach the presenter's change handlers; the presenter fills its own fields from the same
        // user data.
        binding.editTextFirst.setText(name);
        binding.editTextSecond.setText(phone);
        binding.editTextThird.setText(email);

        TextView etName = binding.editTextFirst;
        Intrinsics.checkNotNullExpressionValue(etName, "etName");
        // Each watcher passes the field's full current text on every change, or an empty string if
        // the text is null.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                presenter.onNameChanged((charSequence != null ? charSequence.toString() : null) != null ? charSequence.toString() : "");
            }
        });

        TextView etCellPhone = binding.editTextSecond;
        Intrinsics.checkNotNullExpressionValue(etCellPhone, "etCellPhone");
        etCellPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The presenter stores this text with "+1" in front before validating it.
                presenter.onPhoneChanged((charSequence != null ? charSequence.toString() : null) != null ? charSequence.toString() : "");
            }
        });

        TextView etEmail = binding.editTextThird;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                presenter.onEmailChanged((charSequence != null ? charSequence.toString() : null) != null ? charSequence.toString() : "");
            }
        });

        // With zero or one vehicle there is nothing to choose. The spinner is disabled, and the
        // arrow is set to GONE.
        if (vehicles.size() <= 1) {
            binding.dropdownSpinner.setEnabled(false);
            View spinnerArrow = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(spinnerArrow, "spinnerArrow");
            spinnerArrow.setVisibility(View.GONE);
        }

        List vehicleList;
        // Spinner entries are the vehicles' VINs, and a null VIN becomes an empty entry, so each
        // position equals the list index. Example: two vehicles with VINs A and null give the
        // entries [A, ""].
        if (!vehicles.isEmpty()) {
            vehicleList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
            Iterator iterator = vehicles.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    String policy = ((AccountQuery.Vehicle) next).getVin();
                    if (policy == null) {
                        policy = "";
                    }
                    vehicleList.add(policy);
                } else {
                    break;
                }
            }
        } else {
            // An empty list still gets one entry, the fallback title string, so the spinner is
            // never blank; the check above has already disabled it.
            vehicleList = CollectionsKt.listOf(getString(2131755469));
        }

        // The same layout resource is used for the closed spinner and for its drop-down rows.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(requireContext(), 2131427544, vehicleList);
        listAdapter.setDropDownViewResource(2131427544);
        binding.dropdownSpinner.setAdapter(listAdapter);

        TextView subtitle = binding.subtitleText;
        MonthUtils utils = MonthUtils.INSTANCE;
        String message = getString(2131755473);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String supportText = getString(2131755474);
        Intrinsics.checkNotNullExpressionValue(supportText, "getString(...)");
        int color = ContextCompat.getColor(requireContext(), 2131034178);
        // The subtitle text is built by MonthUtils.format from the message, the support text and a
        // resolved color int.
        subtitle.setText(utils.format(message, supportText, color));

        // A tap anywhere on the subtitle opens the support page; each showFormData call sets this
        // listener again and replaces the previous one.
        binding.subtitleText.setOnClickListener(view -> onSupportClick(this, view));
    }

    @Override
    public void openReenrollStatus() {
        ReenrollStatusActivity.Companion companion = ReenrollStatusActivity.Companion;
        Context appContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "requireContext(...)");
        // Starts the status activity from this fragment's context with the given intent flags; the
        // fragment does not dismiss itself here.
        companion.start(appContext, 268468224);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(2131755471));
        setTitleIcon(2131165453);

        String string = getString(2131755227);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The positive button submits through the presenter, and the negative button only
        // dismisses.
        setPositiveButton(new ButtonConfig(string, view -> onSubmitClick(this, view)));

        String continueString = getString(2131755226);
        Intrinsics.checkNotNullExpressionValue(continueString, "getString(...)");
        setNegativeButton(new ButtonConfig(continueString, view -> onCloseClick(this, view)));

        SchedulerProvider schedulers = SchedulerProvider.getInstance();
        Intrinsics.checkNotNullExpressionValue(schedulers, "getInstance(...)");
        // The presenter is built with this fragment as its view and is not kept in a local; later
        // code reads the inherited presenter field.
        new ReenrollFormPresenterImpl(this, schedulers);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Loading starts each time the dialog is created, after the base class has built it.
        presenter.onLoaded();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its views and makes any later getBinding call fail at
        // once.
        this.formBinding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, with no condition.
        presenter.onEmpty();
    }
}
