package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class EventFilterState {
    /**
     * Starts from StreamTypes.STREAM_TYPES and EventTypes.DEFAULT. pendingEvents starts empty.
     */
    public final Set filters = CollectionsKt.toMutableSet(SetsKt.plus(StreamTypes.STREAM_TYPES, EventTypes.DEFAULT));
    public final ArrayList pendingEvents = new ArrayList();
}
