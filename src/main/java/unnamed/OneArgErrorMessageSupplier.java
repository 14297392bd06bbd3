/*
 * Deferred builder of a log message. invoke picks a template by kind, fills in arg and appends the
 * full stack trace of error, so the text is built only when something calls invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class OneArgErrorMessageSupplier implements Function0 {
    public final String arg;
    public final Exception error;
    public final int kind;

    public OneArgErrorMessageSupplier(final String arg, final Exception error, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 select fixed templates; any other value falls to the default line form.
        switch (this.kind) {
            case 0:
                return "Failed to refresh device list " + this.arg + "! err: " + ExceptionsKt.stackTraceToString(this.error);
            case 1:
                return "DeviceRawData.invalidateSnapshot(" + this.arg + ") err: " + ExceptionsKt.stackTraceToString(this.error);
            case 2:
                // Kinds 2, 4 and 5 also convert the error to an error result and put its string
                // form inside the parentheses.
                return this.arg + " listOpenDoorSchedules error(" + ErrorResultsKt.toErrorResultString(ErrorResultsKt.toErrorResult(this.error)) + "): " + ExceptionsKt.stackTraceToString(this.error);
            case 3:
                // Example: arg x gives list approvals  error(x): followed by the stack trace.
                return "list approvals  error(" + this.arg + "): " + ExceptionsKt.stackTraceToString(this.error);
            case 4:
                return this.arg + " listRelationships error(" + ErrorResultsKt.toErrorResultString(ErrorResultsKt.toErrorResult(this.error)) + "): " + ExceptionsKt.stackTraceToString(this.error);
            case 5:
                return this.arg + " listRelationships error(" + ErrorResultsKt.toErrorResultString(ErrorResultsKt.toErrorResult(this.error)) + "): " + ExceptionsKt.stackTraceToString(this.error);
            default:
                return "line: " + this.arg + ", error: " + ExceptionsKt.stackTraceToString(this.error);
        }
    }
}
