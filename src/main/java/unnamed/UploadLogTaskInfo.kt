package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The log upload that uploadLogFiles is asked for (its "uploadInfo" JSON): the names of the log
 * files LogUploader sends, one after another. The key is the property's name in the code.
 */
class UploadLogTaskInfo(val updateInfo: List<String>) {
    companion object {
        fun serializer(): KSerializer<UploadLogTaskInfo> = Serializer
    }

    private object Serializer : KSerializer<UploadLogTaskInfo> {
        private val names = ListSerializer(String.serializer())

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.UploadLogTaskInfo") {
            element("updateInfo", names.descriptor)
        }

        override fun serialize(encoder: Encoder, value: UploadLogTaskInfo) {
            encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, names, value.updateInfo)
            }
        }

        override fun deserialize(decoder: Decoder): UploadLogTaskInfo = decoder.decodeStructure(descriptor) {
            var list: List<String>? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> list = decodeSerializableElement(descriptor, 0, names)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            UploadLogTaskInfo(list ?: throw SerializationException("updateInfo is missing"))
        }
    }
}
