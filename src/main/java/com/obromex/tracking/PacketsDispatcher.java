/*
 * Sends tracking time points to a server as gzip-compressed MessagePack over HTTP, either one
 * point right away or in batches read from the local database. A single-threaded scheduled
 * executor runs every send task, so tasks never overlap, and a sleeping retry holds up all queued
 * work. After each periodic batch, afterExecute checks the task's Boolean result and the two mode
 * flags to decide whether to schedule the next batch. Callers must call setDatabase before
 * starting periodic dispatching. PacketSender holds the shared packing, authentication, response
 * handling and backoff logic that both task types use.
 */
package com.obromex.tracking;

import app.tracking.prefs.AppInfo;
import app.tracking.prefs.EncryptedStringStore;
import app.tracking.prefs.PhysicalDataStore;
import app.tracking.prefs.SettingsStore;
import app.tracking.prefs.UserDataStore;

import android.text.TextUtils;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

class PacketsDispatcher {

    private static final String logTag = "E";
    /**
     * Static, so every task reads the prefix set most recently; it is put in front of the tracker
     * UUID in the x-mobile-id header.
     */
    private static String mobileIdPrefix = "";

    private ScheduledDispatcher dispatcher;

    /**
     * Holder idiom: INSTANCE is built the first time getInstance runs, and Java class
     * initialization makes that creation happen only once across threads.
     */
    static private class InstanceHolder {
        static final private PacketsDispatcher INSTANCE = new PacketsDispatcher();

        static PacketsDispatcher getInstance() {
            return INSTANCE;
        }
    }

    static PacketsDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Drain mode: the first batch runs at once, and each later batch follows with no delay while
     * batches keep returning true. The chain stops at the first false, which means the database is
     * empty or a send was canceled.
     */
    void startDispatching() {
        dispatcher.startPeriodicDispatching(0, false, true);
    }

    /**
     * Sends on the dispatcher thread. It queues behind any periodic batch that is running or
     * sleeping in backoff.
     */
    public void submitPoint(TimePoint tp) {
        dispatcher.dispatchPoint(tp);
    }

    /**
     * Must be called before either start method, because startPeriodicDispatching throws
     * IllegalStateException while db is null.
     */
    public void setDatabase(Database database) {
        dispatcher.setDatabase(database);
    }


    void setMobileIdPrefix(String prefix) {
        mobileIdPrefix = prefix;
    }

    /**
     * Timer mode: a new batch is scheduled delaySec seconds after each batch ends, whatever that
     * batch returned, until stopDispatching is called.
     */
    void startDispatchingUntilStopped(int delaySec) {
        dispatcher.startPeriodicDispatching(delaySec, true, false);
    }


    void stopDispatching() {
        dispatcher.stopPeriodicDispatching();
    }


    /**
     * One core thread keeps sends in order. With core timeout enabled and a 10 ms keep-alive, the
     * thread exits soon after the queue empties and a new one starts on the next submit.
     */
    private PacketsDispatcher() {
        dispatcher = new ScheduledDispatcher(1);
        dispatcher.setKeepAliveTime(10, TimeUnit.MILLISECONDS);
        dispatcher.allowCoreThreadTimeOut(true);
    }


    private static class ScheduledDispatcher extends ScheduledThreadPoolExecutor {

        /**
         * Read in afterExecute to decide on rescheduling. A batch that returns true reschedules
         * only when this flag is set.
         */
        private boolean dispatchUntilNoMoreData;
        /**
         * When set, rescheduling happens whatever the batch result is.
         */
        private boolean dispatchUntilStopped;
        /**
         * Non-null while a periodic batch is pending or running. startPeriodicDispatching uses it
         * to avoid scheduling a second chain.
         */
        private ScheduledFuture<?> scheduledFuture;
        /**
         * Delay used only for rescheduled batches. The first batch of a chain always starts at 0
         * seconds.
         */
        private int delaySeconds;
        private Database db;
        private OkHttpClient httpClient = (new OkHttpClient.Builder()).build();

        ScheduledDispatcher(int corePoolSize) {
            super(corePoolSize);
        }

        /**
         * Joins the message and each stack frame on its own line, then logs them after the
         * exception's simple class name.
         */
        void logException(Throwable t) {
            StringBuilder sb = new StringBuilder();
            sb.append(t.getMessage());
            StackTraceElement[] stackTrace = t.getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                for (StackTraceElement el : stackTrace) {
                    sb.append("\n");
                    sb.append(el.toString());
                }
            }
            String stackTrace2 = sb.toString();
            Logger
                .error(getLogTag(), t.getClass().getSimpleName() + (TextUtils.isEmpty(stackTrace2) ? "no message" : stackTrace2));
        }

        /**
         * Runs on the pool thread after each task. The result is read through Future.get, because
         * tasks started with submit or schedule hold their exception inside the Future, so
         * throwable usually arrives here as null.
         */
        @Override protected void afterExecute(Runnable runnable, Throwable throwable) {
            super.afterExecute(runnable, throwable);
            // A finished task is done, so get below returns at once and does not block.
            if (throwable == null && runnable instanceof Future && ((Future<?>)runnable).isDone()) {
                try {
                    Object result = ((Future<?>)runnable).get();
                    // SinglePointDispatchTask returns a Void null, so only PeriodicDispatchTask
                    // results reach the reschedule decision.
                    if (result != null) {
                        // The expression groups as (result && dispatchUntilNoMoreData) ||
                        // dispatchUntilStopped. In drain mode, true reschedules and false clears.
                        // In timer mode, both true and false reschedule.
                        if (((Boolean)result) && dispatchUntilNoMoreData || dispatchUntilStopped) {
                            Logger.debug(getLogTag(), "reset scheduledFuture");
                            UserDataStore.UserData userData = UserDataStore.getInstance().getData();
                            EncryptedStringStore.EncryptedStringData encryptedStringData =
                                EncryptedStringStore.getInstance().getData();
                            // Takes fresh user and token snapshots, so each batch uses the stored
                            // values current at the time it is scheduled.
                            scheduledFuture = schedule(
                                new PeriodicDispatchTask(httpClient, userData, encryptedStringData, db), delaySeconds,
                                TimeUnit.SECONDS
                            );
                        } else {
                            Logger.debug(getLogTag(), "clear scheduledFuture");
                            scheduledFuture = null;
                        }
                    }
                } catch (ExecutionException ee) {
                    logException(ee);
                    // The task's own exception is kept so that the shared block below logs it with
                    // its stack trace.
                    throwable = ee.getCause();
                } catch (InterruptedException ie) {
                    throwable = ie;
                    logException(throwable);
                    // Puts the interrupt flag back after InterruptedException cleared it.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    throwable = e;
                    logException(throwable);
                }
            } else {
                // Also reached when a task ended with a Throwable outside its Future; that
                // Throwable is still logged below.
                Logger.warn(getLogTag(), "afterExecute, something unexpected");
            }
            if (throwable != null) {
                Logger.error(getLogTag(), "afterExecute has exception");
                logException(throwable);
                throwable.printStackTrace();
            }
        }


        /**
         * A point that fails with result code 3 is stored in db so that a periodic batch can send
         * it later.
         */
        void dispatchPoint(TimePoint tp) {
            UserDataStore.UserData userData = UserDataStore.getInstance().getData();
            EncryptedStringStore.EncryptedStringData encryptedStringData = EncryptedStringStore.getInstance().getData();
            submit(new SinglePointDispatchTask(httpClient, userData, encryptedStringData, tp, db));
        }

        public void setDatabase(Database db) {
            this.db = db;
        }

        /**
         * The mode flags and delay are updated even while a chain is already running. A scheduled
         * chain picks them up when its current batch ends.
         */
        void startPeriodicDispatching(int delaySeconds, boolean dispatchUntilStopped, boolean dispatchUntilNoMoreData) {
            if (db == null) {
                throw new IllegalStateException("You should set database for PacketsDispatcher first.");
            }
            this.delaySeconds = delaySeconds;
            this.dispatchUntilStopped = dispatchUntilStopped;
            this.dispatchUntilNoMoreData = dispatchUntilNoMoreData;
            Logger.debug(
                getLogTag(), "startPeriodicDispatching: " + "dispatchUntilStopped=" + dispatchUntilStopped + ", " +
                    "dispatchUntilNoMoreData=" + dispatchUntilNoMoreData
            );
            // Only one chain exists at a time. A second start call changes the mode without
            // scheduling another batch.
            if (scheduledFuture == null) {
                Logger.debug("TAG", "Create new scheduledFuture");
                UserDataStore.UserData userData = UserDataStore.getInstance().getData();
                EncryptedStringStore.EncryptedStringData encryptedStringData =
                    EncryptedStringStore.getInstance().getData();
                scheduledFuture =
                    schedule(
                        new PeriodicDispatchTask(httpClient, userData, encryptedStringData, db), 0, TimeUnit.SECONDS
                    );
            }
        }

        /**
         * Clears both flags first, so a batch that is running now reaches the clear branch in
         * afterExecute and does not reschedule.
         */
        void stopPeriodicDispatching() {
            Logger.debug(getLogTag(), "stopPeriodicDispatching");
            dispatchUntilStopped = false;
            dispatchUntilNoMoreData = false;
            if (scheduledFuture != null) {
                if (scheduledFuture.getClass().equals(RunnableScheduledFuture.class)) {
                    remove((RunnableScheduledFuture)scheduledFuture);
                }
                Logger.debug(getLogTag(), "clear scheduledFuture(" + scheduledFuture.getClass() + ")");
                // With false, a batch that is already running is not interrupted. Only a batch
                // still waiting in the queue is prevented from starting.
                scheduledFuture.cancel(false);
                scheduledFuture = null;
            }
        }
    }


    static String getLogTag() {
        return logTag;
    }

    static String getMobileIdPrefix() {
        return mobileIdPrefix;
    }


    /**
     * Sends one point at once and always includes client info. A Void result means afterExecute
     * never reschedules from this task.
     */
    static class SinglePointDispatchTask extends PacketSender implements Callable<Void> {

        private Database db;
        TimePoint tp;

        SinglePointDispatchTask(OkHttpClient client, UserDataStore.UserData session,
            EncryptedStringStore.EncryptedStringData config, TimePoint tp, Database db) {
            super(client, session, config);
            this.tp = tp;
            this.db = db;
        }

        @Override public Void call() throws Exception {
            if (tp != null) {
                MessageBufferPacker pw = MessagePack.newDefaultBufferPacker();
                // Two top-level keys: the "data" entry written by packClientInfo, and
                // "time_points".
                pw.packMapHeader(2);
                packClientInfo(pw);
                pw.packString("time_points");
                pw.packArrayHeader(1);
                packTimePoint(tp, pw);
                String events = tp.getEvents().toString();
                // An exception from sendWithRetry, such as a non-auth 4xx, leaves call before the
                // insert, so the point is not stored.
                boolean sent = sendWithRetry(tp.getTrackerUuid(), pw.toByteArray(), true, events);
                // Only a canceled send (code 3) returns false. Network and 5xx failures keep
                // retrying inside sendWithRetry.
                if (!sent && db != null) {
                    Logger.debug(getLogTag(), "Single dispatch failed, saved for later.");
                    db.timePointDao().insert(tp);
                }
            }
            return null;
        }
    }


    /**
     * Sends one batch of stored points per run. It returns true when the caller may go on to the
     * next batch, and false when nothing is stored or the send was canceled.
     */
    static class PeriodicDispatchTask extends PacketSender implements Callable<Boolean> {

        private Database db;
        private String transferToDriverId;

        PeriodicDispatchTask(OkHttpClient client, UserDataStore.UserData session,
            EncryptedStringStore.EncryptedStringData config, Database db) {
            super(client, session, config);
            // Captured at construction. A non-empty value forces client info into this packet.
            this.transferToDriverId = session.getTokenValue();
            this.db = db;
        }

        @Override public Boolean call() throws Exception {
            // A null result means the database is empty, which ends a drain-mode chain through the
            // false return below.
            TimePoint tp = db.timePointDao().getLatest();
            if (tp != null) {
                String trackerUuid = tp.getTrackerUuid();
                if (TextUtils.isEmpty(trackerUuid)) {
                    Logger.debug(
                        getLogTag(), "Removing point without uuid: " + tp.getSpeedKpH() + "; " + tp.getEvents()
                    );
                    db.timePointDao().delete(tp);
                    // Deletes a point that has no tracker UUID and returns true, so drain mode
                    // moves straight on to the next stored point.
                    return true;
                }
                // Client info is added when a driver transfer id is pending, when any point holds
                // a "start" event, or when the only point has events.
                boolean sendAsEvent = !TextUtils.isEmpty(transferToDriverId);
                long now = System.currentTimeMillis();
                // The batch holds only points of the same tracker as the one getLatest returned.
                List<TimePoint> q = db.timePointDao().getRecentByTracker(100, trackerUuid);
                Iterator<TimePoint> i = q.iterator();
                while (i.hasNext()) {
                    TimePoint r = i.next();

                    // drop points whose timestamp is far from the current time
                    if (Math.abs(r.getDateTime().getTime() - now) > 315273600000L) {
                        Logger
                            .warn(
                                getLogTag(), r.toString() + " timestamp filtered: " +
                                    (double)r.getDateTime().getTime() / 1000.0
                            );
                        // Removes the point from both the database and q, so the array header
                        // built from q.size() matches the points packed.
                        db.timePointDao().delete(r);
                        i.remove();
                    } else if (r.hasEvents() && r.getEvents().contains("start")) {
                        sendAsEvent = true;
                    }
                }
                // Can be 0 when every point failed the timestamp check. The method still returns
                // true, so draining goes on.
                int points = q.size();
                if (points != 0) {
                    if (points == 1 && q.get(0).hasEvents()) {
                        sendAsEvent = true;
                    }
                    MessageBufferPacker pw = MessagePack.newDefaultBufferPacker();
                    // Without client info the top-level map holds only "time_points", so the
                    // header count drops from 2 to 1.
                    if (!sendAsEvent) {
                        pw.packMapHeader(1);
                    } else {
                        pw.packMapHeader(2);
                        packClientInfo(pw);
                    }
                    pw.packString("time_points");
                    pw.packArrayHeader(points);
                    for (TimePoint r : q) {
                        packTimePoint(r, pw);
                    }
                    // Every point in the batch has the same tracker UUID, so that UUID is used for
                    // the header and the token.
                    boolean sent = sendWithRetry(trackerUuid, pw.toByteArray(), true, "Few timepoints: " + q.size());
                    if (!sent) {
                        // The points stay in the database and are sent again by a later batch.
                        return false;
                    }
                    // Points are deleted only after a 2xx reply, so a failure or an exception
                    // never loses them.
                    db.timePointDao().deleteAll(q);
                }
                return true;
            }
            return false;
        }
    }


    /**
     * Each task makes its own sender, so backoff and the token-retry flag start again for every
     * task.
     */
    static class PacketSender {

        private static final MediaType mediaType = MediaType.parse("application/msgpack");

        private UserDataStore.UserData session;
        private EncryptedStringStore.EncryptedStringData config;
        private OkHttpClient httpClient;
        /**
         * Grows with each retryable failure and is never reset during the life of the sender.
         */
        private long backoffMillis;
        /**
         * Limits 401/403 recovery to one new token per failure streak.
         */
        private boolean tokenRetried;

        PacketSender(OkHttpClient client, UserDataStore.UserData session,
            EncryptedStringStore.EncryptedStringData config) {
            this.httpClient = client;
            this.session = session;
            this.config = config;
        }

        /**
         * Starts at 10000 ms, doubles, and is capped at 600000 ms. The sequence is 10000, 20000,
         * 40000, …, 320000, then 600000 for every later call.
         */
        private long nextBackoffMillis() {
            if (backoffMillis == 0) {
                backoffMillis = 10000;
            } else {
                backoffMillis *= 2;
            }
            if (backoffMillis > 1000 * 60 * 10) {
                backoffMillis = 1000 * 60 * 10;
            }
            return backoffMillis;
        }

        /**
         * Recursively writes JSON values as MessagePack. Nested objects always get their own map
         * header.
         */
        private void packArray(MessageBufferPacker pw, JSONArray arr, String key) throws IOException {
            pw.packArrayHeader(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                try {
                    Object v = arr.get(i);
                    if (v instanceof JSONObject) {
                        packObject(pw, (JSONObject)v, true);
                    } else if (v instanceof JSONArray) {
                        packArray(pw, (JSONArray)v, key);
                    } else {
                        packPrimitive(pw, v);
                    }
                } catch (JSONException e) {
                    Logger.error(getLogTag(), "Error parsing additional data value for array " + key + ", index: " + i);
                    e.printStackTrace();
                    // Writing nil for a bad element keeps the count given in the array header.
                    pw.packNil();
                }
            }
        }

        /**
         * With size false, no header is written, so the caller's own map header must already count
         * these keys.
         */
        private void packObject(MessageBufferPacker pw, JSONObject o, boolean size) throws IOException {
            if (size) {
                pw.packMapHeader(o.length());
            }
            for (Iterator it = o.keys(); it.hasNext(); ) {
                String key = (String)it.next();
                pw.packString(key);
                try {
                    Object v = o.get(key);
                    if (v instanceof JSONArray) {
                        packArray(pw, (JSONArray)v, key);
                    } else if (v instanceof JSONObject) {
                        packObject(pw, (JSONObject)v, true);
                    } else {
                        packPrimitive(pw, v);
                    }
                } catch (JSONException e) {
                    Logger.error(getLogTag(), "Error parsing additional data value: " + key);
                    e.printStackTrace();
                    pw.packNil();
                }
            }
        }

        /**
         * Only the exact boxed classes String, Integer, Float, Long and Double are typed. Any
         * other value, including Boolean and JSONObject.NULL, becomes nil.
         */
        private void packPrimitive(MessageBufferPacker pw, Object v) throws IOException {
            if (v != null) {
                Class<?> c = v.getClass();
                if (String.class.equals(c)) {
                    pw.packString((String)v);
                } else if (Integer.class.equals(c)) {
                    pw.packInt((Integer)v);
                } else if (Float.class.equals(c)) {
                    pw.packFloat((Float)v);
                } else if (Long.class.equals(c)) {
                    pw.packLong((Long)v);
                } else if (Double.class.equals(c)) {
                    pw.packDouble((Double)v);
                } else {
                    pw.packNil();
                    Logger.error(getLogTag(), "Unable to pack primitive: " + v.toString());
                }
            } else {
                pw.packNil();
                Logger.warn(getLogTag(), "Packing null.");
            }
        }

        // Returns 1 when done, 2 when the send should be retried later, 3 when dispatching is canceled.
        private int sendRequest(String trackerUuid, byte[] data, boolean compress, String message) throws Exception {
            // Result codes: 1 means stop with success, 2 means sendWithRetry sleeps and tries
            // again, and 3 means stop without success. An empty stored token is replaced with
            // encodeAndStore(trackerUuid), and an empty result from that cancels with 3.
            String token = config.getEncryptedValue();
            if (TextUtils.isEmpty(token)) {
                token = EncryptedStringStore.getInstance().encodeAndStore(trackerUuid);
                if (TextUtils.isEmpty(token)) {
                    Logger.error(getLogTag(), "Empty token, dispatching canceled: " + message);
                    return 3;
                }
            }
            // The target URL comes from the plain value of the same config snapshot that holds the
            // token.
            Request.Builder rb =
                new Request.Builder().url(config.getPlainValue()).header("x-mobile-id", getMobileIdPrefix() + trackerUuid)
                    .header("authorization", "Bearer " + token);
            // The compressed bytes are sent with Content-Encoding gzip, so the server must
            // decompress them before decoding MessagePack.
            if (compress) {
                rb.header("Content-Encoding", "gzip").post(RequestBody.create(mediaType, TrackingUtils.gzipCompress(data)));
            } else {
                rb.post(RequestBody.create(mediaType, data));
            }
            Response response;
            int code;
            ResponseBody body;
            // Any failure during the call, such as no network or a timeout, returns 2, so
            // sendWithRetry backs off and sends again.
            try {
                response = httpClient.newCall(rb.build()).execute();
                code = response.code();
                body = response.body();
            } catch (Exception e) {
                Logger.warn(getLogTag(), "Unable to send the request; " + e.getMessage());
                return 2;
            }
            // Gathers the server's message and errors fields from a JSON body for logging and
            // thrown exceptions. A body that is not JSON is only logged.
            String errorMessage = null;
            if (body != null) {
                String responseBody = body.string();
                try {
                    JSONObject json = new JSONObject(responseBody);
                    if (json.has("message")) {
                        errorMessage = json.getString("message");
                    }
                    if (json.has("errors")) {
                        errorMessage += ": " + json.getString("errors");
                    }
                } catch (JSONException e) {
                    Logger.warn(getLogTag(), "Cannot parse response: " + responseBody);
                }
            } else {
                Logger.warn(getLogTag(), "Response body is null");
            }
            if (code >= 200 && code <= 299) {
                Logger.info(getLogTag(), "Data sent: " + code);
                return 1;
            } else if (code == 401 || code == 403) {
                // On 401 or 403, a new token is generated and stored, and the request is sent once
                // more by recursion. If that second try also fails, the result is 3 and the flag
                // is reset.
                Logger.error(getLogTag(), code + ": " + errorMessage);
                if (tokenRetried) {
                    tokenRetried = false;
                    Logger.error(getLogTag(), "Token failure; dispatching canceled: " + message);
                    return 3;
                }
                EncryptedStringStore.getInstance().encodeAndStore(trackerUuid);
                tokenRetried = true;
                return sendRequest(trackerUuid, data, compress, message);
            } else if (code >= 400 && code <= 499) {
                // Other 4xx replies are not retried. The exception travels through sendWithRetry
                // and out of the task's call method.
                Logger.error(getLogTag(), code + ": " + errorMessage);
                throw new Exception(code + ": " + errorMessage);
            } else if (code < 500) {
                // Covers the remaining codes below 400, such as 1xx and 3xx, which also throw.
                Logger.error(getLogTag(), "Unknown error. " + errorMessage);
                throw new Exception("Unknown error. " + errorMessage);
            } else {
                // For 5xx, the x-request-id header is logged if present, and 2 makes the caller
                // retry with backoff.
                String req_id = response.header("x-request-id");
                Logger.error(
                    getLogTag(), code + ": " + errorMessage + ((req_id != null) ? "; x-request-id:" + req_id : "")
                );
                return 2;
            }
        }

        /**
         * Writes the "data" key and its map: application, module, phone and device_info, plus
         * transfer_to_driver_id when the session holds one. This is one entry in the caller's
         * top-level map header.
         */
        void packClientInfo(MessageBufferPacker pw) throws IOException {
            AppInfo profile = AppInfo.getInstance();
            String transferToDriverId = session.getTokenValue();

            pw.packString("data");
            if (TextUtils.isEmpty(transferToDriverId)) {
                pw.packMapHeader(4);
            } else {
                pw.packMapHeader(5);
                pw.packString("transfer_to_driver_id");
                pw.packString(transferToDriverId);
                // After the id is written into this packet, UserDataStore.updateToken(null) is
                // called, which changes the store for later snapshots.
                UserDataStore.getInstance().updateToken(null);
            }
            pw.packString("application");
            pw.packMapHeader(4);
            pw.packString("name");
            pw.packString(profile.getAppLabel());
            pw.packString("version");
            pw.packString(profile.getVersion());
            pw.packString("env");
            pw.packString(profile.getPackageName());
            pw.packString("account");
            pw.packString(session.getUserId());
            pw.packString("module");
            pw.packMapHeader(1);
            pw.packString("version");
            pw.packString("2.4.32");
            pw.packString("phone");
            pw.packMapHeader(3);
            pw.packString("uuid");
            pw.packString(session.getName());
            pw.packString("system");
            pw.packString("Android " + android.os.Build.VERSION.RELEASE);
            pw.packString("model");
            pw.packString(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);

            pw.packString("device_info");
            // Only settings level 1 gets a three-field device map. Any other level writes an empty
            // string as the value instead.
            if (SettingsStore.getInstance().getData().getLevel() == 1) {
                pw.packMapHeader(3);
                pw.packString("type");
                pw.packString("BOSCH");
                pw.packString("hardware_version");
                pw.packString("TEP120");
                pw.packString("software_version");
                pw.packString(PhysicalDataStore.getInstance().getData().getLabel());
            } else {
                // The value is still written, so the count of 4 or 5 in the enclosing map stays
                // correct.
                pw.packString("");
            }
        }

        /**
         * Top-level keys are timestamp, data, and optionally location and events. driver_uuid is
         * written last and goes inside the "data" map, whose header counts one extra entry for it.
         */
        void packTimePoint(TimePoint tp, MessageBufferPacker pw) throws IOException {
            // Location is left out unless both coordinates are nonzero. For example, latitude 0.0
            // with longitude 12.5 sends no location.
            boolean sendLocation = tp.getLatitude() != .0 && tp.getLongitude() != .0;
            boolean sendEvent = tp.hasEvents();

            pw.packMapHeader(2 + (sendLocation ? 1 : 0) + (sendEvent ? 1 : 0));

            pw.packString("timestamp");
            // Seconds as a double: a getTime of 1500 ms is sent as 1.5.
            pw.packDouble((double)tp.getDateTime().getTime() / 1000.0);

            if (sendLocation) {
                pw.packString("location");
                pw.packMapHeader(7);
                pw.packString("horizontal_accuracy");
                pw.packFloat(tp.getHorizontalAccuracy());
                pw.packString("vertical_accuracy");
                pw.packFloat(tp.getVerticalAccuracy());
                pw.packString("heading");
                pw.packFloat(tp.getHeading());
                pw.packString("altitude");
                pw.packDouble(tp.getAltitude());
                pw.packString("latitude");
                pw.packDouble(tp.getLatitude());
                pw.packString("longitude");
                pw.packDouble(tp.getLongitude());
                pw.packString("speed");
                pw.packFloat(tp.getSpeedKpH());
            }
            if (sendEvent) {
                Set<String> events = tp.getEvents();
                pw.packString("events");
                pw.packArrayHeader(events.size());
                for (String event : events) {
                    pw.packString(event);
                }
                pw.packString("data");
                String additionalData = tp.getAdditionalData();
                if (!TextUtils.isEmpty(additionalData)) {
                    JSONObject o = null;
                    try {
                        o = new JSONObject(additionalData);
                    } catch (JSONException e) {
                        Logger.error(getLogTag(), "Error parsing additional data for " + events + " event");
                        e.printStackTrace();
                    }
                    // Valid JSON {"a":1} gives a header of 2, for a→1 and driver_uuid. Invalid
                    // JSON leaves o null and gives a header of 1, for driver_uuid only.
                    pw.packMapHeader(1 + (o != null ? o.length() : 0));
                    if (o != null && o.length() > 0) {
                        packObject(pw, o, false);
                    }
                } else {
                    pw.packMapHeader(1);
                }
            } else {
                // Points without events still get a "data" map, with room for just the driver_uuid
                // entry written below.
                pw.packString("data");
                pw.packMapHeader(1);
            }

            pw.packString("driver_uuid");
            pw.packString(session.getEmail());
        }

        /**
         * Loops for as long as sendRequest returns 2, with no limit on attempts. The sleeps block
         * the one dispatcher thread, so every other queued send waits.
         */
        boolean sendWithRetry(String trackerUuid, byte[] data, boolean compress, String events) throws Exception {
            while (true) {
                int sent = sendRequest(trackerUuid, data, compress, events);
                if (sent == 1) {
                    return true;
                } else if (sent == 2) {
                    Thread.sleep(nextBackoffMillis());
                } else if (sent == 3) {
                    return false;
                }
            }
        }
    }
}
