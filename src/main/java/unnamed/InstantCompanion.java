/*
 * Supplies the ISO-8601 Instant serializer and parses text such as 2020-01-01T00:00:00Z into an
 * Instant with the ISO date-time-with-offset format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.serializers.InstantIso8601Serializer;

public final class InstantCompanion {
    public final KSerializer serializer() {
        return InstantIso8601Serializer.INSTANCE;
    }

    public static kotlinx.datetime.Instant parse(InstantCompanion instantCompanion, CharSequence charSequence) {
        DateTimeFormat parser = DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET();
        // These getClass calls throw NullPointerException on a null argument before parsing
        // starts.
        instantCompanion.getClass();
        charSequence.getClass();
        parser.getClass();
        try {
            return ((DateTimeComponents) parser.parse(charSequence)).toInstantUsingOffset();
        } catch (IllegalArgumentException e) {
            // Parse failures surface as DateTimeFormatException quoting the input, with the
            // original exception as cause.
            throw new DateTimeFormatException("Failed to parse an instant from '" + ((Object) charSequence) + '\'', e);
        }
    }
}
