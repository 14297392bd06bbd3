package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import kotlin.jvm.functions.Function0;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor factories that DurationNanosSerializer and MonthsSerializer hand to their lazy
 * descriptor delegates: they give the descriptors of kotlinx-datetime's own time-based and
 * month-based DateTimeUnit serializers; and the UTC offset formatter factories ZoneOffsetParsers
 * hands to its lazy formatters.
 */
public final class OffsetPattern {
    /** The descriptor of a time-based unit (one element: nanoseconds). */
    public static final Function0<SerialDescriptor> DESCRIPTOR_INITIALIZER =
            () -> TimeBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();

    /** The descriptor of a month-based unit (one element: months). */
    public static final Function0<SerialDescriptor> MONTHS_DESCRIPTOR_FACTORY =
            () -> MonthBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();

    /** ZoneOffsetParsers' ISO offset formatter ("Z", "+01", "+01:30", "+01:30:15"), case-insensitive. */
    public static final Function0<DateTimeFormatter> PRIMARY =
            () -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();

    /** ZoneOffsetParsers' basic ISO offset formatter ("+HHmmss", "Z" for zero). */
    public static final Function0<DateTimeFormatter> SECONDARY =
            () -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();

    /** ZoneOffsetParsers' four-digit offset formatter ("+HHMM", "+0000" for zero). */
    public static final Function0<DateTimeFormatter> TERTIARY =
            () -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();

    private OffsetPattern() {
    }
}
