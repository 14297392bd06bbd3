package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.common.base.Preconditions;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult resolution;

    public ResolvableConnectionException(ConnectionResult result) {
        // Requires a result with a non-zero error code and a resolution; any other result makes checkArgument
        // throw.
        Preconditions.checkArgument(result.getErrorCode() != 0 && result.getResolution() != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.resolution = result;
    }
}
