package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * One section of a device shadow document (ErrorInfo, i.e. IoTDeviceShadow: power, netStatus, video,
 * ability...). The code reads none of these sections' own fields, so each keeps its JSON element
 * exactly as the device reported it; ShadowSectionSerializer writes it back unchanged.
 */
public abstract class ShadowSection {
    public final JsonElement json;

    protected ShadowSection(JsonElement json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && json.equals(((ShadowSection) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + json + ")";
    }
}
