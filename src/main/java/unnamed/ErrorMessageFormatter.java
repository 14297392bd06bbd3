package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The error MotionPropertyBinding logs (kind 10) when a stored value of its property does not
 * decode: built only when the log asks for it.
 */
public final class ErrorMessageFormatter implements Function0<Object> {
    public final ThrottledCache property;
    public final Throwable error;
    public final int kind;

    public ErrorMessageFormatter(ThrottledCache property, Throwable error, int kind) {
        this.property = property;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.property.name + " failed to load " + this.property.key.name() + ", error:" + this.error;
    }
}
