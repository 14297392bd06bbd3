package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * A device's sensor readings; temperature and humidity are absent on devices without them.
 * Serialized as "com.netviewtech.sdk.device.DeviceControlGetSensorStatusResponse" by DeviceControlGetSensorStatusResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class DeviceControlGetSensorStatusResponse {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return DeviceControlGetSensorStatusResponseSerializer.INSTANCE;
    }

    public final String serialNumber;
    public final Double temperature;
    public final Double humidity;

    public DeviceControlGetSensorStatusResponse(String serialNumber, Double temperature, Double humidity) {
        this.serialNumber = serialNumber;
        this.temperature = temperature;
        this.humidity = humidity;
    }

    /** Required fields only; the others take their defaults. */
    public DeviceControlGetSensorStatusResponse(String serialNumber) {
        this(serialNumber, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public DeviceControlGetSensorStatusResponse(int seen, Double temperature, Double humidity, String serialNumber) {
        if ((seen & 0x1) != 0x1) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("serialNumber");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.device.DeviceControlGetSensorStatusResponse");
        }
        this.serialNumber = serialNumber;
        this.temperature = (seen & 0x2) != 0 ? temperature : null;
        this.humidity = (seen & 0x4) != 0 ? humidity : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceControlGetSensorStatusResponse)) {
            return false;
        }
        DeviceControlGetSensorStatusResponse other = (DeviceControlGetSensorStatusResponse) o;
        return Objects.equals(this.serialNumber, other.serialNumber)
                && Objects.equals(this.temperature, other.temperature)
                && Objects.equals(this.humidity, other.humidity);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.serialNumber);
        result = result * 31 + Objects.hashCode(this.temperature);
        result = result * 31 + Objects.hashCode(this.humidity);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceControlGetSensorStatusResponse(serialNumber=" + this.serialNumber + ", temperature=" + this.temperature + ", humidity=" + this.humidity + ")";
    }
}
