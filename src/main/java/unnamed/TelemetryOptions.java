package unnamed;

/** Options of the client telemetry service; api, when set, is sent as the "api" extra. */
public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
