package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns an event channel's events into the messages sent to the Flutter side. The stand-in messenger
 * carries plain objects, so a success event goes out as its value and an error event as a map of its
 * code, message and details.
 */
public final class ResultEncoder {
    public Object encode(Object result) {
        return result;
    }

    public Object encodeError(String code, String message, Object details) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        error.put("details", details);
        return error;
    }
}
