package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor factories that DurationNanosSerializer and MonthsSerializer hand to their lazy
 * descriptor delegates: they give the descriptors of kotlinx-datetime's own time-based and
 * month-based DateTimeUnit serializers.
 */
public final class OffsetPattern {
    /** The descriptor of a time-based unit (one element: nanoseconds). */
    public static final Function0<SerialDescriptor> DESCRIPTOR_INITIALIZER =
            () -> TimeBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();

    /** The descriptor of a month-based unit (one element: months). */
    public static final Function0<SerialDescriptor> MONTHS_DESCRIPTOR_FACTORY =
            () -> MonthBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();

    private OffsetPattern() {
    }
}
