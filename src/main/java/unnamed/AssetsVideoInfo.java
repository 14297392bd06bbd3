package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.flutter.avutils.AssetsVideoInfo; AssetsVideoInfoSerializer reads and writes it. */
public final class AssetsVideoInfo {
    public static final Companion Companion = new Companion();

    public final int width;
    public final int height;
    public final int codec;
    public final int pixelFormat;
    public final String name;
    public final String path;
    public final String md5;

    public AssetsVideoInfo(int width, int height, int codec, int pixelFormat, String name, String path, String md5) {
        this.width = width;
        this.height = height;
        this.codec = codec;
        this.pixelFormat = pixelFormat;
        this.name = name;
        this.path = path;
        this.md5 = md5;
    }

    /** Used by AssetsVideoInfoSerializer: bit i of mask is set when element i was read; a missing optional element keeps its default. */
    public AssetsVideoInfo(int mask, int width, int height, int codec, int pixelFormat, String name, String path, String md5) {
        if ((mask & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(mask, 127, AssetsVideoInfoSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
        this.codec = codec;
        this.pixelFormat = pixelFormat;
        this.name = name;
        this.path = path;
        this.md5 = md5;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) AssetsVideoInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssetsVideoInfo)) return false;
        AssetsVideoInfo that = (AssetsVideoInfo) other;
        return Objects.equals(this.width, that.width) && Objects.equals(this.height, that.height) && Objects.equals(this.codec, that.codec) && Objects.equals(this.pixelFormat, that.pixelFormat) && Objects.equals(this.name, that.name) && Objects.equals(this.path, that.path) && Objects.equals(this.md5, that.md5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, codec, pixelFormat, name, path, md5);
    }

    @Override
    public String toString() {
        return "AssetsVideoInfo(width=" + width + ", height=" + height + ", codec=" + codec + ", pixelFormat=" + pixelFormat + ", name=" + name + ", path=" + path + ", md5=" + md5 + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return AssetsVideoInfo.serializer();
        }
    }
}
