package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventBundle
{
    public static final EventBundleCompanion Companion;
    public final String note;
    public final String eventType;
    public final long timestamp;
    public final List payloadIds;
    public final List tags;
    public static final Lazy[] lazySerializers;
    
    static {
        Companion = new EventBundleCompanion();
        final LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[] { null, null, LazyKt.lazy(publication, new IndexedLazyInit(18)), LazyKt.lazy(publication, new IndexedLazyInit(19)), null };
    }
    
    public EventBundle(final int seen, final String eventType, final long timestamp, final List payloadIds, final List tags, String note) {
        if (0xF != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, EventBundleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.payloadIds = payloadIds;
        this.tags = tags;
        if ((seen & 0x10) == 0x0) {
            note = null;
        }
        this.note = note;
    }
}
