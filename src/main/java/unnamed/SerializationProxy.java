package unnamed;

import com.facebook.appevents.AppEvent;
import java.io.Serializable;

import org.json.JSONException;

public final class SerializationProxy implements Serializable {
    public final String key;
    public final String value;
    public final boolean enabled;
    public final boolean visible;

    public SerializationProxy(String key, String value, boolean enabled, boolean visible) {
        super();
        this.key = key;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
    }

    /**
     * Java serialization calls this even though it is private, so deserialising yields an
     * AppEvent, not this proxy.
     */
    private final Object readResolve() throws JSONException {
        return new AppEvent(this.key, this.value, this.enabled, this.visible);
    }
}
