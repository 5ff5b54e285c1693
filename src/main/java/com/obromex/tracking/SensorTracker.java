/*
 * Buffers recent linear-acceleration samples while the tracking state indicates movement, and
 * sends a "significant_motion" event whenever the one-shot motion trigger fires. The constructor
 * looks up both sensors and arms the trigger right away. setState registers or unregisters the
 * acceleration listener as the state changes, the listener pushes samples into pendingSamples, and
 * drainSamples hands them out and clears the buffer. destroy releases every sensor registration
 * and nulls the fields, so later calls do nothing.
 */
package com.obromex.tracking;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SensorTracker extends AbstractEventSender {

    /**
     * Bounded map: because accessOrder is false, entries stay in insertion order, and the oldest
     * one is evicted once more than MAX_SIZE entries exist.
     */
    static class SampleCache<K, V> extends LinkedHashMap<K, V> {

        private static final int MAX_SIZE = 10;

        SampleCache(int initialCapacity, float loadFactor, boolean accessOrder) {
            super(initialCapacity, loadFactor, accessOrder);
        }

        /**
         * Runs after each put. Example: after timestamps 1 to 11 are inserted, size 11 > 10 drops
         * timestamp 1 and leaves ten entries.
         */
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > MAX_SIZE;
        }
    }

    private SensorManager sensorManager;
    private Sensor linearAccelSensor;
    private Sensor significantMotionSensor;
    private SensorEventHandler accelListener;
    private TriggerEventHandler motionTriggerListener;
    /**
     * Keyed by sensor timestamp, so a repeated timestamp replaces the earlier sample. The
     * synchronized wrapper serializes puts from sensor callbacks with drainSamples, which locks
     * the same object.
     */
    private Map<Long, float[]> pendingSamples = Collections.synchronizedMap(new SampleCache<Long, float[]>(14, 0.7F, false));
    /**
     * True while accelListener is registered with sensorManager; keeps setState from registering
     * or unregistering twice.
     */
    private boolean registered;

    static class SensorEventHandler implements SensorEventListener {
        /**
         * Holds the tracker only weakly. Once the tracker is collected, callbacks are ignored.
         */
        WeakReference<SensorTracker> owner;

        SensorEventHandler(SensorTracker owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            SensorTracker tracker = owner.get();
            if (tracker != null) {
                // The values array is cloned because the platform may reuse it for later events.
                tracker.putSample(sensorEvent.timestamp, sensorEvent.values.clone());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }

    static class TriggerEventHandler extends TriggerEventListener {

        WeakReference<SensorTracker> owner;

        TriggerEventHandler(SensorTracker owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onTrigger(TriggerEvent sensorEvent) {
            SensorTracker tracker = owner.get();
            if (tracker != null) {
                tracker.sendEvent("significant_motion");
                // Significant motion is a one-shot trigger that disarms after firing, so it must
                // be requested again to catch the next motion.
                tracker.rearmTrigger();
            }
        }
    }

    /**
     * If no SensorManager is available, every sensor field stays null and all later methods skip
     * the sensor calls. The acceleration listener is created here but not registered until
     * setState reports movement.
     */
    SensorTracker(EventCallback callback, Context context, boolean enableMotionTrigger) {
        super(callback);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // init linear acceleration sensor
            linearAccelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
            if (linearAccelSensor != null ) {
                accelListener = new SensorEventHandler(this);
            }
            // init significant motion trigger if requested
            if (enableMotionTrigger) {
                significantMotionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
                if (significantMotionSensor != null) {
                    motionTriggerListener = new TriggerEventHandler(this);
                    sensorManager.requestTriggerSensor(motionTriggerListener, significantMotionSensor);
                }
            }
        }
    }

    private void putSample(long timestamp, float[] sample) {
        pendingSamples.put(timestamp, sample);
    }

    void rearmTrigger() {
        if (sensorManager != null && significantMotionSensor != null && motionTriggerListener != null) {
            sensorManager.requestTriggerSensor(motionTriggerListener, significantMotionSensor);
        }
    }

    @Override
    void destroy() {
        // Cancels the trigger and unregisters the listener before nulling the fields. This order
        // matters because the platform calls need the live references.
        super.destroy();
        if (sensorManager != null) {
            if (significantMotionSensor != null && motionTriggerListener != null) {
                sensorManager.cancelTriggerSensor(motionTriggerListener, significantMotionSensor);
                motionTriggerListener = null;
                significantMotionSensor = null;
            }
            if (linearAccelSensor != null && accelListener != null) {
                sensorManager.unregisterListener(accelListener);
                registered = false;
                accelListener = null;
                linearAccelSensor = null;
            }
            sensorManager = null;
        }
    }

    @Override
    void setState(int state) {
        super.setState(state);
        if (sensorManager != null && linearAccelSensor != null && accelListener != null) {
            // Any state not listed here, such as STATE_DRIVER_CHANGED, leaves the current
            // registration unchanged.
            switch (state) {
                case ModusTracking.STATE_MOTION:
                case ModusTracking.STATE_MOVING:
                case ModusTracking.STATE_IDLING:
                    if (!registered) {
                        // The sampling period is given in microseconds: 100000 µs is 100 ms, about
                        // ten samples per second.
                        sensorManager.registerListener(accelListener, linearAccelSensor, Math.round(100000f));
                        registered = true;
                    }
                    break;
                case ModusTracking.STATE_DOWN:
                case ModusTracking.STATE_PARKED:
                case ModusTracking.STATE_PAUSED:
                case ModusTracking.STATE_UNPLUGGED:
                    if (registered) {
                        sensorManager.unregisterListener(accelListener);
                        registered = false;
                    }
                    break;
            }
        }
    }

    /**
     * Returns the buffered samples oldest first, at most ten of them, and then empties the buffer;
     * with no samples it returns an empty list. Holding the map's lock while iterating keeps
     * sensor callbacks from changing the map mid-copy.
     */
    List<float[]> drainSamples() {
        synchronized (pendingSamples) {
            List<float[]> samples = new ArrayList<>(pendingSamples.size());
            for (Long timestamp : pendingSamples.keySet()) {
                samples.add(pendingSamples.get(timestamp));
            }
            pendingSamples.clear();
            return samples;
        }
    }
}
