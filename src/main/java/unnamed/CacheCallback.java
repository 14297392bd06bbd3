package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the cached push message of a notification the user opened and hands it to the push handlers:
 * at once when a handler is set, else once PendingWork.resumeIfPossible runs. Values of other types are
 * ignored.
 */
public final class CacheCallback implements Function1<Object, Unit> {
    public final int kind;

    public CacheCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof PushMessage) {
            PendingWork.offer((PushMessage) value);
        }
        return Unit.INSTANCE;
    }
}
