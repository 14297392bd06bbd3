package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.bird.data.BirdDataMomentTagCount: how many moments carry a tag (by its common
 * name). BirdDataMomentTagCountSerializer reads and writes it; type is optional and defaults to -1.
 */
public final class BirdDataMomentTagCount {
    public final String commonName;
    public final int type;
    public final int count;

    /**
     * The form BirdDataMomentTagCountSerializer.deserialize calls: bit 0 commonName, bit 1 type, bit 2 count.
     * commonName and count are required.
     */
    public BirdDataMomentTagCount(int seenMask, int type, int count, String commonName) {
        if ((seenMask & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 5, BirdDataMomentTagCountSerializer.INSTANCE.getDescriptor());
        }
        this.commonName = commonName;
        this.type = (seenMask & 2) != 0 ? type : -1;
        this.count = count;
    }
}
