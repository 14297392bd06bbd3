package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One file of the av-utils sandbox list (getSandboxAssetsFileList, SandboxAssetsFileList.files): its
 * size in bytes (-1 when the file did not exist before the call), its path in the sandbox, its file
 * name and its path relative to the sandbox root, as the metadata gave them.
 */
class AssetFileEntry(
    @JvmField val size: Long,
    @JvmField val path: String,
    @JvmField val fileName: String?,
    @JvmField val relativePath: String?,
) {
    override fun toString(): String =
        "AssetFileEntry(size=$size, path=$path, fileName=$fileName, relativePath=$relativePath)"
}

/** Writes and reads an AssetFileEntry as {size, path, fileName, relativePath}. */
object AssetFileEntrySerializer : KSerializer<AssetFileEntry> {
    private val text = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AssetFileEntry") {
        element("size", Long.serializer().descriptor)
        element("path", String.serializer().descriptor)
        element("fileName", text.descriptor, isOptional = true)
        element("relativePath", text.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AssetFileEntry) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.size)
        output.encodeStringElement(descriptor, 1, value.path)
        output.encodeNullableSerializableElement(descriptor, 2, text, value.fileName)
        output.encodeNullableSerializableElement(descriptor, 3, text, value.relativePath)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AssetFileEntry {
        var size = -1L
        var path = ""
        var fileName: String? = null
        var relativePath: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> size = input.decodeLongElement(descriptor, 0)
                1 -> path = input.decodeStringElement(descriptor, 1)
                2 -> fileName = input.decodeNullableSerializableElement(descriptor, 2, text)
                3 -> relativePath = input.decodeNullableSerializableElement(descriptor, 3, text)
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(descriptor)
        return AssetFileEntry(size, path, fileName, relativePath)
    }
}
