package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RTSP request headers: built from a header builder (an RtspHeadersBuilder whose payload collects the
 * values per name), each name keeping all its values in the order added. a gives the standard
 * spelling of a header name.
 */
public final class RtspRequestHeaders {
    private static final String[] STANDARD_NAMES = {
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
        "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
        "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
        "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"
    };

    public final Map<String, List<String>> headers;

    public RtspRequestHeaders(RtspHeadersBuilder builder) {
        Map<String, List<String>> copy = new LinkedHashMap<>();
        Object map = ((Repository) builder.payload).target;
        if (map != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
                ArrayBuilder values = (ArrayBuilder) entry.getValue();
                List<String> list = new ArrayList<>();
                for (Object value : Arrays.copyOf(values.elements, values.size)) {
                    list.add((String) value);
                }
                copy.put((String) entry.getKey(), Collections.unmodifiableList(list));
            }
        }
        this.headers = Collections.unmodifiableMap(copy);
    }

    /** The standard spelling of a known header name (matched ignoring case); other names unchanged. */
    public static String a(String name) {
        for (String standard : STANDARD_NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }
}
