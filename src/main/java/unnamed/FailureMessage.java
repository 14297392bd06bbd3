/*
 * Builds, on demand, a log message for a failed close or open. The message names the resource held
 * in nameRef and ends with the full stack trace of the stored exception.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class FailureMessage implements Function0 {
    public final Exception cause;
    public final ValueRef nameRef;
    public final int mode;

    public FailureMessage(ValueRef nameRef, Exception cause, int mode) {
        this.mode = mode;
        this.nameRef = nameRef;
        this.cause = cause;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects the close wording, and every other mode value falls to the open wording.
        // The name is read from nameRef when invoke runs, not when the object is built.
        switch(this.mode) {
            case 0: {
                return LogUtils.buildString4Strings("Failed to close ", (String)this.nameRef.value, ", ", ExceptionsKt.stackTraceToString(this.cause));
            }
            default: {
                return LogUtils.buildString4Strings("Failed to open ", (String)this.nameRef.value, ", ", ExceptionsKt.stackTraceToString(this.cause));
            }
        }
    }
}
