package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A Play services call that failed with a status (Play services' ApiException). */
public class ApiFailure extends ApiException {
    public final Status status;

    public ApiFailure(Status status) {
        super(status);
        this.status = status;
    }
}
