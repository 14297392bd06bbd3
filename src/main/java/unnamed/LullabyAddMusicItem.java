package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A music item added to a device's lullaby list (serial name com.netviewtech.sdk.device.lullaby.LullabyAddMusicItem),
 * written and read by LullabyAddMusicItemSerializer. All six fields are required.
 */
public final class LullabyAddMusicItem {
    public final String name;
    public final String id;
    public final boolean isDefault;
    public final String url;
    public final String md5;
    public final int size;

    public LullabyAddMusicItem(String name, String id, boolean isDefault, String url, String md5, int size) {
        this.name = name;
        this.id = id;
        this.isDefault = isDefault;
        this.url = url;
        this.md5 = md5;
        this.size = size;
    }

    /** Used by the serializer: bits 0..5 of seen mark name, id, isDefault, url, md5, size. */
    public LullabyAddMusicItem(int seen, int size, String name, String id, String url, String md5, boolean isDefault) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, LullabyAddMusicItemSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.id = id;
        this.isDefault = isDefault;
        this.url = url;
        this.md5 = md5;
        this.size = size;
    }

    @Override
    public String toString() {
        return "LullabyAddMusicItem(name=" + name + ", id=" + id + ", isDefault=" + isDefault + ", url=" + url
                + ", md5=" + md5 + ", size=" + size + ")";
    }
}
