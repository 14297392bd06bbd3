package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Helper class to create a result object based on the <code>Status</code> instance.
 */
public abstract class ResultFactory {
    public static ApiFailure fromStatus(Status status) {
        if (status.getResolution() != null) {
            return new StatusException(status);
        } else {
            return new ApiFailure(status);
        }
    }
}
