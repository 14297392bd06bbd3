package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resizes the renderer's surface to a decoded frame's width and height. kind says which decoder
 * path made it (0 the MediaCodec engine, 1 the FFmpeg engine); num is the decoder's index.
 */
public final class SurfaceSizeUpdater implements Function2 {
    public final Integer num;
    public final TextureVideoRenderer renderer;
    public final int kind;

    public SurfaceSizeUpdater(Integer num, TextureVideoRenderer renderer, int kind) {
        this.num = num;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        this.renderer.updateSurfaceSize(((Number) width).intValue(), ((Number) height).intValue());
        return Unit.INSTANCE;
    }
}
