/*
 * Acts as a flow collector whose behaviour is picked by index, casting its four captured values to
 * what each branch needs. Indexes 0 and 1 decode each emitted decoder or reader with the captured
 * charset, serial descriptor and byte channel, then forward the result to the captured downstream
 * collector. Any other index treats emitted values as config responses. It keeps the last parsed
 * config in a slot and publishes a resolved state.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

class ConfigFetchStep(
    val target: Any?,
    val source: Any?,
    val holder: Any?,
    val context: Any?,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Decodes each value and passes the result downstream.
                val downstream = target as FlowCollector<Any?>
                val decoder = value as ContentDecoder
                val decoded = decoder.decode(
                    source as Charset,
                    holder as SerialDescriptor,
                    context as ByteReadChannel
                )
                downstream.emit(decoded)
            }

            1 -> {
                val downstream = target as FlowCollector<Any?>
                val reader = value as ContentReader
                val decoded = reader.read(
                    source as Charset,
                    holder as SerialDescriptor,
                    context as ByteReadChannel
                )
                downstream.emit(decoded)
            }

            else -> {
                val response = value as ConfigResponse
                val resolver = target as RemoteConfigResolver
                // An empty body skips JSON parsing and gives null, so an empty response never
                // reaches the decoder.
                val oldDataParam =
                    if (response.body.isNotEmpty()) {
                        Json.Default.decodeFromString(RemoteConfig.serializer(), response.body)
                    } else {
                        null
                    }
                // The slot takes the new config, or keeps its own value when the body was empty,
                // so a later empty response still finds the last parsed config.
                val lastData = source as ConfigSlot
                val oldData = oldDataParam ?: lastData.value as RemoteConfig?
                lastData.value = oldData
                (holder as StateSlot).value = resolver.resolve(
                    oldDataParam,
                    oldData,
                    context as StateCallback
                )
            }
        }
    }
}
