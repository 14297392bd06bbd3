package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Reads an event's raw video parameters (a JSON list of DeviceVideoParams) into a list. */
object StreamParam {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    fun parse(raw: String): List<DeviceVideoParams> =
        json.decodeFromString(ListSerializer(DeviceVideoParamsSerializer.INSTANCE as KSerializer<DeviceVideoParams>), raw)
}
