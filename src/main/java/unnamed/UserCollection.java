package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A user's collection of moments as the moments API sends it (UserCollectionSerializer reads and
 * writes it): id, published flag, owner name, device serial number, creation time, its files, the
 * alert time, the video mode and its tags. id, published, username, createTime and tags are
 * required; the others may be absent (null).
 */
@Serializable
public final class UserCollection {
    /**
     * Child serializers by element index; only fileList (5, a list of CollectionFile) and tags
     * (8, a list of MomentsTagLevelInfo) need one built lazily.
     */
    public static final Lazy[] childSerializers;

    public final long id;
    public final boolean published;
    public final String username;
    public final String serialNumber;
    public final long createTime;
    public final List fileList;
    public final Long alertTime;
    public final String videoMode;
    public final List tags;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] serializers = new Lazy[9];
        serializers[5] = LazyKt.lazy(mode, () -> new ArrayListSerializer(CollectionFileSerializer.INSTANCE));
        serializers[8] = LazyKt.lazy(mode, () -> new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE));
        childSerializers = serializers;
    }

    /** The deserializing constructor: bit i of seen is set when element i was read. */
    public UserCollection(int seen, long id, boolean published, String username, String serialNumber, long createTime, List fileList, Long alertTime, String videoMode, List tags) {
        if (279 != (seen & 279)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 279, UserCollectionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.published = published;
        this.username = username;
        this.serialNumber = (seen & 8) == 0 ? null : serialNumber;
        this.createTime = createTime;
        this.fileList = (seen & 32) == 0 ? null : fileList;
        this.alertTime = (seen & 64) == 0 ? null : alertTime;
        this.videoMode = (seen & 128) == 0 ? null : videoMode;
        this.tags = tags;
    }
}
