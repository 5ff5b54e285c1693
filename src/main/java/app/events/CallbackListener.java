/*
 * Callback interface that receives each event as an EventSink of any type.
 */
package app.events;

public interface CallbackListener {
    void onEvent(EventSink<?> value);
}
