package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A Play services call that failed with a status (Play services' ApiException). */
public class ApiFailure extends ApiException {
    public ApiFailure(Status status) {
        super(status);
    }
}
