package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Objects;
import kotlinx.datetime.TimeZone;

public abstract class InstantMath {
    public static final kotlinx.datetime.Instant plusUnits(kotlinx.datetime.Instant clockInstant, int i, PeriodUnit periodUnit, TimeZone zoneProvider) {
        long j = i;
        ZoneId zoneId = zoneProvider.getZoneId$kotlinx_datetime();
        try {
            ZonedDateTime localDateTimeOf;
            try {
                localDateTimeOf = clockInstant.getValue$kotlinx_datetime().atZone(zoneId);
            } catch (DateTimeException e) {
                throw new CloudException(1, e);
            }
            Instant plusUnits$addInstantUnits;
            if (periodUnit instanceof DurationUnit) {
                plusUnits$addInstantUnits = plusDuration(clockInstant, j, (DurationUnit) periodUnit).getValue$kotlinx_datetime();
                // fails when the result has no local date in the zone
                plusUnits$addInstantUnits.atZone(zoneId);
            } else if (periodUnit instanceof DayDuration) {
                plusUnits$addInstantUnits = localDateTimeOf.plusDays(Math.multiplyExact(j, (long) ((DayDuration) periodUnit).days)).toInstant();
            } else {
                if (!(periodUnit instanceof MonthPeriod)) {
                    throw new CloudException(12);
                }
                plusUnits$addInstantUnits = localDateTimeOf.plusMonths(Math.multiplyExact(j, (long) ((MonthPeriod) periodUnit).months)).toInstant();
            }
            return new kotlinx.datetime.Instant(plusUnits$addInstantUnits);
        } catch (Exception e2) {
            if (!(e2 instanceof DateTimeException) && !(e2 instanceof ArithmeticException)) {
                throw e2;
            }
            throw new CloudException("Instant " + clockInstant + " cannot be represented as local date when adding " + j + " " + periodUnit + "", 1, e2);
        }
    }

    public static final kotlinx.datetime.Instant plusDuration(kotlinx.datetime.Instant clockInstant, long j, DurationUnit durationUnit) {
        try {
            SecondsAndNanos secondsAndNanos = DurationMath.toSecondsAndNanos(j, durationUnit.amount);
            long j2 = secondsAndNanos.seconds;
            long j3 = secondsAndNanos.nanos;
            Instant instant = clockInstant.getValue$kotlinx_datetime();
            Instant plusNanos = Objects.requireNonNull(instant.plusSeconds(j2).plusNanos(j3));
            return new kotlinx.datetime.Instant(plusNanos);
        } catch (Exception e) {
            if (!(e instanceof DateTimeException) && !(e instanceof ArithmeticException)) {
                throw e;
            }
            return j > 0 ? kotlinx.datetime.Instant.Companion.getMAX$kotlinx_datetime() : kotlinx.datetime.Instant.Companion.getMIN$kotlinx_datetime();
        }
    }
}
