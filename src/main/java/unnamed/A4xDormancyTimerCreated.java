package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * A dormancy timer just created on an A4x device (serial name com.netviewtech.sdk.a4x.http.api.A4xDormancyTimerCreated),
 * written and read by A4xDormancyTimerCreatedSerializer. Every field may be absent (null); planStartDay lists day numbers.
 */
public final class A4xDormancyTimerCreated {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] childSerializers = {
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(IntSerializer.INSTANCE))};
    public final Integer startHour;
    public final Integer startMinute;
    public final Integer endHour;
    public final Integer endMinute;
    public final List planStartDay;

    public A4xDormancyTimerCreated(Integer startHour, Integer startMinute, Integer endHour, Integer endMinute, List planStartDay) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.planStartDay = planStartDay;
    }

    /** Used by A4xDormancyTimerCreatedSerializer: bit i of seen marks element i of the descriptor as read. */
    public A4xDormancyTimerCreated(int seen, Integer startHour, Integer startMinute, Integer endHour, Integer endMinute, List planStartDay) {
        this.startHour = (seen & 1) == 0 ? null : startHour;
        this.startMinute = (seen & 2) == 0 ? null : startMinute;
        this.endHour = (seen & 4) == 0 ? null : endHour;
        this.endMinute = (seen & 8) == 0 ? null : endMinute;
        this.planStartDay = (seen & 16) == 0 ? null : planStartDay;
    }

    @Override
    public String toString() {
        return "A4xDormancyTimerCreated("
                + "startHour=" + startHour
                + ", startMinute=" + startMinute
                + ", endHour=" + endHour
                + ", endMinute=" + endMinute
                + ", planStartDay=" + planStartDay
                + ")";
    }
}
