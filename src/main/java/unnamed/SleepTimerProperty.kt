package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * The device's sleep timer (DevicePropertyKey.SleepTimer), kept in step with the device shadow
 * (CommandHandler) as AddDeviceCoroutine builds it: the shadow carries it as text (sleepTimer), which
 * EnumValueCodec reads into and writes from the schedule it holds (an EnumValueDescriptor, the sleep timer
 * EnumValueDescriptor's doc names); CHOSEN: built with 5, as the device's other timers (switchTimer).
 */
class SleepTimerProperty(
    key: DevicePropertyKey,
    channel: DeviceChannel,
    maxAgeMillis: Long?,
    name: String,
) : ThrottledCache(key, channel, maxAgeMillis, name), CommandHandler {

    /** The schedule as its JSON object; anything unreadable gives none. */
    override fun load(attrs: JsonElement): Any? = try {
        Json.Default.decodeFromJsonElement(EnumValueDescriptorSerializer.INSTANCE, attrs.jsonObject)
    } catch (e: Exception) {
        null
    }

    /** The schedule is written as its JSON object (ValueWriter 18). */
    override fun createFetcher(): ConfigBlock = ValueWriter(this, 18)

    override fun updateStateFromRequest(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        val text = snapshot.desiredOrReported { it.sleepTimer } ?: return
        update(EnumValueCodec.parse(5, text))
    }

    override fun attachSignals(key: String, snapshot: Snapshot, context: DevicePropertyParserContext) {
        val desired = snapshot.pair.desired ?: return
        val schedule = cachedValue as EnumValueDescriptor? ?: return
        desired.sleepTimer = EnumValueCodec.serialize(schedule)
    }
}
