package unnamed;

/**
 * Renderer capability flags: f packs the format support with the adaptive, tunneling and
 * hardware-acceleration support flags (each already in its own bits) into one int.
 */
public final class RendererCapabilityFlags {
    private RendererCapabilityFlags() {
    }

    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
