package unnamed;

import com.google.android.gms.common.Feature;

/** The API features clients declare in getFeatures(). */
public final class ApiFeatures {
    public static final Feature[] CLIENT_TELEMETRY = {new Feature("CLIENT_TELEMETRY", 1L)};

    private ApiFeatures() {
    }
}
