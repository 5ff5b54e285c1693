/*
 * Collects the resource ids the tracking package uses: a label for each tracking state, the
 * notification's title and text, and the names of both notification channels. The tracking code
 * reads them from this one place instead of naming R entries directly.
 */
package com.obromex.tracking;

import com.obromex.dravora.R;

/**
 * The string resources of the tracking notification and its states.
 */
final class StringIds {
    static final int stateInactive = R.string.tracking_state_inactive;
    static final int stateActive = R.string.tracking_state_active;
    static final int stateMoving = R.string.tracking_state_moving;
    static final int stateIdling = R.string.tracking_state_idling;
    static final int stateDisabled = R.string.tracking_state_disabled;
    static final int stateUnplugged = R.string.tracking_state_unplugged;
    static final int statePaused = R.string.tracking_state_paused;
    static final int notificationTitle = R.string.tracking_notification_title;
    static final int notificationText = R.string.tracking_notification_text;
    static final int ongoingChannelName = R.string.tracking_ongoing_channel_name;
    static final int generalChannelName = R.string.tracking_general_channel_name;

    /**
     * The private constructor keeps the holder from being instantiated; only its static ids are
     * used.
     */
    private StringIds() {}
}
