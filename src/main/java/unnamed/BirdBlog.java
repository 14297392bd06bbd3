package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * One post of the bird blog (serial name com.netviewtech.sdk.http.api.blog.BirdBlog), written and read by
 * BirdBlogSerializer: id, createTime and title are required, the others default to null.
 */
public final class BirdBlog {
    /**
     * Serializer of fileList (6). CHOSEN: each file kept as the JSON the server sends; the code holds no class of
     * the item.
     */
    public static final Lazy[] childSerializers = new Lazy[8];

    static {
        childSerializers[6] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer()));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return BirdBlogSerializer.INSTANCE;
    }

    public final int id;
    public final long createTime;
    public final String title;
    public final String subtitle;
    public final String content;
    public final String author;
    public final List fileList;
    public final String sourceUrl;

    public BirdBlog(int id, long createTime, String title, String subtitle, String content, String author, List fileList, String sourceUrl) {
        this.id = id;
        this.createTime = createTime;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.author = author;
        this.fileList = fileList;
        this.sourceUrl = sourceUrl;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public BirdBlog(int seen, int id, long createTime, String title, String subtitle, String content, String author, List fileList, String sourceUrl) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BirdBlogSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.createTime = createTime;
        this.title = title;
        this.subtitle = (seen & 0x8) != 0 ? subtitle : null;
        this.content = (seen & 0x10) != 0 ? content : null;
        this.author = (seen & 0x20) != 0 ? author : null;
        this.fileList = (seen & 0x40) != 0 ? fileList : null;
        this.sourceUrl = (seen & 0x80) != 0 ? sourceUrl : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BirdBlog)) {
            return false;
        }
        BirdBlog other = (BirdBlog) o;
        return this.id == other.id && this.createTime == other.createTime && Objects.equals(this.title, other.title)
                && Objects.equals(this.subtitle, other.subtitle) && Objects.equals(this.content, other.content)
                && Objects.equals(this.author, other.author) && Objects.equals(this.fileList, other.fileList)
                && Objects.equals(this.sourceUrl, other.sourceUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.createTime, this.title, this.subtitle, this.content, this.author, this.fileList, this.sourceUrl);
    }

    @Override
    public String toString() {
        return "BirdBlog(id=" + this.id + ", createTime=" + this.createTime + ", title=" + this.title + ", subtitle=" + this.subtitle
                + ", content=" + this.content + ", author=" + this.author + ", fileList=" + this.fileList + ", sourceUrl=" + this.sourceUrl + ")";
    }
}
