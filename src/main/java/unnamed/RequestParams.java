/*
 * Adds values to a ktor request, as a header or as a query parameter, only when they are non-null.
 * Also turns a fixed-layout code into a label and epoch milliseconds.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ParametersBuilder;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.format.DateTimeComponents;

public abstract class RequestParams {
    // Decodes a 16-character code into a label and a UTC+8 timestamp.
    public static final LabeledTimestamp decodeTimestamp(String substring) {
        substring.getClass();
        // Any other length yields the label Unknown with time 0 instead of failing.
        if (substring.length() != 16) {
            return new LabeledTimestamp("Unknown", 0L);
        }
        // Characters 4-5 are years after 1970, 6-7 a 1-based week, 8 a day count and 9-10 the
        // label; non-digit fields throw NumberFormatException.
        final String substring2 = substring.substring(4, 6);
        final int n = Integer.parseInt(substring2) + 1970;
        final String substring3 = substring.substring(6, 8);
        final int int1 = Integer.parseInt(substring3);
        final String substring4 = substring.substring(8, 9);
        final int int2 = Integer.parseInt(substring4);
        final String substring5 = substring.substring(9, 11);
        TimeZone.Companion.getClass();
        final TimeZone zone = TimeZone.Companion.of("UTC+8");
        substring = n + "-01-01T00:00:00+08:00";

        final kotlinx.datetime.Instant parse = kotlinx.datetime.Instant.Companion.parse(substring.toString(), DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET());
        CalendarUnits.Companion.getClass();
        // Counts from January 1 at 00:00 +08:00, adding week-1 weeks and then the days in the
        // UTC+8 zone; for example, year 25, week 03, day 2 gives 1995-01-17T00:00+08:00.
        final long n2 = InstantMath.plusUnits(InstantMath.plusUnits(parse, int1 - 1, CalendarUnits.WEEK, zone), int2, CalendarUnits.DAY, zone).toEpochMilliseconds();

        return new LabeledTimestamp(substring5, n2);
    }

    public static final void header(final HttpRequestBuilder request, final String key, final Object value) {
        request.getClass();
        if (value != null) {
            // append adds the value alongside any existing one for the key instead of replacing
            // it.
            request.getHeaders().append(key, value.toString());
        }
    }

    public static final void parameter(final HttpRequestBuilder request, final String key, final Object value) {
        request.getClass();
        if (value != null) {
            final ParametersBuilder parameters = request.getUrl().getParameters();
            final String string = value.toString();
            parameters.getClass();
            parameters.append(key, string);
        }
    }
}
