package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Kind of media a payload carries: a video or an audio track. getValue() is the capability code
 * sent for the kind in reports.
 */
@Serializable
public enum PayloadResult {
    VIDEO(1),
    AUDIO(2);

    public static final Companion Companion = new Companion();
    private final int value;

    PayloadResult(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return new EnumSerializer("PayloadResult", PayloadResult.values());
        }
    }
}
