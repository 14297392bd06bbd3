package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Records named app events (such as "bindDevice:SN") for analytics. This build keeps no analytics
 * service, so each event is written to the app log; the call never suspends.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    /** Records the event and returns Unit. */
    public Object track(String event, Continuation continuation) {
        SdkLogger.info(SdkLogger.DEFAULT, "track event: " + event, "EventTracker", 2);
        return Unit.INSTANCE;
    }
}
