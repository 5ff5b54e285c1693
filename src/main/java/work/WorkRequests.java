package work;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.obromex.dravora.network.SetupTrackerWorker;

/**
 * Builds the requests for the tracker setup work.
 */
public final class WorkRequests {

    private WorkRequests() {}

    /**
     * A one-time request for SetupTrackerWorker; inputData may be null for none.
     */
    public static OneTimeWorkRequest create(Data inputData) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SetupTrackerWorker.class);
        if (inputData != null) {
            builder.setInputData(inputData);
        }
        return builder.build();
    }
}
