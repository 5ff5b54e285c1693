package activityresult;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed contract for launching a component with an {@link Intent} and turning its result
 * into an output of type {@code O}.
 *
 * @param <I> The type of the input required to launch.
 * @param <O> The type of the output returned as the result.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Builds the intent that starts the request.
     *
     * @param context context
     * @param input typed input to convert to an Intent
     * @return Intent that can be launched
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Returns a result that is available without launching anything, or null when a launch
     * is needed. The default implementation always returns null.
     *
     * @param context context
     * @param input typed input
     * @return null or result SynchronousResult
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        // Checks the context even though the default result ignores it.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Converts a result code and result data into the output type.
     *
     * @param resultCode resultCode
     * @param intent Intent
     * @return converted output object
     */
    public abstract O parseResult(int resultCode, Intent intent);


    /**
     * Wraps a result that is available without a launch.
     */
    public static final class SynchronousResult<T> {
        /**
         * May hold null; a result wrapping null still means no launch is needed, unlike
         * getSynchronousResult returning null.
         */
        private final T value;

        /**
         * Constructs a SynchronousResult
         *
         * @param value value
         */
        public SynchronousResult(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }
}
