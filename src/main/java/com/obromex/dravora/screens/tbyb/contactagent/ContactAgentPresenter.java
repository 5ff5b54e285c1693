/*
 * Backs the contact-agent form. The view pushes each field through its setter, and every setter
 * stores the value and rechecks whether submit may be enabled. submit sends all five fields to the
 * contactAgent call. The postal code comes from the constructor and is shown once, on the first
 * onLoaded. Results arrive on the UI scheduler in handleResult, API failures are mapped to
 * specific messages in handleError, and completion hides the loading indicator.
 */
package com.obromex.dravora.screens.tbyb.contactagent;

import android.text.TextUtils;

import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.graphql.schema.ResponseStatusEnum;
import app.schedulers.SchedulerProvider;
import app.tbyb.contactagent.ContactAgentContract;
import app.tbyb.contactagent.ContactAgentView;
import app.ui.FormatUtils;

import com.obromex.dravora.network.ApiException;

public class ContactAgentPresenter extends BasePresenter<ContactAgentView> implements ContactAgentContract {

    private String firstName;
    private String lastName;
    private String phone;
    private String email;

    private String postalCode;

    /**
     * Starts true, so the prefilled postal code reaches the view only on the first onLoaded and
     * later loads keep what the user typed.
     */
    private boolean started = true;

    ContactAgentPresenter(ContactAgentView view, SchedulerProvider schedulerProvider, String postalCode) {
        super(view, schedulerProvider);
        this.postalCode = postalCode;
    }

    @Override
    public void onLoaded() {
        if (started) {
            view.showPostalCode(postalCode);
            started = false;
        }
    }

    /**
     * Re-evaluated after every setter. Submit needs both names, a phone and email that pass
     * FormatUtils, and a non-empty postal code.
     */
    private void updateSubmitEnabled() {
        view.setSubmitEnabled(!TextUtils.isEmpty(firstName) &&
                !TextUtils.isEmpty(lastName) &&
                FormatUtils.isValidPhone(phone) &&
                FormatUtils.isValidSecret(email) &&
                !TextUtils.isEmpty(postalCode));
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable.getClass() == ApiException.class) {
            view.hideLoading();
            String code = ((ApiException) throwable).getCode();
            switch (code) {
                case "validation_unique":
                case "forbidden": {
                    view.showError(2131755196);
                    break;
                }
                case "not_found": {
                    view.showErrorDialog(2131755212, 2131755081);
                    break;
                }
                default: {
                    super.handleError(throwable);
                    break;
                }
            }
        } else {
            super.handleError(throwable);
        }
    }

    private void handleResult(ResponseStatusEnum statusEnum) throws Exception {
        // Any status other than OK shows the failure message, not only an explicit error status.
        if (statusEnum == ResponseStatusEnum.OK) {
            view.onSubmitSuccess();
        } else {
            view.showError(2131755206);
        }
    }

    @Override
    public void setPhone(String phone) {
        // Stored with a +1 prefix, so validation and contactAgent see the prefixed value. For
        // example, "5551234567" becomes "+15551234567".
        this.phone =  String.format("+1%s", phone);
        updateSubmitEnabled();
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
        updateSubmitEnabled();
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
        updateSubmitEnabled();
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
        updateSubmitEnabled();
    }

    @Override
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        updateSubmitEnabled();
    }

    @Override
    public void submit() {
        // Loading is shown before the request and hidden by the completion callback or, for
        // ApiException, at the start of handleError.
        view.showLoading();
        replaceDisposable(DravoRaApi.getInstance()
                .contactAgent(firstName, lastName, phone, email, postalCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::handleResult, this::handleError, view::hideLoading));
    }

}
