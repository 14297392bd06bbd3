package unnamed;

import io.ktor.util.PlatformUtils;

/**
 * Platform defaults read once: 1 when the ktor development mode is on, else 0.
 */
public final class PlatformInit {
    public static final int value = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE() ? 1 : 0;

    private PlatformInit() {
    }
}
