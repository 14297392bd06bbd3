package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The built-in Date encoder: writes the date as an ISO 8601 UTC timestamp string. */
public final class DateValueEncoder implements ValueEncoder {
    private static final DateFormat FORMAT;

    static {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        FORMAT = format;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        String text;
        synchronized (FORMAT) {
            text = FORMAT.format((Date) value);
        }
        ((ValueEncoderContext) context).b(text);
    }
}
