/*
 * Turns screen and call broadcasts into phone-usage and call-usage events, gated by the last known
 * speed. A start seen at or below 1.34 m/s, or with no location, is held in a low-speed flag. It
 * is sent later if setState(3) arrives while the usage continues, and its end event is dropped if
 * the device is still slow when usage ends. The broadcast receiver is registered for any state
 * other than 1, and unregistering it also resets the usage flags.
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.Date;

public class PhoneUsageTracker extends AbstractEventSender {

    private static final String logTag = "G";
    private final Context context;

    /**
     * Guards against registering or unregistering the receiver twice.
     */
    private boolean receiverRegistered;
    /**
     * True from unlock until the screen turns off, whether or not the start event was sent.
     */
    private boolean phoneUsage = false;
    /**
     * Holds the previous call state; a repeated state broadcast is ignored against it.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    private boolean phoneUsageLowSpeed = false;
    private boolean callLowSpeed = false;
    private boolean incomingCall;
    /**
     * Set when ringing starts for incoming calls, or when the call goes off-hook for outgoing
     * calls. setState(3) replaces it when a deferred start is sent.
     */
    private Date callStartTime;
    private final TrackingService trackingService;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF: {
                    // Only a usage period that began with an unlock can end here.
                    if (phoneUsage) {
                        Location location = trackingService.getLastLocation();
                        // The end is dropped only when the start was deferred and the speed is
                        // still below 1.34 m/s. A null location sends the end event even after a
                        // deferred start.
                        if (location != null && location.getSpeed() < 1.34F && phoneUsageLowSpeed) {
                            Logger.debug(logTag, "PU ended on low speed");
                        } else {
                            sendEvent("phone_usage_end");
                        }
                        phoneUsage = false;
                        phoneUsageLowSpeed = false;
                    }
                    break;
                }
                case Intent.ACTION_USER_PRESENT: {
                    phoneUsage = true;
                    Location location = trackingService.getLastLocation();
                    // The speed must be strictly above 1.34 m/s, so exactly 1.34 or a null
                    // location defers the start.
                    if (location != null && location.getSpeed() > 1.34F) {
                        sendEvent("phone_usage_start");
                    } else {
                        Logger.debug(logTag, "PU started on low speed");
                        phoneUsageLowSpeed = true;
                    }
                    break;
                }
                case TelephonyManager.ACTION_PHONE_STATE_CHANGED: {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // A missing or unknown EXTRA_STATE is treated as idle.
                        int state = TelephonyManager.CALL_STATE_IDLE;
                        String ss = extras.getString(TelephonyManager.EXTRA_STATE);
                        String incomingNumber = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                        if (TelephonyManager.EXTRA_STATE_IDLE.equals(ss)) {
                            state = TelephonyManager.CALL_STATE_IDLE;
                        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(ss)) {
                            state = TelephonyManager.CALL_STATE_OFFHOOK;
                        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(ss)) {
                            state = TelephonyManager.CALL_STATE_RINGING;
                        }
                        onCallStateChanged(state, incomingNumber);
                    }
                    break;
                }
            }
        }
    };

    PhoneUsageTracker(TrackingService trackingService, Context context) {
        super(trackingService);
        this.trackingService = trackingService;
        this.context = context;
        // A missing READ_PHONE_STATE permission is reported and logged, and the tracker is still
        // built.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.READ_PHONE_STATE);
            Logger.error(this.getClass().getSimpleName(), "No "+Manifest.permission.READ_PHONE_STATE+" permission");
        }
    }

    @Override
    void destroy() {
        super.destroy();
        unregisterReceiver();
    }

    @Override
    void setState(int state) {
        super.setState(state);

        // Every state other than 1 keeps the receiver registered. The register call does nothing
        // if it is already registered.
        if (state != 1) {
            registerReceiver();
            if (state == 3) {
                // Sends a phone-usage start that was held back while slow, once state 3 is set.
                if (phoneUsage && phoneUsageLowSpeed) {
                    Logger.debug(logTag, "PU started on low speed, but now moving");
                    phoneUsageLowSpeed = false;
                    sendEvent("phone_usage_start");
                }
                // A held-back call start is sent with a new timestamp, so the call time is counted
                // from when the state changed.
                if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK && callLowSpeed) {
                    Logger.debug(logTag, "CU started on low speed, but now moving");
                    callLowSpeed = false;
                    callStartTime = new Date();
                    if (incomingCall) {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("incoming_call_start", callStartTime);
                    } else {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("outgoing_call_start", callStartTime);
                    }
                }
            }
        } else {
            unregisterReceiver();
        }
    }

    private void onCallStateChanged(int state, String incomingNumber) {
        // Android can repeat the same state, and without this check the start or end events would
        // be sent twice.
        if (lastCallState == state) {
            return;
        }

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING: {
                incomingCall = true;
                callStartTime = new Date();
                break;
            }
            case TelephonyManager.CALL_STATE_OFFHOOK: {
                // Going off-hook without ringing first is an outgoing call, and its start time is
                // now.
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    incomingCall = false;
                    callStartTime = new Date();
                    Location location = trackingService.getLastLocation();
                    if (location != null && location.getSpeed() > 1.34F) {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("outgoing_call_start", callStartTime);
                    } else {
                        Logger.debug(logTag, "CU started on low speed");
                        callLowSpeed = true;
                    }
                } else {
                    // An answered incoming call reuses the ringing time as its start time.
                    Location location = trackingService.getLastLocation();
                    if (location != null && location.getSpeed() > 1.34F) {
                        sendEvent("call_usage_start", callStartTime);
                        sendEvent("incoming_call_start", callStartTime);
                    } else {
                        Logger.debug(logTag, "CU started on low speed");
                        callLowSpeed = true;
                    }
                }
                break;
            }
            case TelephonyManager.CALL_STATE_IDLE: {
                // Ringing then idle is a missed or rejected call, so no end events are sent.
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    if (incomingCall) {
                        Location location = trackingService.getLastLocation();
                        // A start that was never sent gets no end while speed stays below 1.34
                        // m/s. A null location sends the end.
                        if (location != null && location.getSpeed() < 1.34F && callLowSpeed) {
                            Logger.debug(logTag, "CU ended on low speed");
                        } else {
                            sendEvent("call_usage_end");
                            sendEvent("incoming_call_end");
                        }
                        callLowSpeed = false;
                    } else {
                        Location location = trackingService.getLastLocation();
                        if (location != null && location.getSpeed() < 1.34F && callLowSpeed) {
                            Logger.debug(logTag, "CU ended on low speed");
                        } else {
                            sendEvent("call_usage_end");
                            sendEvent("outgoing_call_end");
                        }
                        callLowSpeed = false;
                    }
                }
                break;
            }
        }
        // Updated after the switch, so each case above sees the previous state.
        lastCallState = state;
    }

    /**
     * Listens for unlock, screen off and phone-state changes through one receiver.
     */
    private void registerReceiver() {
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);

            context.registerReceiver(receiver, intentFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
            // Clears usage state so that a later registration does not send ends for usage that
            // began before unregistering.
            phoneUsage = false;
            lastCallState = TelephonyManager.CALL_STATE_IDLE;
            phoneUsageLowSpeed = false;
            callLowSpeed = false;
        }
    }
}
