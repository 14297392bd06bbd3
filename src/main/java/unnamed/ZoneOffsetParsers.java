package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

public abstract class ZoneOffsetParsers {
   public static final SafeLazy primaryFormatter;
   public static final SafeLazy secondaryFormatter;
   public static final SafeLazy tertiaryFormatter;

   static {
      primaryFormatter = new SafeLazy(OffsetPattern.PRIMARY);
      secondaryFormatter = new SafeLazy(OffsetPattern.SECONDARY);
      tertiaryFormatter = new SafeLazy(OffsetPattern.TERTIARY);
   }

   /**
    * Parses text as a ZoneOffset with the given formatter. DateTimeException is rethrown wrapped
    * in DateTimeFormatException, so callers only need to catch that one type.
    */
   public static final UtcOffset parseZoneOffset(final String text, final DateTimeFormatter formatter) {
      try {
         ZoneOffset offset = (ZoneOffset) formatter.parse(text, new ParsePositionQuery());
         return new UtcOffset(offset);
      } catch (DateTimeException e) {
         throw new DateTimeFormatException(e);
      }
   }
}
