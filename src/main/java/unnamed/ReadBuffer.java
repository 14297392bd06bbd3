package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clock a read timeout measures with (StreamUtils.streamEx, kind 16): each call answers the
 * current wall-clock time in milliseconds.
 */
public final class ReadBuffer implements Function0<Long> {
    public final int kind;

    public ReadBuffer(int kind) {
        this.kind = kind;
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
