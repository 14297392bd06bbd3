package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xCreateDormancyTimerRequest. DormancyTimerRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DormancyTimerRequest {
    /** Serializer of planStartDay (8), the days the plan starts on. */
    public static final Lazy[] lazySerializers = new Lazy[9];

    static {
        lazySerializers[8] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE));
    }

    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final Integer startHour;
    public final Integer endHour;
    public final Integer startMinute;
    public final Integer endMinute;
    public final List planStartDay;

    /**
     * The form DormancyTimerRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public DormancyTimerRequest(int seenMask, String requestId, String language, A4xRequestAppInfo app, String serialNumber, Integer startHour, Integer endHour, Integer startMinute, Integer endMinute, List planStartDay) {
        this.requestId = (seenMask & 1) != 0 ? requestId : null;
        this.language = (seenMask & 2) != 0 ? language : null;
        this.app = (seenMask & 4) != 0 ? app : null;
        this.serialNumber = (seenMask & 8) != 0 ? serialNumber : null;
        this.startHour = (seenMask & 16) != 0 ? startHour : null;
        this.endHour = (seenMask & 32) != 0 ? endHour : null;
        this.startMinute = (seenMask & 64) != 0 ? startMinute : null;
        this.endMinute = (seenMask & 128) != 0 ? endMinute : null;
        this.planStartDay = (seenMask & 256) != 0 ? planStartDay : null;
    }
}
