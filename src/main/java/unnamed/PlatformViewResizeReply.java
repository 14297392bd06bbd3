package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers a platform-views "resize" call once the view has its new buffer size: a(width, height)
 * replies {width, height}; a null size replies an error. kind is the role the caller gives it.
 */
public final class PlatformViewResizeReply {
    public final MethodChannel.Result result;
    public final int kind;

    public PlatformViewResizeReply(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    public void a(Integer width, Integer height) {
        if (width == null || height == null) {
            result.error("error", "Failed to resize the platform view", null);
            return;
        }
        Map<String, Object> size = new HashMap<>();
        size.put("width", (double) width);
        size.put("height", (double) height);
        result.success(size);
    }
}
