package unnamed;

import java.util.UUID;

/**
 * DRM scheme identifiers.
 */
public final class DrmConstants {
    /** UUID of the common PSSH box format shared by several DRM schemes. */
    public static final UUID COMMON_PSSH_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private DrmConstants() {
    }
}
