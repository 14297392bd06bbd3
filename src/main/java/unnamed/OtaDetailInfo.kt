package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A device's OTA detail (DevicePropertyKey.OtaDetailInfo), the record OtaDetailInfoRequest rebuilds
 * from config, status snapshots, range info and model-state events: the model's update steps, the
 * current and latest firmware versions, the update status and progress, the flags and fail reason
 * it keeps, and a history list (always rebuilt empty in the code, which shows no element of it; taken
 * as statuses like steps). Versions are written as their text and read back with
 * UpdateStateUtils.parseVersion
 * (or parseShortVersion).
 */
@Serializable
class OtaDetailInfo(
    @JvmField val steps: List<DeviceOtaStatus>?,
    @JvmField @Serializable(with = FirmwareVersionText::class) val currentVersion: Endpoint?,
    @JvmField @Serializable(with = FirmwareVersionText::class) val latestVersion: Endpoint?,
    @JvmField val status: DeviceOtaStatus?,
    @JvmField val progress: Int?,
    @JvmField val enabled: Boolean?,
    @JvmField val updateAvailable: Boolean?,
    @JvmField val finished: Boolean?,
    @JvmField val failReason: DeviceOtaFailReason?,
    @JvmField val history: List<DeviceOtaStatus>?,
) {
    override fun equals(other: Any?): Boolean =
        other is OtaDetailInfo && steps == other.steps && currentVersion == other.currentVersion &&
            latestVersion == other.latestVersion && status == other.status && progress == other.progress &&
            enabled == other.enabled && updateAvailable == other.updateAvailable && finished == other.finished &&
            failReason == other.failReason && history == other.history

    override fun hashCode(): Int =
        listOf(steps, currentVersion, latestVersion, status, progress, enabled, updateAvailable, finished, failReason, history).hashCode()
}

/** A firmware version (Endpoint) as the text it was parsed from. */
object FirmwareVersionText : KSerializer<Endpoint> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.FirmwareVersion", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Endpoint) {
        encoder.encodeString(value.raw ?: value.version.toString())
    }

    override fun deserialize(decoder: Decoder): Endpoint {
        val text = decoder.decodeString()
        // Dotted text ("1.2.3") as parseVersion reads it, else the four-digit form of parseShortVersion.
        return runCatching { UpdateStateUtils.parseVersion(text) }.getOrNull()
            ?: UpdateStateUtils.parseShortVersion(text)
            ?: throw SerializationException("not a firmware version: $text")
    }
}
