/*
 * Backs the form: onLoaded fetches the profile, keeps the driver id and vehicles, and fills the
 * view, and each text edit updates a mirrored field and recomputes whether submit is enabled.
 * onSubmit sends the driver id, the three texts and the selected vehicle's id to requestReenroll.
 * Both streams run on the io scheduler, are observed on the ui scheduler and are handed to
 * replaceDisposable. Errors from either stream go through handleError, and a successful submit
 * opens the status screen.
 */
package app.reenroll;

import io.reactivex.rxjava3.core.Flowable;

import com.obromex.dravora.network.ApiException;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.AccountQuery;
import app.graphql.BasePresenter;
import app.graphql.schema.ReenrollRequestStatusEnum;

import kotlin.text.StringsKt;

import app.ui.FormatUtils;

import com.apollographql.apollo3.api.ApolloResponse;

import kotlin.jvm.internal.Intrinsics;

import app.dravora.DravoRaApi;

import app.schedulers.SchedulerProvider;

public final class ReenrollFormPresenterImpl extends BasePresenter<ReenrollFormView> implements ReenrollFormPresenter {

    /**
     * Current user's id from the profile response, set in onLoadSuccess.
     */
    private String ownerId;
    /**
     * Driver id. It is null until loading finishes or when the user has no driver, and submit
     * stays disabled while it is null.
     */
    private String customerId;
    /**
     * Copy of the driver's vehicles in spinner order; empty before loading or when there are none.
     */
    private List<AccountQuery.Vehicle> vehicles;
    /**
     * Null until loading picks index 0 or the user picks a spinner entry.
     */
    private AccountQuery.Vehicle selectedVehicle;
    /**
     * The three form texts, never null and empty until loaded or edited.
     */
    private String name;
    private String phone;
    private String email;

    public ReenrollFormPresenterImpl(ReenrollFormView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.vehicles = CollectionsKt.emptyList();
        this.name = "";
        this.phone = "";
        this.email = "";
    }

    private final void updateSubmitEnabled() {
        // Submit is enabled only with a driver id, a non-blank name, a phone that passes
        // isValidPhone, and an email that is empty or passes isValidSecret. Example: a name of "
        // " is blank, so submit stays off whatever the other fields hold.
        view.setSubmitEnabled(customerId != null && !StringsKt.isBlank(name) && FormatUtils.isValidPhone(phone) && (email.length() == 0 || FormatUtils.isValidSecret(email)));
    }

    /**
     * Completion hook of the submit stream; it hides the loading state that onSubmit showed.
     */
    private static final void onSubmitComplete(ReenrollFormPresenterImpl presenter) {
        presenter.view.hideLoading();
    }

    /**
     * The returned status value is not examined: any success opens the status screen.
     */
    private static final Unit onSubmitSuccess(ReenrollFormPresenterImpl presenter, ReenrollRequestStatusEnum status) {
        presenter.view.openReenrollStatus();
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitError(ReenrollFormPresenterImpl presenter, Throwable error) {
        presenter.handleError(error);
        return Unit.INSTANCE;
    }

    /**
     * A response with no data or no current user changes nothing and leaves the form unfilled.
     */
    private static final Unit onLoadSuccess(ReenrollFormPresenterImpl presenter, ApolloResponse e) {
        AccountQuery.CurrentUser currentUser;
        AccountQuery.Data data = (AccountQuery.Data) e.data;
        if (data != null && (currentUser = data.getCurrentUser()) != null) {
            presenter.ownerId = currentUser.getId();
            AccountQuery.Driver driver = currentUser.getDriver();
            presenter.customerId = (driver != null) ? driver.getId() : null;
            AccountQuery.Driver driverVehicles = currentUser.getDriver();
            List vehiclesList = driverVehicles != null ? driverVehicles.getVehicles() : null;

            List list2 = null;
            if (vehiclesList != null) {
                List list = CollectionsKt.toList(vehiclesList);
                if (list != null) {
                    list2 = list;
                }
            }
            // A missing driver or vehicle list becomes an empty list, so the isEmpty and get calls
            // below never see null.
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            presenter.vehicles = list2;

            // Without a driver id the form is never filled: only the error shows and submit is
            // forced off.
            if (presenter.customerId == null) {
                presenter.view.showErrorMessage(2131755213);
                presenter.view.setSubmitEnabled(false);
            } else {
                if (!presenter.vehicles.isEmpty()) {
                    presenter.selectedVehicle = (AccountQuery.Vehicle) presenter.vehicles.get(0);
                    ReenrollFormView view = presenter.view;
                    AccountQuery.Vehicle selectedVehicle = presenter.selectedVehicle;
                    AccountQuery.Policy policy = selectedVehicle != null ? selectedVehicle.getPolicy() : null;
                    String vehicleName = policy != null ? policy.getNumber() : null;
                    String safeNumber = vehicleName;
                    // A vehicle with no policy or policy number yields "", which the view shows as
                    // a blank title rather than its null fallback.
                    if (vehicleName == null) {
                        safeNumber = "";
                    }
                    view.setVehicleName(safeNumber);
                } else {
                    presenter.view.setVehicleName(null);
                }

                // The view gets the raw values, which may be null; the presenter keeps null-free
                // copies below.
                presenter.view.showFormData(currentUser.getName(), currentUser.getEmail(), currentUser.getPhone(), presenter.vehicles);
                String name = currentUser.getName();
                if (name == null) {
                    name = "";
                }
                presenter.name = name;

                String email = currentUser.getEmail();
                if (email == null) {
                    email = "";
                }
                presenter.email = email;

                String phone = currentUser.getPhone();
                if (phone == null) {
                    phone = "";
                }
                // The loaded phone is stored as returned, while later edits store "+1" plus the
                // field text.
                presenter.phone = phone;

                // Recomputed only after all three fields are filled, so the first enabled state
                // matches the loaded user.
                presenter.updateSubmitEnabled();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLoadError(ReenrollFormPresenterImpl presenter, Throwable error) {
        presenter.handleError(error);
        return Unit.INSTANCE;
    }

    private static final void onLoadComplete(ReenrollFormPresenterImpl presenter) {
        presenter.view.hideLoading();
    }

    @Override
    public void onLoaded() {
        view.showLoadingState();
        // The request runs on the io scheduler and the callbacks are observed on the ui scheduler,
        // where the view calls are made.
        Flowable<ApolloResponse<AccountQuery.Data>> flowable = DravoRaApi.getInstance().getProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());

        // Each callback is a static helper that takes this presenter.
        replaceDisposable(flowable.subscribe(response -> onLoadSuccess(this, response),
                throwable -> onLoadError(this, throwable),
                () -> onLoadComplete(this)));
    }

    @Override
    public void handleError(Throwable error) {
        // Two ApiException codes get their own message through showErrorMessage, and every other error
        // goes to the base handler.
        if (error instanceof ApiException) {
            // Any other code, including a null one, falls through to the base handler, because
            // areEqual compares nulls too.
            String code = ((ApiException) error).getCode();
            if (Intrinsics.areEqual(code, "validation_unique")) {
                view.showErrorMessage(2131755194);
                return;
            } else if (Intrinsics.areEqual(code, "validation_format")) {
                view.showErrorMessage(2131755193);
                return;
            }
        }
        super.handleError(error);
    }

    @Override
    public void onVehicleSelected(int position) {
        // With no vehicles the spinner's single entry is the placeholder, so position 0 has no
        // vehicle and the view gets null for its fallback; otherwise the position indexes vehicles
        // directly.
        if (!this.vehicles.isEmpty()) {
            this.selectedVehicle = this.vehicles.get(position);
            ReenrollFormView view = this.view;
            AccountQuery.Vehicle selectedVehicle = this.selectedVehicle;
            AccountQuery.Policy policy = selectedVehicle != null ? selectedVehicle.getPolicy() : null;
            String vehicleName = policy != null ? policy.getNumber() : null;
            String name = vehicleName;
            if (vehicleName == null) {
                name = "";
            }
            view.setVehicleName(name);
        } else {
            this.view.setVehicleName(null);
        }
    }

    @Override
    public void onPhoneChanged(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Example: the field text "5551234567" is stored as "+15551234567"; the prefix is added on
        // every change to the text as it is shown.
        this.phone = "+1" + phone;
        updateSubmitEnabled();
    }

    @Override
    public void onEmailChanged(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        updateSubmitEnabled();
    }

    @Override
    public void onNameChanged(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        updateSubmitEnabled();
    }

    @Override
    public void onSubmit() {
        view.showLoadingState();
        DravoRaApi api = DravoRaApi.getInstance();
        String customerId = this.customerId;
        // This throws if customerId was never loaded. updateSubmitEnabled keeps submit disabled
        // while the driver id is null.
        Intrinsics.checkNotNull(customerId);
        String name = this.name;
        String phone = this.phone;
        String email = this.email;
        AccountQuery.Vehicle selectedVehicle = this.selectedVehicle;
        // The local named policy holds the selected vehicle's id, or null when no vehicle was ever
        // selected.
        String policy = selectedVehicle != null ? selectedVehicle.getId() : null;

        Flowable<ReenrollRequestStatusEnum> flowable = api.requestReenroll(customerId, name, phone, email, policy)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());

        // Success opens the status screen, and errors go through handleError, so the two
        // validation codes get their own messages.
        replaceDisposable(flowable.subscribe(response -> onSubmitSuccess(this, response),
                throwable -> onSubmitError(this, throwable),
                () -> onSubmitComplete(this)));
    }
}
