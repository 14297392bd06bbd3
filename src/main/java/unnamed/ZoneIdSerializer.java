package unnamed;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;
import kotlinx.datetime.FixedOffsetTimeZone;
import kotlinx.datetime.IllegalTimeZoneException;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.serializers.TimeZoneSerializer;
import kotlinx.serialization.KSerializer;

public final class ZoneIdSerializer {
    public final KSerializer serializer() {
        return TimeZoneSerializer.INSTANCE;
    }

    /**
     * A DateTimeException from ZoneId.of is rewrapped in IllegalTimeZoneException; any other exception is rethrown
     * unchanged.
     */
    public static TimeZone parseZone(String zoneStr) {
        try {
            ZoneId zoneId = ZoneId.of(zoneStr);
            return ofZoneId(zoneId);
        } catch (Exception e) {
            if (e instanceof DateTimeException) {
                throw new IllegalTimeZoneException(e);
            }
            throw e;
        }
    }

    public static TimeZone ofZoneId(ZoneId zoneId) {
        // A bare offset becomes a FixedOffsetTimeZone directly, without reading rules.
        if (zoneId instanceof ZoneOffset) {
            ZoneOffset zoneOffset = (ZoneOffset) zoneId;
            UtcOffset offset = new UtcOffset(zoneOffset);
            return new FixedOffsetTimeZone(offset);
        }
        boolean isFixedOffset = false;
        try {
            isFixedOffset = zoneId.getRules().isFixedOffset();
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // rules that cannot be read count as not fixed
        }
        // Only zones whose offset can change become a plain TimeZone; a region with fixed rules, such as
        // "UTC", becomes a FixedOffsetTimeZone and keeps its region id.
        if (!isFixedOffset) {
            return new TimeZone(zoneId);
        }
        // normalized() on fixed rules yields a ZoneOffset, so this cast holds.
        ZoneOffset zoneOffset = (ZoneOffset) zoneId.normalized();
        UtcOffset offset = new UtcOffset(zoneOffset);
        return new FixedOffsetTimeZone(offset, zoneId);
    }
}
