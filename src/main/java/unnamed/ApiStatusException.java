package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed Play services call whose status carries a resolution the user can start. */
public class ApiStatusException extends ApiFailure {
    public ApiStatusException(Status status) {
        super(status);
    }
}
