package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/**
 * The query ZoneOffsetParsers.parseZoneOffset parses with: it takes the ZoneOffset out of what the
 * formatter read (ZoneOffset.from, which throws DateTimeException when there is none).
 */
public final class ParsePositionQuery implements TemporalQuery<ZoneOffset> {
    @Override
    public ZoneOffset queryFrom(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }
}
