package unnamed;

import com.google.common.base.Preconditions;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult resolution;

    public ResolvableConnectionException(ConnectionResult result) {
        // Requires a result with non-zero w and non-null x; any other result makes checkArgument
        // throw.
        Preconditions.checkArgument(result.w != 0 && result.x != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.resolution = result;
    }
}
