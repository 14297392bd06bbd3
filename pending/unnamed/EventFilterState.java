package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class EventFilterState {
    /**
     * Starts from StreamTypes.STREAM_TYPES and EventTypes.DEFAULT. pendingEvents starts empty.
     */
    public final Set filters = v02.f0(zm8.e(StreamTypes.STREAM_TYPES, EventTypes.DEFAULT));
    public final ArrayList pendingEvents = new ArrayList();
}
