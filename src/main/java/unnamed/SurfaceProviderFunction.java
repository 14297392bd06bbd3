/*
 * Supplies the renderer's current Surface from a no-argument function whose extra behaviour is
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.Surface;

public final class SurfaceProviderFunction implements Function0 {
    public final int kind;

    public final TextureVideoRenderer renderer;

    public SurfaceProviderFunction(TextureVideoRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.renderer.getSurface();
            case 1:
                return this.renderer.getSurface();
            // Any kind other than 0 or 1 also logs the renderer tag with the surface's identity
            // hash, or null when there is no surface, before returning it.
            default:
                Surface surface = this.renderer.getSurface();
                AppHelper.infoMessage$default(AppHelper.ZERO,
                        "[" + this.renderer.tag + "] Agora surfaceProvider -> surface@" +
                                (surface != null ? Integer.valueOf(System.identityHashCode(surface)) : null),
                        "AgoraRtcMediaRenderer", 2);
                return surface;
        }
    }
}
