package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * One push message the app received: the key/value data of the push, as sent.
 */
public final class PushMessage {
    public final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public String get(String key) {
        return data.get(key);
    }

    @Override
    public String toString() {
        return "PushMessage" + data;
    }
}
