/*
 * Base presenter that ties a list view to RxJava work and maps failures to view messages. The
 * constructor registers itself with the view, which for fragment views runs the device-compromise
 * check at once. That check's result is cached, so later calls answer without repeating it.
 * Request subscriptions live in a CompositeDisposable that subclasses add to or replace. The
 * compromise check has its own subscription, so clearing requests doesn't cancel it. handleError
 * sorts an error by its exact class into a sign-out, a user message or an asynchronous
 * connectivity probe whose result then picks the message.
 */
package app.graphql;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.dravora.ConnectionUtils;
import app.dravora.DravoRaApi;
import app.ui.ApplicationHolder;
import app.ui.Logger;
import java.util.Objects;

import app.schedulers.SchedulerProvider;

import com.apollographql.apollo3.exception.ApolloCompositeException;
import com.apollographql.apollo3.exception.ApolloHttpException;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.apollographql.apollo3.exception.ApolloParseException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.screens.code.LoginCodePresenter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

public abstract class BasePresenter<V extends TripListView> implements TripActions {
    protected final V view;
    protected final SchedulerProvider schedulerProvider;
    protected final String tag;
    /**
     * Cleared, not disposed, by onEmpty, replaceDisposable and checkConnection, so it keeps
     * accepting new subscriptions.
     */
    private CompositeDisposable disposables;
    private Disposable subscription;
    /**
     * Null until a check succeeds and still null after a failed one, so the next call retries;
     * once TRUE or FALSE it is never reset.
     */
    private Boolean deviceCompromised = null;

    public BasePresenter(V view, SchedulerProvider schedulerProvider) {
        tag = getClass().getSimpleName();
        this.view = view;
        // The scheduler provider and disposables are set before setPresenter because the check it
        // can trigger subscribes on schedulerProvider at once; view must be non-null.
        this.schedulerProvider = Objects.requireNonNull(schedulerProvider, "schedulerProvider cannot be null");
        disposables = new CompositeDisposable();
        // For a BaseFragment view this calls checkDeviceCompromised() at once. It runs inside this constructor,
        // before any subclass constructor body has set its fields.
        view.setPresenter(this);
    }

    protected void addDisposable(Disposable d) {
        disposables.add(d);
    }

    protected void replaceDisposable(Disposable d) {
        // Disposes every tracked subscription before adding d, so only the newest request stays
        // active.
        disposables.clear();
        disposables.add(d);
    }

    @Override
    public void onEmpty() {
        disposables.clear();
    }

    @Override
    public void checkDeviceCompromised() {
        // Three cases: TRUE repeats the callback without a new check, null starts a check, and
        // FALSE does nothing.
        if (Boolean.TRUE.equals(deviceCompromised)) {
            view.onDeviceCompromised();
        } else if (deviceCompromised == null) {
            // A pending check is disposed before a new one, so two quick calls leave one check
            // running.
            if (subscription != null) {
                subscription.dispose();
            }
            // The check runs on the io scheduler and its result is handled on ui; a failure goes
            // to handleError and leaves the cache null.
            subscription = Single.fromCallable(ApplicationHolder.INSTANCE::isDeviceCompromised)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::onCompromiseChecked, this::handleError);
        }
    }

    private void onCompromiseChecked(Boolean compromised) throws Exception {
        // A FALSE result is cached too, so later checks stop without calling the view.
        this.deviceCompromised = compromised;
        if (compromised) {
            view.onDeviceCompromised();
        }
    }

    /**
     * A network-first query's refused request comes wrapped together with the cache miss that
     * followed it; the request's own error is the one handled.
     */
    protected static Throwable requestError(Throwable throwable) {
        // Example: a composite whose suppressed list is [http error, cache miss] yields the http
        // error; a composite without suppressed errors is returned as is and reaches the
        // unknown-error branch.
        if (throwable instanceof ApolloCompositeException && throwable.getSuppressed().length > 0) {
            return throwable.getSuppressed()[0];
        }
        return throwable;
    }

    public void handleError(Throwable throwable) {
        throwable = requestError(throwable);
        Class<?> clazz = throwable.getClass();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // Exact class equality: a subclass of any listed type falls through to the unknown-error
        // branch.
        if (clazz == ApolloNetworkException.class ||
                clazz == ConnectException.class ||
                clazz == ApolloParseException.class ||
                clazz == SocketTimeoutException.class ||
                clazz == UnknownHostException.class ||
                clazz == SSLHandshakeException.class ||
                clazz == JSONException.class) {
            Logger.error(tag, clazz.getSimpleName() + ": " + throwable.getMessage());

            // When offline, any presenter but LoginCodePresenter sends the user to sign-out; that
            // presenter goes on to the connectivity probe.
            if (!ConnectionUtils.isConnected() &&
                    getClass() != LoginCodePresenter.class) {
                view.showViewForUnauthorizedUser();
            } else {
                // Only parse errors and timeouts are recorded here; the other network errors are
                // recorded later only if the probe finds the network up.
                if (clazz == ApolloParseException.class ||
                        clazz == SocketTimeoutException.class) {
                    crashlytics.setCustomKey("Class", clazz.toString());
                    crashlytics.setCustomKey("Message", throwable.getMessage());
                    crashlytics.setCustomKey("Unknown error", false);
                    crashlytics.recordException(throwable);

                    throwable.printStackTrace();
                }

                checkConnection(throwable);
            }
            // Skips the shared hideLoading below. The connection callback calls it instead; the
            // showViewForUnauthorizedUser path never does.
            return;

        } else if (clazz == ApolloHttpException.class) {
            Logger.error(tag, "ApolloHttpException: " + throwable.getMessage());
            // Status codes are matched as substrings of the message with 401 tested first, so a
            // message containing both 401 and 500 signs out.
            if (throwable.getMessage().contains("401")) {
                Logger.warn(tag, "Show screen for unauthorized user.");
                view.showViewForUnauthorizedUser();
            } else {
                // 500, 404 and 502 share the server-error message; any other status has its
                // message stored as a custom key and shows the generic message.
                if (throwable.getMessage().contains("500") ||
                        throwable.getMessage().contains("404") ||
                        throwable.getMessage().contains("502")) {
                    crashlytics.recordException(throwable);

                    view.showErrorMessage(2131755206);
                } else {
                    crashlytics.setCustomKey("ApolloHttpException Message", throwable.getMessage());
                    crashlytics.recordException(throwable);

                    view.showErrorMessage(2131755213);
                }
            }

        } else if (clazz == ApiException.class) {
            ApiException e = (ApiException) throwable;
            Logger.error(tag, "ApiException: " + e.getMessage() + "; code: " + e.getCode());
            // test its code:
            switch (e.getCode()) {
                default:
                    crashlytics.setCustomKey("Api Ex", e.getMessage());
                    crashlytics.setCustomKey("Api Ex Code", e.getCode());
                    crashlytics.recordException(throwable);

                    view.showErrorMessage(2131755213);
                    break;

                case "external_server_error":
                case "internal_server_error":
                case "send_message_error":
                    view.showErrorMessage(2131755206);
                    break;

                // Not recorded to Crashlytics, unlike the default and parse_failed cases.
                case "unauthenticated":
                    Logger.warn(tag , "Show screen for unauthorized user.");
                    view.showViewForUnauthorizedUser();
                    break;
                // Recorded like an unknown code but shows the server-error message.
                case "parse_failed":
                    crashlytics.setCustomKey("Api Ex", e.getMessage());
                    crashlytics.setCustomKey("Api Ex Code", e.getCode());
                    crashlytics.recordException(throwable);

                    view.showErrorMessage(2131755206);
                    break;

            }
        } else {
            Logger.error(tag, "Unknown error. Class: " + clazz + "; Message: " + throwable.getMessage());
            crashlytics.setCustomKey("Class", clazz.toString());
            crashlytics.setCustomKey("Message", throwable.getMessage());
            crashlytics.setCustomKey("Unknown error", true);
            crashlytics.recordException(throwable);

            throwable.printStackTrace();

            view.showErrorMessage(2131755213);
        }
        // Reached by the HTTP, API and unknown branches, including after a sign-out.
        view.hideLoading();
    }

    private void checkConnection(Throwable throwable) {
        // Clearing first cancels every request tracked here, so the probe is the only tracked
        // work; a probe failure re-enters handleError.
        disposables.clear();
        disposables.add(Single.fromCallable(BasePresenter::isInternetAvailable)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(connected -> handleConnectionResult(throwable, connected), this::handleError));
    }

    private static Boolean isInternetAvailable() throws Exception {
        return DravoRaApi.getInstance().isOnline();
    }

    private void handleConnectionResult(Throwable throwable, Boolean connected) throws Exception {
        // A reachable network means the request itself failed, so it is recorded with the
        // connected flag and shows the server-error message; an unreachable one shows the
        // connection message without recording.
        if (connected) {
            Logger.debug(getClass().getSimpleName(), "Internet connection is ok.");

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("WWW connected", true);
            crashlytics.setCustomKey("Class", throwable.getClass().toString());
            crashlytics.setCustomKey("Message", throwable.getMessage());
            crashlytics.setCustomKey("Unknown error", false);
            crashlytics.recordException(throwable);

            view.showErrorMessage(2131755206);

        } else {
            Logger.warn(getClass().getSimpleName(), "Internet connection failed.");
            view.showErrorMessage(2131755202);
        }

        view.hideLoading();
    }
}
