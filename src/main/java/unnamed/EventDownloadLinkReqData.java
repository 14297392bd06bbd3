package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * EventDownloadLinkReqData, as EventDownloadLinkReqDataSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read; a missing dataGroup is empty, a missing labelMask or type is 0, others null.
 */
public final class EventDownloadLinkReqData {
    /** Lazy child serializers by element index: dataGroup (2) and pictureList (6) are lists of strings. */
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};
    public final String serialNumber;
    public final String alarmId;
    public final List dataGroup;
    public final String recordDir;
    public final String aiRecordDir;
    public final String pic;
    public final List pictureList;
    public final Integer labelMask;
    public final int type;

    /** The deserializing constructor: seen must hold every required bit (11). */
    public EventDownloadLinkReqData(int seen, String serialNumber, String alarmId, List dataGroup, String recordDir, String aiRecordDir, String pic, List pictureList, Integer labelMask, int type) {
        if ((seen & 11) != 11) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, EventDownloadLinkReqDataSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.alarmId = alarmId;
        this.dataGroup = (seen & 4) != 0 ? dataGroup : CollectionsKt.emptyList();
        this.recordDir = recordDir;
        this.aiRecordDir = (seen & 16) != 0 ? aiRecordDir : null;
        this.pic = (seen & 32) != 0 ? pic : null;
        this.pictureList = (seen & 64) != 0 ? pictureList : null;
        this.labelMask = (seen & 128) != 0 ? labelMask : Integer.valueOf(0);
        this.type = (seen & 256) != 0 ? type : 0;
    }
}
