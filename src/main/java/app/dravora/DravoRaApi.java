/*
 * Exposes the app's GraphQL server to the rest of the code as RxJava streams, through one shared
 * Apollo client held by the singleton INSTANCE. init must run first: it builds that client with a
 * memory-plus-SQLite normalized cache, the two cache key resolvers and CacheAndNetwork as the
 * default fetch policy. Every request method touches the client as soon as it is called. Each
 * method wraps its query or mutation with Rx3Apollo, passes it through ApiErrorChecker, and mostly
 * maps the nested response into an app type, failing with ApiException or emitting a default when
 * a level is missing. Several mappers also write session state to Prefs, crash reporting and
 * SdkClient, and two helpers reach the network outside GraphQL: a version-status request and a DNS
 * reachability check.
 */
package app.dravora;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.core.util.Pair;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.cache.normalized.FetchPolicy;
import com.apollographql.apollo3.cache.normalized.NormalizedCache;
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.apollographql.apollo3.rx3.Rx3Apollo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.VehicleScoringQuery;
import com.obromex.dravora.content.Address;
import com.obromex.dravora.content.DeclineTripReason;
import com.obromex.dravora.content.Driver;
import com.obromex.dravora.content.NotificationSettings;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.dravora.network.ApiException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.graphql.FinalTrialDataQuery;
import app.graphql.NotMyTripMutation;
import app.graphql.ReleaseNotesQuery;
import app.graphql.RequestReenrollMutation;
import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.RestartTrialMutation;
import app.graphql.ReverseGeocodingQuery;
import app.graphql.SendLoginEmailMutation;
import app.graphql.SendLoginSmsMutation;
import app.graphql.SetSessionInfoMutation;
import app.graphql.SignOutMutation;
import app.graphql.StartTrialMutation;
import app.graphql.ActiveExtendedTosQuery;
import app.graphql.TrackAppStatusesMutation;
import app.graphql.ActiveTosQuery;
import app.graphql.TrackingTokenQuery;
import app.graphql.ActiveTrialTosQuery;
import app.graphql.LocatedEntityHolder;
import app.graphql.TripsQuery;
import app.graphql.UndeclineTripMutation;
import app.graphql.UnsetSessionAsTrackerMutation;
import app.graphql.UpdateNotificationSettingsMutation;
import app.graphql.CompleteTrialMutation;
import app.graphql.UpdateProfileMutation;
import app.graphql.ContactAgentMutation;
import app.graphql.VehicleNotificationQuery;
import app.graphql.ContentPageQuery;
import app.graphql.NodeQuery;
import app.graphql.CurrentUserQuery;
import app.graphql.CurrentUserRegistrationDataQuery;
import app.graphql.CurrentUserShortQuery;
import app.graphql.DeclineTripReasonsQuery;
import app.graphql.DriverStatusQuery;
import app.graphql.AcceptActiveTosMutation;
import app.graphql.AccountCredentialsQuery;
import app.graphql.AccountQuery;
import app.graphql.SignUpMutation;
import app.graphql.ActivateNewPhoneMutation;
import app.graphql.SetSessionAsTrackerMutation;

import app.insights.AppVersion;
import app.insights.ScoringReport;
import app.insights.StringPair;
import app.insights.TripScoreSummary;

import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.TripFilter;
import app.graphql.schema.DriverStatus;
import app.graphql.schema.UnactivatedCredentialType;
import app.graphql.schema.PushPlatformEnum;
import app.graphql.schema.ArbitraryObjectType;
import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;

import app.ui.ApiErrorChecker;
import app.ui.Logger;
import app.ui.MonthUtils;
import app.ui.NullableValue;
import app.ui.Prefs;
import app.rating.RateManager;

import app.adapters.DateOnlyAdapter;
import app.adapters.FallbackDateAdapter;
import app.adapters.NestedDoubleMapAdapter;
import sdk.SdkClient;

/**
 * Holds no instance state of its own; the only mutable state is the static client, so every caller
 * of INSTANCE shares one Apollo client and one normalized cache.
 */
@SuppressWarnings("unused")
public final class DravoRaApi {

    /**
     * Set only by init and read by every request method at call time, not at subscription. It
     * stays null until init runs, so a request method called before that fails with a
     * NullPointerException on the spot.
     */
    private static ApolloClient client;

    /**
     * Used as the log tag for the undeliverable-error warning; getSimpleName yields "DravoRaApi".
     */
    private static final String TAG = DravoRaApi.class.getSimpleName();

    /**
     * Created eagerly when the class loads; getInstance hands out this same object.
     */
    public static final DravoRaApi INSTANCE = new DravoRaApi();

    /**
     * Private so that INSTANCE stays the only object; construction does no setup, and all of that
     * is left to init.
     */
    private DravoRaApi() {

    }

    /**
     * Emits OK whenever the response holds a non-null unsetSessionAsTracker payload; the payload's
     * own fields are not read. Missing data or payload becomes an ApiException, which map turns
     * into an error signal on the stream. setSessionAsTracker is the counterpart.
     */
    @CheckResult
    public Flowable<ResponseStatusEnum> unsetTracker() {
        // Rx3Apollo.flowable sends the request only when the Flowable is subscribed, but
        // client.mutation is evaluated now, which is why init has to come first.
        return Rx3Apollo.flowable(client.mutation(new UnsetSessionAsTrackerMutation()))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        UnsetSessionAsTrackerMutation.Data data = (UnsetSessionAsTrackerMutation.Data) dataResponse.data;
                        if (data == null || data.getUnsetSessionAsTracker() == null) {
                            throw new ApiException("UnsetSessionAsTracker parse error");
                        }
                        return ResponseStatusEnum.OK;
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }


    /**
     * Prefers the phone over the email: with a phone it emits the phone whatever the email is,
     * with an empty or null phone it emits the email, and with neither, or with no user in the
     * response, it emits an empty string instead of failing. CacheFirst answers from the
     * normalized cache when the record is there and asks the server only otherwise.
     */
    public Flowable<String> getLogin() {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new AccountCredentialsQuery()), FetchPolicy.CacheFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    AccountCredentialsQuery.Data data = (AccountCredentialsQuery.Data) dataResponse.data;
                    if (data != null) {
                        AccountCredentialsQuery.CurrentUser currentUser = data.getCurrentUser();
                        if (currentUser != null) {
                            String phone = currentUser.getPhone();
                            // TextUtils.isEmpty treats null and "" alike, so an empty phone string
                            // falls through to the email just as a null one does.
                            if (!TextUtils.isEmpty(phone)) {
                                return phone;
                            }
                            String email = currentUser.getEmail();
                            if (!TextUtils.isEmpty(email)) {
                                return email;
                            }
                        }
                    }
                    return "";
                });
    }


    /**
     * Reads the user id through NodeQuery with CacheFirst, so an id already cached is reused
     * without a request. A missing data, id result or id all give an empty string, so callers must
     * read "" as no user rather than wait for an error.
     */
    public Flowable<String> getCurrentUserId() {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new NodeQuery()), FetchPolicy.CacheFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    NodeQuery.Data responseData = (NodeQuery.Data)
                            response.data;
                    if (responseData != null) {
                        NodeQuery.IdResult id
                                = responseData.getIdResult();
                        if (id != null) {
                            String result = id.getId();
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                    return "";
                });
    }

    /**
     * Reads only the normalized cache and never goes to the network. With name "Ann" and id "42"
     * the label is "Ann (42)". With only the id it is "(42)". A missing user gives an empty string.
     */
    public Flowable<String> getUserLabel() {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new CurrentUserShortQuery()), FetchPolicy.CacheOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    CurrentUserShortQuery.CurrentUser currentUser = null;
                    CurrentUserShortQuery.Data data = (CurrentUserShortQuery.Data) response.data;
                    if (data != null) {
                        currentUser = data.getCurrentUser();
                    }
                    if (currentUser != null) {
                        String username = currentUser.getName();
                        StringBuilder sb = new StringBuilder();
                        if (!TextUtils.isEmpty(username)) {
                            sb.append(username).append(" ");
                        }
                        // A null id is appended as the text "null" by StringBuilder, so a user
                        // named Ann without an id gives "Ann (null)".
                        sb.append("(").append(currentUser.getId());
                        sb.append(")");
                        return sb.toString();
                    }
                    return "";
                });
    }

    /**
     * Sends the confirmation code and emits the status as its enum constant name, so
     * ResponseStatusEnum.OK becomes the string "OK". A missing data, confirmPhone or status turns
     * into an ApiException error instead of a value.
     */
    public Flowable<String> activatePhone(String confirmationCode) {
        return Rx3Apollo.flowable(client.mutation(new ActivateNewPhoneMutation(confirmationCode)))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ActivateNewPhoneMutation.Data data = (ActivateNewPhoneMutation.Data) dataResponse.data;
                        if (data != null) {
                            ActivateNewPhoneMutation.ConfirmPhone confirmPhone = data.getConfirmPhone();
                            if (confirmPhone != null) {
                                ResponseStatusEnum statusEnum = confirmPhone.getStatus();
                                if (statusEnum != null) {
                                    String status = statusEnum.name();
                                    if (status != null) {
                                        return status;
                                    }
                                }
                            }
                        }
                        throw new ApiException("ActivateNewPhoneMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }


    /**
     * NetworkOnly, so release notes are never served from the cache. There are three outcomes: no
     * data at all is an ApiException error; data without a release note or without a translation
     * emits an empty NullableValue; otherwise it emits the pair of short description and full
     * body, either of which may itself be null.
     */
    public Flowable<NullableValue<Pair<String, String>>> getReleaseNotes(String version, String language) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ReleaseNotesQuery(version, language)), FetchPolicy.NetworkOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ReleaseNotesQuery.Data data = (ReleaseNotesQuery.Data) dataResponse.data;
                        if (data != null) {
                            ReleaseNotesQuery.ReleaseNote releaseNote = data.getReleaseNote();
                            if (releaseNote != null) {
                                ReleaseNotesQuery.Translation translation = releaseNote.getTranslation();
                                if (translation != null) {
                                    return NullableValue.of(Pair.create(translation.getShortDescription(), translation.getFullBody()));
                                }
                            }
                        } else {
                            throw new ApiException("ReleaseNotesQuery parse error");
                        }

                        return NullableValue.empty();

                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Sends tosId as the argument of AcceptActiveTosMutation and emits the raw response after
     * the error check.
     */
    public Flowable<ApolloResponse<AcceptActiveTosMutation.Data>> acceptActiveTos(String tosId) {
        return Rx3Apollo.flowable(client.mutation(new AcceptActiveTosMutation(tosId)))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * NetworkFirst tries the server and falls back to the cached page when the request fails. The
     * response passes through unmapped, so callers read ContentPageData themselves.
     */
    @CheckResult
    public Flowable<ApolloResponse<ContentPageQuery.ContentPageData>> getContentPage(String name, String language) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ContentPageQuery(name, language)), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Same shape as activatePhone: emits the status constant name and fails with ApiException when
     * any level of the response is missing. The local normalized cache is not touched here;
     * clearCache is a separate call.
     */
    @CheckResult
    public Flowable<String> signOut() {
        return Rx3Apollo.flowable(client.mutation(new SignOutMutation()))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        SignOutMutation.Data data = (SignOutMutation.Data) dataResponse.data;
                        if (data != null) {
                            SignOutMutation.SignOut signOut = data.getSignOut();
                            if (signOut != null) {
                                ResponseStatusEnum statusEnum = signOut.getStatus();
                                if (statusEnum != null) {
                                    String status = statusEnum.name();
                                    if (status != null) {
                                        return status;
                                    }
                                }
                            }
                        }
                        throw new ApiException("SignOutMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }


    /**
     * presentIfNotNull turns each null argument into Optional.Absent, so only the fields given are
     * put into the mutation and the rest are left out of the request. The mutation takes email,
     * name and phone in that order, unlike this method's name, phone and email.
     */
    @CheckResult
    public Flowable<ApolloResponse<UpdateProfileMutation.Data>> updateProfile(String name, String phone, String email) {
        // phone numbers are sent as digits only
        UpdateProfileMutation profileMutation = new UpdateProfileMutation(
                Optional.Companion.presentIfNotNull(email),
                Optional.Companion.presentIfNotNull(name),
                Optional.Companion.presentIfNotNull(phone != null ? phone.replaceAll("[\\-()\\s+]", "") : null)
        );
        // The regex removes hyphens, parentheses, whitespace and plus signs: "+1 (555) 010-2000"
        // becomes "15550102000". Every other character is kept as it is.
        return Rx3Apollo.flowable(client.mutation(profileMutation))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * No fetch policy is set, so the client default from init, CacheAndNetwork, applies and the
     * Flowable can emit a cached response before the network one.
     */
    @CheckResult
    public Flowable<ApolloResponse<AccountQuery.Data>> getProfile() {
        return Rx3Apollo.flowable(client.query(new AccountQuery()))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Passes null where getUserProfile passes "7.5.2", and unlike getUserProfile it writes nothing
     * to Prefs, crash reporting or SdkClient.
     */
    @CheckResult
    public Flowable<ApolloResponse<CurrentUserQuery.Data>> getCurrentUserDetails() {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new CurrentUserQuery(null)), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Emits the ResponseStatusEnum itself rather than its name as activatePhone does; a missing
     * payload or status is an ApiException error.
     */
    public Flowable<ResponseStatusEnum> restartTrial() {
        return Rx3Apollo.flowable(client.mutation(new RestartTrialMutation()))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        RestartTrialMutation.Data data = (RestartTrialMutation.Data) dataResponse.data;
                        if (data != null) {
                            RestartTrialMutation.RestartTrial restartTrial = data.getRestartTrial();
                            if (restartTrial != null) {
                                ResponseStatusEnum statusEnum = restartTrial.getStatus();
                                if (statusEnum != null) {
                                    return statusEnum;
                                }
                            }
                        }
                        throw new ApiException("RestartTrialMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * NetworkFirst read of one vehicle, copied field by field into the app's Vehicle; the device
     * meid goes into the Vehicle's uuid. A response without data or vehicle emits an empty
     * NullableValue instead of an error.
     */
    public Flowable<NullableValue<Vehicle>> getVehicle(String vehicleId) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new VehicleNotificationQuery(vehicleId)), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    VehicleNotificationQuery.VehicleQueryData vehicleData = (VehicleNotificationQuery.VehicleQueryData) response.data;
                    if (vehicleData != null) {
                        VehicleNotificationQuery.Vehicle vehicle = vehicleData.getVehicle();
                        if (vehicle != null) {
                            Vehicle v = new Vehicle();
                            v.setId(vehicle.getId());
                            v.setNickname(vehicle.getNickname());
                            v.setUuid(vehicle.getMeid());
                            v.setModel(vehicle.getModel());
                            v.setNotificationSettings(NotificationSettings.fromVehicleNotificationQuery(vehicle.getNotificationSettings()));
                            return NullableValue.of(v);
                        }
                    }
                    return NullableValue.empty();
                });
    }

    /**
     * The language code is read once, when the method is called, from the default Locale, for
     * example "en", not at subscription. Emits the pair of uuid and authKey from the startTrial
     * payload; either part may be null, and only a missing data or payload is an error.
     */
    public Flowable<Pair<String, String>> startTrial(String postalCode) {
        String locale = Locale.getDefault().getLanguage();
        return Rx3Apollo.flowable(client.mutation(new StartTrialMutation(postalCode, locale)))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        StartTrialMutation.Data data = (StartTrialMutation.Data) dataResponse.data;
                        if (data != null) {
                            StartTrialMutation.StartTrial startTrial = data.getStartTrial();
                            if (startTrial != null) {
                                return new Pair<>(startTrial.getUuid(), startTrial.getAuthKey());
                            }
                        }
                        throw new ApiException("StartTrialMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Null entries, and entries that fromDeclineTripReasonsQuery maps to null, are dropped, so a
     * list of three with one null gives two reasons. With no data or no list it emits Kotlin's
     * shared empty list, which cannot be added to, unlike the ArrayList built otherwise.
     */
    public Flowable<List<DeclineTripReason>> getDeclineTripReasons(String languageId) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new DeclineTripReasonsQuery(languageId)), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    DeclineTripReasonsQuery.Data data = (DeclineTripReasonsQuery.Data) response.data;
                    if (data != null) {
                        List<DeclineTripReasonsQuery.DeclineTripReason> reasons = data.getDeclineTripReasons();
                        if (reasons != null) {
                            List<DeclineTripReason> result = new ArrayList<>();
                            for (DeclineTripReasonsQuery.DeclineTripReason reason : reasons) {
                                DeclineTripReason r = reason != null
                                        ? DeclineTripReason.fromDeclineTripReasonsQuery(reason)
                                        : null;
                                if (r != null) {
                                    result.add(r);
                                }
                            }
                            return result;
                        }
                    }
                    return CollectionsKt.emptyList();
                });
    }

    /**
     * Emits the raw response; the email goes out unchanged, with none of the stripping applied to
     * phone numbers.
     */
    @CheckResult
    public Flowable<ApolloResponse<SendLoginEmailMutation.SendLoginEmailData>> sendLoginEmail(String email) {
        return Rx3Apollo.flowable(client.mutation(new SendLoginEmailMutation(email)))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * phone must not be null: replaceAll runs here, at call time. It is stripped the same way as
     * in updateProfile.
     */
    @CheckResult
    public Flowable<ApolloResponse<SendLoginSmsMutation.Data>> sendLoginSms(String phone) {
        return Rx3Apollo.flowable(client.mutation(new SendLoginSmsMutation(phone.replaceAll("[\\-()\\s+]", ""))))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Walks from the setSessionAsTracker payload through user, driver and device to the device
     * meid and emits it. A null at any of those steps, or a null meid, is an ApiException error.
     */
    public Flowable<String> setSessionAsTracker() {
        return Rx3Apollo.flowable(client.mutation(new SetSessionAsTrackerMutation()))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        SetSessionAsTrackerMutation.Data data = (SetSessionAsTrackerMutation.Data) dataResponse.data;
                        if (data != null) {
                            SetSessionAsTrackerMutation.SetSessionAsTracker setSessionAsTracker = data.getSetSessionAsTracker();
                            if (setSessionAsTracker != null) {
                                SetSessionAsTrackerMutation.User user = setSessionAsTracker.getUser();
                                if (user != null) {
                                    SetSessionAsTrackerMutation.Driver driver = user.getDriver();
                                    if (driver != null) {
                                        SetSessionAsTrackerMutation.Device device = driver.getDevice();
                                        if (device != null) {
                                            String uuid = device.getMeid();
                                            if (uuid != null) {
                                                return uuid;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new ApiException("SetSessionAsTracker parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Uses the client default CacheAndNetwork, so it may emit twice. Unlike most mappers here, a
     * missing user, driver or status is not an error: it emits DriverStatus.UNKNOWN__ instead.
     */
    public Flowable<DriverStatus> getDriverStatus() {
        DriverStatusQuery query = new DriverStatusQuery();
        return Rx3Apollo.flowable(client.query(query))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    DriverStatusQuery.Data data = (DriverStatusQuery.Data) dataResponse.data;
                    if (data != null) {
                        DriverStatusQuery.CurrentUser currentUser = data.getCurrentUser();
                        if (currentUser != null) {
                            DriverStatusQuery.Driver driver = currentUser.getDriver();
                            if (driver != null) {
                                DriverStatus status = driver.getStatus();
                                if (status != null) {
                                    return status;
                                }
                            }
                        }
                    }
                    return DriverStatus.UNKNOWN__;
                });
    }

    /**
     * The mutation takes email before name, the reverse of this method's parameters. A null phone
     * goes out as null, any other is stripped as in updateProfile.
     */
    @CheckResult
    public Flowable<ReenrollRequestStatusEnum> requestReenroll(String driverId, String name, String phone, String email, String vehicleId) {
        RequestReenrollMutation mutation = new RequestReenrollMutation(
                driverId,
                email,
                name,
                phone != null ? phone.replaceAll("[\\-()\\s+]", "") : null,
                vehicleId);
        return Rx3Apollo.flowable(client.mutation(mutation))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    // Starts at UNKNOWN__ so a response without payload or status still yields a
                    // value instead of an error.
                    ReenrollRequestStatusEnum reenrollRequestStatus = ReenrollRequestStatusEnum.UNKNOWN__;
                    RequestReenrollMutation.Data data = (RequestReenrollMutation.Data) response.data;
                    if (data != null) {
                        RequestReenrollMutation.RequestReenroll requestReenroll = data.getRequestReenroll();
                        if (requestReenroll != null && requestReenroll.getStatus() != null) {
                            reenrollRequestStatus = requestReenroll.getStatus();
                        }
                    }
                    // Written for every emitted response, so a response without a status still
                    // overwrites the stored reenroll status with UNKNOWN__.
                    Prefs.setReenrollStatus(reenrollRequestStatus);
                    return reenrollRequestStatus;
                });
    }

    /**
     * Sends the trip id with the reason id and emits the raw response; undeclineTrip takes only
     * the trip id.
     */
    @CheckResult
    public Flowable<ApolloResponse<NotMyTripMutation.Data>> declineTrip(String tripId, String reasonId) {
        NotMyTripMutation declineTrip = new NotMyTripMutation(tripId, reasonId);
        return Rx3Apollo.flowable(client.mutation(declineTrip))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    @CheckResult
    public Flowable<ApolloResponse<UndeclineTripMutation.Data>> undeclineTrip(String tripId) {
        UndeclineTripMutation undeclineTrip = new UndeclineTripMutation(tripId);
        return Rx3Apollo.flowable(client.mutation(undeclineTrip))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Every emitted response, cached or fresh under NetworkFirst, runs through updateUserProfile
     * before it reaches the subscriber, so subscribing refreshes the stored session state as a
     * side effect.
     */
    @CheckResult
    public Flowable<ApolloResponse<CurrentUserQuery.Data>> getUserProfile() {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new CurrentUserQuery("7.5.2")), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> updateUserProfile(response));
    }

    /**
     * Copies the current user into crash reporting, SdkClient user properties, the rating manager
     * and Prefs, then returns the same response unchanged. Nothing is written when data or
     * currentUser is null, and the driver-related prefs are written only when a driver is present,
     * so their earlier values otherwise stay.
     */
    private static ApolloResponse<CurrentUserQuery.Data> updateUserProfile(ApolloResponse<CurrentUserQuery.Data> dataResponse) {
        CurrentUserQuery.Data data = dataResponse.data;
        if (data != null) {
            CurrentUserQuery.CurrentUser currentUser = data.getCurrentUser();
            if (currentUser != null) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                final String phone = currentUser.getPhone();
                final String email = currentUser.getEmail();
                final String username = currentUser.getName();
                // The phone becomes the crash-report user id; only without a phone does the email
                // take its place, and with neither the id set earlier stays.
                if (phone != null) {
                    crashlytics.setCustomKey("Phone", phone);
                    crashlytics.setUserId(phone);
                    SdkClient.setUserProperty("user.phone", phone);
                } else {
                    SdkClient.removeUserProperty("user.phone");
                    if (email != null) {
                        crashlytics.setUserId(email);
                    }
                }
                // The feedback e-mail names the user as the crash reports do.
                RateManager.setUser(AllstateApplication.getAppContext(), phone != null ? phone : email);
                // Each SdkClient property is removed when its value is null, so a value left from
                // an earlier user does not stay attached.
                if (email != null) {
                    crashlytics.setCustomKey("Email", email);
                    SdkClient.setUserProperty("user.email", email);
                } else {
                    SdkClient.removeUserProperty("user.email");
                }
                if (username != null) {
                    crashlytics.setCustomKey("Username", username);
                    SdkClient.setUserProperty("user.name", username);
                } else {
                    SdkClient.removeUserProperty("user.name");
                }
                // The user's badge count is stored as the alerts count on every refresh.
                Prefs.setAlertsCount(currentUser.getBadgeCount());
                int vehiclesCount = 0;
                CurrentUserQuery.Driver driver = currentUser.getDriver();
                if (driver != null) {
                    // Stored from the driver on each refresh; getTrips, parseTripDetails and
                    // getVehicleScoring write the same flag from their own responses.
                    Prefs.setDriverSuspended(driver.isSuspended());
                    CurrentUserQuery.ReenrollRequest reenrollRequest = driver.getReenrollRequest();
                    // Null is stored when there is no reenroll request. requestReenroll stores
                    // UNKNOWN__ in that case instead.
                    Prefs.setReenrollStatus(reenrollRequest != null ? reenrollRequest.getStatus() : null);
                    Prefs.setTrial(driver.isTrial());
                    Date invitedAt = driver.getInvitedAt();
                    // Stores the day count from MonthUtils.daysBetween up to now, cast to int; a
                    // missing invitation date stores 0.
                    Prefs.setDaysSinceInvited(invitedAt != null ? (int) MonthUtils.daysBetween(invitedAt, new Date()) : 0);
                    List<CurrentUserQuery.Vehicle> vehicles = driver.getVehicles();
                    vehiclesCount = vehicles != null ? vehicles.size() : 0;
                    CurrentUserQuery.PrimaryVehicle primaryVehicle = driver.getPrimaryVehicle();
                    // Stays false when there is no primary vehicle, and in that case
                    // Prefs.setProgramEnded is not called, so the stored value stays as it was.
                    boolean programEnded = false;
                    if (primaryVehicle != null) {
                        Boolean ended = primaryVehicle.getProgramEnded();
                        // A null programEnded from the server counts as not ended.
                        programEnded = ended != null ? ended : false;
                        Prefs.setProgramEnded(programEnded);
                        // a primary vehicle counts even when the vehicle list is empty
                        if (vehiclesCount == 0) {
                            vehiclesCount = 1;
                        }
                    }
                    // In progress only when the trial status is IN_PROGRESS and the program has
                    // not ended: IN_PROGRESS with programEnded true stores false.
                    Prefs.setTrialInProgress(TrialStatusEnum.IN_PROGRESS == currentUser.getTrialStatus() && !programEnded);
                }
                // Written even when there is no driver, then as 0. Three listed vehicles give 3,
                // an empty list with a primary vehicle gives 1, and neither gives 0.
                Prefs.setVehiclesCount(vehiclesCount);
                Prefs.setUserId(currentUser.getId());
                CurrentUserQuery.Data data1 = dataResponse.data;
                // The version is stored for this user only when the response carries no release
                // note.
                if ((data1 != null ? data1.getReleaseNote() : null) == null) {
                    Prefs.storeVersion(currentUser.getId(), "7.5.2");
                }
            }
        }
        return dataResponse;
    }

    /**
     * networkOnly true forces a round trip to the server; false uses the client default
     * CacheAndNetwork, which may emit a Driver built from cache first. The language comes from the
     * default Locale at call time.
     */
    public Flowable<Driver> getDriver(boolean networkOnly) {
        String locale = Locale.getDefault().getLanguage();
        VehicleDetailsQuery query = new VehicleDetailsQuery(locale);
        ApolloCall<VehicleDetailsQuery.Data> call;
        if (networkOnly) {
            call = NormalizedCache.fetchPolicy(client.query(query), FetchPolicy.NetworkOnly);
        } else {
            call = client.query(query);
        }
        return Rx3Apollo.flowable(call)
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> parseDriver(dataResponse));
    }

    /**
     * Never fails: without data or user it returns a blank Driver. With a user but no driver it
     * still sets the trial status on that blank Driver, and whenever a user is present it rewrites
     * the trial-in-progress pref from that status and isProgramEnded.
     */
    private static Driver parseDriver(ApolloResponse<VehicleDetailsQuery.Data> dataResponse) {
        Driver driver = new Driver();
        VehicleDetailsQuery.Data data = dataResponse.data;
        if (data != null) {
            VehicleDetailsQuery.CurrentUser currentUser = data.getCurrentUser();
            if (currentUser != null) {
                VehicleDetailsQuery.Driver driverData = currentUser.getDriver();
                if (driverData != null) {
                    // The user's name travels with the driver data because the driver record is
                    // built from both.
                    driver = Driver.fromQuery(driverData, currentUser.getName());
                }
                driver.setProfile(currentUser.getTrialStatus());
                Prefs.setTrialInProgress(driver.getProfile() == TrialStatusEnum.IN_PROGRESS && !driver.isProgramEnded());
            }
        }
        return driver;
    }


    /**
     * NetworkOnly, so each call asks the server and a token is never reused from the cache; a
     * missing payload or token is an ApiException error.
     */
    public Flowable<String> getTrackingToken(String meid) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new TrackingTokenQuery(meid)), FetchPolicy.NetworkOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        TrackingTokenQuery.Data data = (TrackingTokenQuery.Data) dataResponse.data;
                        if (data != null) {
                            TrackingTokenQuery.GenerateTrackingToken generateTrackingToken = data.getGenerateTrackingToken();
                            if (generateTrackingToken != null) {
                                String uuid = generateTrackingToken.getToken();
                                if (uuid != null) {
                                    return uuid;
                                }
                            }
                        }
                        throw new ApiException("TrackingTokenQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Emits the terms id with the body. The body comes from translationLanguage when that has one,
     * else from translation. If both are missing the body is null but the pair is still emitted,
     * and only missing data or terms are errors.
     */
    public Flowable<StringPair> getActiveTrialTos(String languageId) {

        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ActiveTrialTosQuery(languageId)), FetchPolicy.NetworkOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ActiveTrialTosQuery.Data data = (ActiveTrialTosQuery.Data) dataResponse.data;
                        if (data != null) {
                            ActiveTrialTosQuery.ActiveTrialTos activeTrialTos = data.getActiveTrialTos();
                            if (activeTrialTos != null) {
                                String id = activeTrialTos.getId();
                                String body = null;
                                ActiveTrialTosQuery.TranslationLanguage tl = activeTrialTos.getTranslationLanguage();
                                if (tl != null) {
                                    body = tl.getBody();
                                }
                                // The fallback runs only when the first source gave no body, so a
                                // translationLanguage body wins even when translation also has
                                // one.
                                if (body == null) {
                                    ActiveTrialTosQuery.Translation t = activeTrialTos.getTranslation();
                                    if (t != null) {
                                        body = t.getBody();
                                    }
                                }
                                return new StringPair(id, body);

                            }
                        }
                        throw new ApiException("ActiveTrialTosQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Same id and body rules as getActiveTrialTos, applied to the regular terms; NetworkOnly, so a
     * cached copy is never shown.
     */
    public Flowable<StringPair> getActiveTos(String languageId) {

        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ActiveTosQuery(languageId)), FetchPolicy.NetworkOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ActiveTosQuery.Data data = (ActiveTosQuery.Data) dataResponse.data;
                        if (data != null) {
                            ActiveTosQuery.ActiveTos activeTos = data.getActiveTos();
                            if (activeTos != null) {
                                String id = activeTos.getId();
                                String body = null;
                                ActiveTosQuery.TranslationLanguage tl = activeTos.getTranslationLanguage();
                                if (tl != null) {
                                    body = tl.getBody();
                                }
                                if (body == null) {
                                    ActiveTosQuery.Translation t = activeTos.getTranslation();
                                    if (t != null) {
                                        body = t.getBody();
                                    }
                                }
                                return new StringPair(id, body);

                            }
                        }
                        throw new ApiException("ActiveTosQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Third copy of the same pattern, for the extended terms; a change to the body fallback has to
     * be made in all three methods.
     */
    public Flowable<StringPair> getActiveExtendedTos(String languageId) {

        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ActiveExtendedTosQuery(languageId)), FetchPolicy.NetworkOnly))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ActiveExtendedTosQuery.Data data = (ActiveExtendedTosQuery.Data) dataResponse.data;
                        if (data != null) {
                            ActiveExtendedTosQuery.ActiveExtendedTos activeExtendedTos = data.getActiveExtendedTos();
                            if (activeExtendedTos != null) {
                                String id = activeExtendedTos.getId();
                                String body = null;
                                ActiveExtendedTosQuery.TranslationLanguage tl = activeExtendedTos.getTranslationLanguage();
                                if (tl != null) {
                                    body = tl.getBody();
                                }
                                if (body == null) {
                                    ActiveExtendedTosQuery.Translation t = activeExtendedTos.getTranslation();
                                    if (t != null) {
                                        body = t.getBody();
                                    }
                                }
                                return new StringPair(id, body);

                            }
                        }
                        throw new ApiException("ActiveExtendedTosQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Sends the installation id, an OS label such as "Android 14", the fixed string "7.5.2 (368)",
     * a device label made of manufacturer, a space and model, the push id and FCM as platform. The
     * Build fields are read when the method is called.
     */
    public Flowable<ApolloResponse<SetSessionInfoMutation.Data>> registerDevice(String installationId, String pushId) {

        return Rx3Apollo.flowable(client.mutation(new SetSessionInfoMutation(
                        installationId,
                        "Android " + Build.VERSION.RELEASE,
                        "7.5.2 (368)",
                        Build.MANUFACTURER + " " + Build.MODEL,
                        pushId,
                        PushPlatformEnum.FCM
                )))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Sums fields over every non-null trip on the requested page into a TripScoreSummary, taking 0
     * for each null value. A missing data, user or driver is an ApiException error, while missing
     * trips or entities just leave the summary at its defaults.
     */
    public Flowable<TripScoreSummary> getTrialData(int page, int perPage) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new FinalTrialDataQuery(page, perPage)), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        FinalTrialDataQuery.Data data = (FinalTrialDataQuery.Data) dataResponse.data;
                        if (data != null) {
                            FinalTrialDataQuery.CurrentUser currentUser = data.getCurrentUser();
                            if (currentUser != null) {
                                TripScoreSummary scoreSummary = new TripScoreSummary();
                                FinalTrialDataQuery.Driver driver = currentUser.getDriver();
                                if (driver != null) {
                                    FinalTrialDataQuery.Trips trips = driver.getTrips();
                                    if (trips != null) {
                                        List<FinalTrialDataQuery.Entity> entities = trips.getEntities();
                                        if (entities != null) {
                                            double score = 0d;
                                            int tripCount = 0;
                                            double averageScore = 0d;
                                            double maxScore = 0d;
                                            int harshBrakingCount = 0;
                                            int callUsageCount = 0;
                                            // Going by the code, each sum lands in a differently
                                            // named setter: speeding distance into score, harsh
                                            // braking count into tripCount, distance into
                                            // averageScore, duration into maxScore, phone usage
                                            // into harshBrakingCount, call usage into
                                            // callUsageCount. Speeding distances 1.5 and 2.0 give
                                            // score 3.5.
                                            for (FinalTrialDataQuery.Entity entity : entities) {
                                                if (entity != null) {
                                                    Double callUsage = entity.getSpeedingDistance();
                                                    score += callUsage != null ? callUsage : 0d;
                                                    Integer harshBraking = entity.getHarshBrakingCount();
                                                    tripCount += harshBraking != null ? harshBraking : 0;
                                                    Double distance = entity.getDistance();
                                                    averageScore += distance != null ? distance : 0d;
                                                    Double duration = entity.getDuration();
                                                    maxScore += duration != null ? duration : 0d;
                                                    Integer phoneUsage = entity.getPhoneUsageCount();
                                                    harshBrakingCount += phoneUsage != null ? phoneUsage : 0;
                                                    Integer id = entity.getCallUsageCount();
                                                    callUsageCount += id != null ? id : 0;
                                                }
                                            }
                                            scoreSummary.setScore(score);
                                            scoreSummary.setTripCount(tripCount);
                                            scoreSummary.setAverageScore(averageScore);
                                            scoreSummary.setMaxScore(maxScore);
                                            scoreSummary.setHarshBrakingCount(harshBrakingCount);
                                            scoreSummary.setCallUsageCount(callUsageCount);
                                            // id takes the size of the entity list, null entries
                                            // included, so two trips and one null entry give 3.
                                            scoreSummary.setId(entities.size());
                                        }
                                    }
                                    // Read whether or not trips were present; name is set only
                                    // when the primary vehicle has xgScoring, from its discount
                                    // estimate.
                                    FinalTrialDataQuery.PrimaryVehicle primaryVehicle = driver.getPrimaryVehicle();
                                    if (primaryVehicle != null) {
                                        FinalTrialDataQuery.XgScoring xgScoring = primaryVehicle.getXgScoring();
                                        if (xgScoring != null) {
                                            scoreSummary.setName(xgScoring.getDiscountEstimate());
                                        }
                                    }
                                    return scoreSummary;
                                }
                            }
                        }
                        throw new ApiException("FinalTrialDataQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Emits the status enum; a missing payload or status is an ApiException error.
     */
    public Flowable<ResponseStatusEnum> completeTrial() {
        return Rx3Apollo.flowable(client.mutation(new CompleteTrialMutation()))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        CompleteTrialMutation.Data data = (CompleteTrialMutation.Data) dataResponse.data;
                        if (data != null) {
                            CompleteTrialMutation.CompleteTrial completeTrial = data.getCompleteTrial();
                            if (completeTrial != null) {
                                ResponseStatusEnum response = completeTrial.getStatus();
                                if (response != null) {
                                    return response;
                                }
                            }
                        }
                        throw new ApiException("CompleteTrialMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Passes the credential type and identifier through unchanged and emits the raw response.
     */
    public Flowable<ApolloResponse<ResendConfirmationCodeMutation.Data>>
    resendConfirmationCode(UnactivatedCredentialType type, String identifier) {

        return Rx3Apollo.flowable(client.mutation(new ResendConfirmationCodeMutation(type, identifier)))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * NetworkFirst; a missing data, user or postal code gives an empty string, never an error.
     */
    public Flowable<String> getPostalCode() {
        CurrentUserRegistrationDataQuery query = new CurrentUserRegistrationDataQuery();
        ApolloCall<CurrentUserRegistrationDataQuery.Data> call = NormalizedCache.fetchPolicy(client.query(query), FetchPolicy.NetworkFirst);
        return Rx3Apollo.flowable(call)
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    String result = "";
                    CurrentUserRegistrationDataQuery.Data data = (CurrentUserRegistrationDataQuery.Data) dataResponse.data;
                    if (data != null) {
                        CurrentUserRegistrationDataQuery.CurrentUser currentUser = data.getCurrentUser();
                        if (currentUser != null) {
                            String postalCode = currentUser.getPostalCode();
                            if (postalCode != null) {
                                result = postalCode;
                            }
                        }
                    }
                    return result;
                });
    }

    /**
     * phone must not be null: it is stripped at call time, the same way as in updateProfile.
     */
    public Flowable<ApolloResponse<SignUpMutation.Data>> createAccount(
            String name, String email, String phone
    ) {
        SignUpMutation query = new SignUpMutation(name, email,
                phone.replaceAll("[\\-()\\s+]", ""));
        return Rx3Apollo.flowable(client.mutation(query))
                .compose(ApiErrorChecker.checkForApiErrors());
    }

    /**
     * Returns the same eager singleton as INSTANCE.
     */
    public static DravoRaApi getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the vehicle's id and its push and email flags at call time, so the vehicle and its
     * notification settings must be non-null then. On success the Vehicle passed in receives the
     * settings returned by the server and is itself emitted, so the caller's object changes too.
     */
    public Flowable<Vehicle> updateVehicle(Vehicle vehicle) {
        return Rx3Apollo.flowable(client.mutation(new UpdateNotificationSettingsMutation(
                vehicle.getId(),
                vehicle.getNotificationSettings().isPushEnabled(),
                vehicle.getNotificationSettings().isEmailEnabled())))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        UpdateNotificationSettingsMutation.Data data = (UpdateNotificationSettingsMutation.Data) dataResponse.data;
                        if (data != null) {
                            UpdateNotificationSettingsMutation.UpdateNotificationSettings updateNotificationSettings = data.getUpdateNotificationSettings();
                            if (updateNotificationSettings != null) {
                                vehicle.setNotificationSettings(NotificationSettings.fromUpdateMutation(updateNotificationSettings));
                                return vehicle;
                            }
                        }
                        throw new ApiException("UpdateNotificationSettingsMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Uses the client default CacheAndNetwork. parseTrip walks current user, driver and trip and
     * falls back to an empty Trip, so a missing trip is not an error.
     */
    @CheckResult
    public Flowable<Trip> getTripSummary(String tripId) {
        return Rx3Apollo.flowable(client.query(new LocatedEntityHolder(tripId)))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> parseTrip(response));
    }

    private static Trip parseTrip(ApolloResponse<LocatedEntityHolder.Data> dataResponse) {
        LocatedEntityHolder.Data data = dataResponse.data;
        if (data != null) {
            LocatedEntityHolder.Driver taggedEntityHolder = data.getCurrentUser();
            if (taggedEntityHolder != null) {
                LocatedEntityHolder.Entity entity = taggedEntityHolder.getDriver();
                if (entity != null) {
                    LocatedEntityHolder.Trip triggerTripFragment = entity.getTrip();
                    if (triggerTripFragment != null) {
                        return Trip.fromTripFragment(triggerTripFragment);
                    }
                }
            }
        }
        return new Trip();
    }

    /**
     * NetworkFirst page of trips; page, perPage, languageId and filter go straight into the query.
     * A missing user or driver yields an empty list without touching Prefs; with a driver, the
     * suspended flag is stored first, even when the page holds no trips.
     */
    public Flowable<List<Trip>> getTrips(int page, int perPage, String languageId, TripFilter filter) {
        TripsQuery query = new TripsQuery(page, perPage, languageId, filter);
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(query), FetchPolicy.NetworkFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    TripsQuery.Data data = (TripsQuery.Data) response.data;
                    if (data != null) {
                        TripsQuery.CurrentUser currentUser = data.getCurrentUser();
                        if (currentUser != null) {
                            TripsQuery.Driver driver = currentUser.getDriver();
                            if (driver != null) {
                                Prefs.setDriverSuspended(driver.getSuspended());
                                TripsQuery.Trips trips = driver.getTrips();
                                // Kotlin's shared empty list is kept when trips or entities are
                                // missing; otherwise a new ArrayList replaces it.
                                List<Trip> result = CollectionsKt.emptyList();
                                if (trips != null) {
                                    List<TripsQuery.Entity> entities = trips.getEntities();
                                    if (entities != null) {
                                        result = new ArrayList<>();
                                        for (TripsQuery.Entity entity : entities) {
                                            Trip trip = null;
                                            if (entity != null) {
                                                // Every trip on the page gets the same page count,
                                                // which is 0 when pagination is missing.
                                                TripsQuery.Pagination pagination = driver.getTrips().getPagination();
                                                Integer totalCount = pagination != null ? pagination.getTotalPages() : null;
                                                trip = Trip.fromTripSummary(entity, totalCount != null ? totalCount : 0);
                                            }
                                            if (trip != null) {
                                                result.add(trip);
                                            }
                                        }
                                    }
                                }
                                return result;
                            }
                        }
                    }
                    return CollectionsKt.emptyList();
                });
    }

    /**
     * Uses the client default CacheAndNetwork, so a subscriber can receive a Trip built from cache
     * and then a fresh one.
     */
    public Flowable<Trip> getTrip(String tripId, String languageId) {
        return Rx3Apollo.flowable(client.query(new TripDetailsQuery(tripId, languageId)))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> parseTripDetails(response));
    }

    /**
     * Returns a blank Trip when data, user or driver is missing. The suspended flag is stored only
     * when the driver has a trip, and the trip is handed to Trip.fromTripDetails as it is.
     */
    private static Trip parseTripDetails(ApolloResponse<TripDetailsQuery.Data> dataResponse) {
        TripDetailsQuery.Data data = dataResponse.data;
        if (data != null) {
            TripDetailsQuery.CurrentUser currentUser = data.getCurrentUser();
            if (currentUser != null) {
                TripDetailsQuery.Driver driver = currentUser.getDriver();
                if (driver != null) {
                    if (driver.getTrip() != null) {
                        Prefs.setDriverSuspended(driver.getSuspended());
                    }
                    return Trip.fromTripDetails(driver.getTrip());
                }
            }
        }
        return new Trip();
    }

    /**
     * Needs both the vehicle and its scoring, otherwise it fails with ApiException. The suspended
     * flag is written before the report is built and falls back to false when user or driver is
     * missing, overwriting an earlier stored true.
     */
    public Flowable<ScoringReport> getVehicleScoring(String vehicleId) {
        return Rx3Apollo.flowable(client.query(new VehicleScoringQuery(vehicleId)))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    try {
                        VehicleScoringQuery.Data data = (VehicleScoringQuery.Data) response.data;
                        if (data != null) {
                            VehicleScoringQuery.Vehicle vehicle = data.getVehicle();
                            if (vehicle != null && vehicle.getScoring() != null) {
                                VehicleScoringQuery.CurrentUser currentUser = data.getCurrentUser();
                                boolean suspended = false;
                                if (currentUser != null) {
                                    VehicleScoringQuery.Driver driver = currentUser.getDriver();
                                    if (driver != null) {
                                        suspended = driver.getSuspended();
                                    }
                                }
                                Prefs.setDriverSuspended(suspended);
                                // The report gets the current user as returned, which can be null
                                // here.
                                return ScoringReport.create(data.getVehicle(), data.getCurrentUser());
                            }
                        }
                        throw new ApiException("VehicleScoringQuery parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }


    /**
     * CacheFirst: asking again for the same coordinates reuses the cached result instead of a new
     * request. A missing payload is an error rather than an empty Address.
     */
    public Flowable<Address> reverseGeocode(double lat, double lng) {
        return Rx3Apollo.flowable(NormalizedCache.fetchPolicy(client.query(new ReverseGeocodingQuery(lat, lng)), FetchPolicy.CacheFirst))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(response -> {
                    try {
                        ReverseGeocodingQuery.ReverseGeocodingData data = (ReverseGeocodingQuery.ReverseGeocodingData) response.data;
                        if (data != null) {
                            ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding = data.getReverseGeocoding();
                            if (reverseGeocoding != null) {
                                return new Address(reverseGeocoding.getAddressFragment());
                            }
                        }
                        throw new ApiException("Error parsing ReverseGeocodingQuery response");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Must run before any request method. Builds the client against serverUrl, reuses the OkHttp
     * client from TermsRepository, and keeps normalized data in a 10 * 1024 * 1024 = 10,485,760
     * byte memory cache chained in front of an SQLite cache. Calling it again replaces the static
     * client; Flowables created earlier keep the call they were built with.
     */
    public void init(Context context) {
        NormalizedIdResolver idResolver = new NormalizedIdResolver();
        FieldIdResolver fieldIdResolver = new FieldIdResolver();

        ApolloClient.Builder stomBuilder = new ApolloClient.Builder()
                .serverUrl(serverUrl());

        OkHttpClient httpClient = TermsRepository.getInstance().getClient();
        // The SQLite file lives in the app's database directory; mkdirs creates that directory
        // when it is not there yet, since the cache factory is given only the file name and its
        // parent path.
        File cacheFile = context.getDatabasePath("com.example.newappcache_db");
        cacheFile.getParentFile().mkdirs();

        // NormalizedIdResolver keys the objects that are written and FieldIdResolver finds records
        // by a field's id argument; both map the Extended types to their base types so the two
        // agree. CacheAndNetwork becomes the default for every call here that sets no policy of
        // its own, and the three scalar adapters decode date, datetime and arbitrary-object
        // values.
        client = NormalizedCache.fetchPolicy(NormalizedCache.configureApolloClientBuilder(
                        com.apollographql.apollo3.network.OkHttpExtensionsKt.okHttpClient(stomBuilder, httpClient),
                        new MemoryCacheFactory(10 * 1024 * 1024)
                                .chain(new SqlNormalizedCacheFactory(cacheFile.getName(), cacheFile.getParent())),
                        idResolver,
                        fieldIdResolver,
                        false),
                        FetchPolicy.CacheAndNetwork)
                .addCustomScalarAdapter(DateScalarType.Companion.getType(), new DateOnlyAdapter())
                .addCustomScalarAdapter(DatetimeScalarType.Companion.getType(), new FallbackDateAdapter())
                .addCustomScalarAdapter(ArbitraryObjectType.Companion.getType(), new NestedDoubleMapAdapter())
                .build();

        // Installs the process-wide RxJava handler for errors that cannot be delivered, such as an
        // error arriving after the subscriber disposed; it replaces any handler set before.
        RxJavaPlugins.setErrorHandler(throwable -> reportUndeliverable(throwable));
    }

    /**
     * Emits the status enum or an ApiException error when payload or status is missing.
     */
    public Flowable<ResponseStatusEnum> setAppStatuses(boolean backgroundRefresh, boolean bluetooth,
                                                       boolean locationServices,
                                                       boolean pushNotifications, boolean wifi,
                                                       boolean lowPowerMode, boolean hasLocationPermission,
                                                       boolean hasBackgroundLocationPermission) {
        // Logs seven of the eight flags, all but backgroundRefresh, while the mutation sends six;
        // the two permission flags reach only this log line.
        Logger.debug(DravoRaApi.class.getSimpleName(), "App statuses: bt = "
                + bluetooth + "; loc = " + locationServices + "; pn = " + pushNotifications + "; wifi = " + wifi
                + "; lpm = " + lowPowerMode + "; loc perm = " + hasLocationPermission
                + "; bg loc perm = " + hasBackgroundLocationPermission);

        TrackAppStatusesMutation trackAppStatuses = new TrackAppStatusesMutation(backgroundRefresh,
                bluetooth,
                locationServices,
                pushNotifications,
                wifi,
                lowPowerMode);


        return Rx3Apollo.flowable(client.mutation(trackAppStatuses))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        TrackAppStatusesMutation.Data data = (TrackAppStatusesMutation.Data) dataResponse.data;
                        if (data != null) {
                            TrackAppStatusesMutation.TrackAppStatuses trackAppStatuses1 = data.getTrackAppStatuses();
                            if (trackAppStatuses1 != null) {
                                ResponseStatusEnum status = trackAppStatuses1.getStatus();
                                if (status != null) {
                                    return status;
                                }
                            }
                        }
                        throw new ApiException("SetTrackAppStatuses parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * clearCache runs immediately when login is called, even if the Completable is never
     * subscribed; the credentials are stored only on subscription.
     */
    public Completable login(String login, String password) {
        clearCache();
        return Completable.fromRunnable(() -> storeCredentials(login, password));
    }

    /**
     * Hands login and password to CredentialStore; nothing here contacts the server.
     */
    private void storeCredentials(String login, String password) {
        CredentialStore.INSTANCE.save(login, password);
    }

    /**
     * phone must not be null, since it is stripped at call time as in updateProfile; the other
     * fields go out unchanged. Emits the status enum or an ApiException error.
     */
    public Flowable<ResponseStatusEnum> contactAgent(String firstName, String lastName, String phone, String email, String postalCode) {
        ContactAgentMutation contactAgent = new ContactAgentMutation(firstName, lastName,
                phone.replaceAll("[\\-()\\s+]", ""), email, postalCode);
        return Rx3Apollo.flowable(client.mutation(contactAgent))
                .compose(ApiErrorChecker.checkForApiErrors())
                .map(dataResponse -> {
                    try {
                        ContactAgentMutation.ContactAgentData data = (ContactAgentMutation.ContactAgentData) dataResponse.data;
                        if (data != null) {
                            ContactAgentMutation.ContactAgent contactAgent1 = data.getContactAgent();
                            if (contactAgent1 != null) {
                                ResponseStatusEnum status = contactAgent1.getStatus();
                                if (status != null) {
                                    return status;
                                }
                            }
                        }
                        throw new ApiException("ContactAgentMutation parse error");
                    } catch (Throwable t) {
                        throw t;
                    }
                });
    }

    /**
     * Clears every record of the normalized store, memory and SQLite layers alike, so later
     * cache-first reads go back to the server.
     */
    public void clearCache() {
        NormalizedCache.getApolloStore(client).clearAll();
    }

    /**
     * Blocking DNS lookup of the host named by the dravora.online.host property, or a default
     * host, so it belongs off the main thread. An IOException, such as an unknown host, returns
     * false.
     */
    public boolean isOnline() {
        try {
            InetAddress ipAddr = InetAddress.getByName(System.getProperty("dravora.online.host", "google.com"));
            // A resolved address always has a non-empty text form, so any lookup that succeeds
            // returns true.
            return !ipAddr.getHostAddress().equals("");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * defer moves the blocking HTTP request to subscription time on the subscribing thread, so the
     * caller picks the scheduler, and each subscription makes a new request.
     */
    public Flowable<Pair<AppVersion, AppVersion>> getVersionStatus() {
        return Flowable.defer(() -> fetchVersionStatus());
    }

    /**
     * Reads the JSON fields "minimal" and "recommended" and emits them as a pair in that order.
     * The endpoint comes from dravora.versions.url when that property is set.
     */
    private Flowable<Pair<AppVersion, AppVersion>> fetchVersionStatus() {
        try {
            ResponseBody response = TermsRepository.getInstance().getClient()
                    .newCall(new Request.Builder()
                            .url(System.getProperty("dravora.versions.url", "https://console.tools.example/api/versions-manager/v1/projects/app/environments/prod/clients/android/versions/status"))
                            .build())
                    .execute().body();

            // string() reads the whole body and closes it.
            JSONObject jsonObject = new JSONObject(response.string());
            AppVersion minimal = new AppVersion(jsonObject.getString("minimal"));
            AppVersion recommended = new AppVersion(jsonObject.getString("recommended"));

            return Flowable.just(new Pair<>(minimal, recommended));

        } catch (Exception ex) {
            // Any failure, whether network, a null body, malformed JSON or a missing key, becomes
            // a Flowable error rather than a thrown exception.
            return Flowable.error(ex);
        }
    }

    /**
     * Returns null until init has run.
     */
    public ApolloClient getClient() {
        return client;
    }

    /**
     * The GraphQL server: the setting dravora.graphql.url (a system property, as the tests and the
     * start command set it for the stand-in on this machine), else the app's own server. The version
     * status has its own setting, dravora.versions.url.
     */
    private static String serverUrl() {
        return System.getProperty("dravora.graphql.url", "https://api.app.example");
    }

    /** Where the tracker uploads its points: /tracker on the same server. */
    public String getTrackerUrl() {
        // A leading slash makes resolve replace the whole path: a server URL whose path is
        // /v1/graphql yields the same scheme and host with the path /tracker.
        return HttpUrl.get(serverUrl()).resolve("/tracker").toString();
    }


    /**
     * Tags the crash report with the exception class and message, "No message" when there is none,
     * flags it as undeliverable and records it without rethrowing. A warning with the message also
     * goes to the log.
     */
    private static Unit reportUndeliverable(Throwable t) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Class", "" + t.getClass());
        String message = t.getMessage();
        crashlytics.setCustomKey("Message", (message != null ? message : "No message"));
        crashlytics.setCustomKey("Undeliverable exception", true);
        crashlytics.recordException(t);
        Logger.warn(TAG, "Undeliverable exception received, not sure what to do: " + t.getMessage());
        return Unit.INSTANCE;
    }
}
