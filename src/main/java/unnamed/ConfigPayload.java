/*
 * A serializable record of nine nullable fields, all left null by the no-argument constructor. Its
 * toString renders the record as JSON through the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ConfigPayload extends ProtocolModel {


    /**
     * Supplies the serializer that toString uses.
     */
    public static final ConfigPayloadCompanion Companion = new ConfigPayloadCompanion();

    public Integer sessionId;

    public String appVersion;

    public String deviceModel;

    public Long startTime;

    public Long endTime;

    public Integer batteryLevel;

    public String networkType;

    public Integer errorCode;

    public Boolean enabled;

    public ConfigPayload(Integer sessionId, String appVersion, String deviceModel, Long startTime, Long endTime, Integer batteryLevel, String networkType, Integer errorCode, Boolean enabled) {
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.batteryLevel = batteryLevel;
        this.networkType = networkType;
        this.errorCode = errorCode;
        this.enabled = enabled;
    }

    public ConfigPayload() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public String toString() {
        Json defaultJson = Json.Default;
        // Because the output is encoded with Json.Default, its settings decide how null fields are
        // handled in the text.
        return defaultJson.encodeToString(Companion.serializer(), this);
    }

    /**
     * This constructor assigns no field, so all nine fields keep their default value of null.
     */
    public ConfigPayload(int i) {
    }
}
