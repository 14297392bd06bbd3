/*
 * Serializable record of a name, a version number and a url, built only through the mask
 * constructor. The first three bits must all be set, so mask 5, which lacks bit 2, throws a
 * missing-field error naming the descriptor. serializerLazy is a Json instance derived from
 * Json.Default.
 */
package unnamed;

import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceInfoData {
    public static final DeviceInfoDataCompanion Companion;
    public static final Json serializerLazy;
    public final String name;
    public final String url;
    public final int version;

    static {
        DeviceInfoDataCompanion deviceInfoDataCompanion = new DeviceInfoDataCompanion();
        Companion = deviceInfoDataCompanion;
        serializerLazy = JsonKt.Json(Json.Default, new JsonConfigBlock(12));
    }

    public DeviceInfoData(String str, int i, int i2, String str2) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, DeviceInfoDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.version = i2;
        this.url = str2;
    }
}
