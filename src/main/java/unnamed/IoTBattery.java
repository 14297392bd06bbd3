/*
 * Holds two optional integers and two optional flags for a device battery, and renders itself as
 * JSON through the serializer its companion carries.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class IoTBattery {
    public final Boolean firstFlag;
    public final Integer firstInt;
    public final Boolean secondFlag;
    public final Integer secondInt;

    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(IoTDeviceBatterySerializer.INSTANCE);

    public IoTBattery(int i, Integer num, Integer num2, Boolean firstFlag, Boolean secondFlag) {
        // Each bit of i says whether a value was present: 1 for firstInt, 2 for secondInt, 4 for
        // firstFlag and 8 for secondFlag, and a clear bit stores null. For i = 5, only firstInt
        // and firstFlag are kept.
        if (1 == (i & 1)) {
            this.firstInt = num;
        } else {
            this.firstInt = null;
        }

        if (2 == (i & 2)) {
            this.secondInt = num2;
        } else {
            this.secondInt = null;
        }

        if (4 == (i & 4)) {
            this.firstFlag = firstFlag;
        } else {
            this.firstFlag = null;
        }

        if (8 == (i & 8)) {
            this.secondFlag = secondFlag;
        } else {
            this.secondFlag = null;
        }
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        OptionalSettingsCompanion companion = Companion;
        jsonFormat.getClass();
        // Yields JSON text from the default Json format, not a list of fields.
        return Json.Default.encodeToString((KSerializer) companion.serializer(), this);
    }

    public IoTBattery(Integer num, Integer num2, Boolean firstFlag, Boolean secondFlag) {
        this.firstInt = num;
        this.secondInt = num2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
