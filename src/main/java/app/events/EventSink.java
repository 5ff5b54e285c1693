package app.events;

/**
 * A receiver of events of type T, handed to a CallbackListener.
 */
public interface EventSink<T> {
}
