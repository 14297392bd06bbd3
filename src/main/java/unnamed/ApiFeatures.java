package unnamed;

/** The API features clients declare in getFeatures(). */
public final class ApiFeatures {
    public static final ApiFeature[] CLIENT_TELEMETRY = {new ApiFeature("CLIENT_TELEMETRY", 1L)};

    private ApiFeatures() {
    }
}
