package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "lightTimer" section (ErrorReport). */
public final class ErrorReportSerializer extends ShadowSectionSerializer<ErrorReport> {
    public static final ErrorReportSerializer INSTANCE = new ErrorReportSerializer();

    private ErrorReportSerializer() {
    }

    @Override
    protected ErrorReport wrap(JsonElement element) {
        return new ErrorReport(element);
    }
}
