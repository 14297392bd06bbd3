package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A device's sensor readings (DeviceSensorsDataSerializer): its serial number, temperature and humidity.
 * The constructor is the one the serializer calls, with the bit mask of the elements it read
 * (1 serialNumber, 2 temperature, 4 humidity); all three elements are required.
 */
public final class DeviceSensorsData {
    public final String serialNumber;
    public final Double temperature;
    public final Double humidity;

    public DeviceSensorsData(int seen, Double temperature, Double humidity, String serialNumber) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DeviceSensorsDataSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.temperature = temperature;
        this.humidity = humidity;
    }
}
