package unnamed;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

/**
 * A lazy supplier over a caught throwable. Kind 3 supplies the throwable itself (the seed of
 * AwsIotMqttClient's cause chain); every other kind (0, 12, 13, 14) supplies the text logged for it:
 * the throwable with its stack trace.
 */
public final class ErrorWrapper implements Function0<Object> {
    public final Throwable error;
    public final int kind;

    public ErrorWrapper(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return error;
        }
        return ExceptionsKt.stackTraceToString(error);
    }
}
