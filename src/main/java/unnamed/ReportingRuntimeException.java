/*
 * Runtime exception whose message-only constructor may send an error report; the other
 * constructors never report, and toString shows just the message.
 */
package unnamed;

import java.util.Random;

public class ReportingRuntimeException extends RuntimeException {
    public ReportingRuntimeException(String message) {
        super(message);
        Random random = new Random();
        // Reports roughly half of the messages while reporting is enabled
        if (message != null && SdkContext.errorReportingEnabled.get() && random.nextInt(100) > 50) {
            ReportExceptionKt.report(new ErrorReportEvent(message), ReportType.ErrorReport);
        }
    }

    @Override
    public String toString() {
        String detailMessage = getMessage();
        // A null message prints as an empty string, with no class name.
        return detailMessage == null ? "" : detailMessage;
    }

    public ReportingRuntimeException() {
    }

    public ReportingRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public ReportingRuntimeException(Throwable th) {
        super(th);
    }
}
