package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas grouped in one class, the case chosen by kind: 18 and 19 format one byte of a
 * GattCallback data dump as two hex digits (for joinToString); 28 is H26xMediaCodecEngine's lazy
 * log-tag initializer, giving the tag the engine was built with.
 */
public final class IndexedLambda implements Function0, Function1 {
    public final Object owner;
    public final int kind;

    public IndexedLambda(int kind) {
        this(null, kind);
    }

    public IndexedLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((H26xMediaCodecEngine) this.owner).logTag;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02X", ((Byte) value).byteValue());
    }
}
