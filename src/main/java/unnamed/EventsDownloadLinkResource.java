package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * EventsDownloadLinkResource, as EventsDownloadLinkResourceSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class EventsDownloadLinkResource {
    /** Lazy child serializers by element index: videoFileList (1) and picList (2) are lists of link strings. */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};
    public final String alarmId;
    public final List videoFileList;
    public final List picList;
    public final long expiredTime;
    public final boolean thumbnailEnabled;

    /** The deserializing constructor: seen must hold every required bit (15). */
    public EventsDownloadLinkResource(int seen, String alarmId, List videoFileList, List picList, long expiredTime, boolean thumbnailEnabled) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, EventsDownloadLinkResourceSerializer.INSTANCE.getDescriptor());
        }
        this.alarmId = alarmId;
        this.videoFileList = videoFileList;
        this.picList = picList;
        this.expiredTime = expiredTime;
        this.thumbnailEnabled = (seen & 16) != 0 ? thumbnailEnabled : false;
    }
}
