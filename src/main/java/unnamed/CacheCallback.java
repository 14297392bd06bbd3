package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the cached content of a notification the user opened (SdkPlugin.handlePushClick, read back by
 * NotificationContentStoreTask kind 4) and hands it to the notification handlers (NotificationHandlers).
 * (Kind 18 of the merged ConfigBlockDispatcher.)
 */
public final class CacheCallback implements Function1<Object, Unit> {
    public final int kind;

    public CacheCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        NotificationHandlers.handle((NotificationPayload) value);
        return Unit.INSTANCE;
    }
}
