package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.DateTimeFormatException;

public final class InstantCompanion {
    public final KSerializer serializer() {
        return InstantIsoSerializer.INSTANCE;
    }

    /**
     * Parses an ISO-8601 instant; getClass() calls reject null arguments before parsing.
     */
    public static kotlinx.datetime.Instant parse(InstantCompanion instantCompanion, CharSequence charSequence) {
        DateTimeParser parser = IsoFormats.ISO_INSTANT;
        instantCompanion.getClass();
        charSequence.getClass();
        parser.getClass();
        try {
            return ((InstantComponents) parser.parse(charSequence)).toInstant();
        } catch (IllegalArgumentException e) {
            throw new DateTimeFormatException("Failed to parse an instant from '" + ((Object) charSequence) + '\'', e);
        }
    }
}
