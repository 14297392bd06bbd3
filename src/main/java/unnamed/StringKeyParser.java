/*
 * Parses ISO date-time text with offset into an Instant; null text throws NullPointerException.
 */
package unnamed;

public abstract class StringKeyParser {
    public static final kotlinx.datetime.Instant parse(String text) {
        text.getClass();
        return kotlinx.datetime.Instant.Companion.parse(text, kotlinx.datetime.format.DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET());
    }
}
