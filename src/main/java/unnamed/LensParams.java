package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The lens parameters of a serial-number lookup result (DeviceInfoBySerialNumber.lensParams). The
 * code reads none of their fields, so the value keeps the JSON element exactly as the server sent it
 * (LensParamsSerializer writes it back unchanged).
 */
public final class LensParams {
    public final JsonElement json;

    public LensParams(JsonElement json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LensParams && json.equals(((LensParams) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "LensParams(" + json + ")";
    }
}
