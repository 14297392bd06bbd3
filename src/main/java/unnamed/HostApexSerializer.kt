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
 * The endpoints of one apex domain (HostConfig.Apex) as a JSON object of their domains, one entry
 * per endpoint kind: localWeb, api2, localApi2, centralWeb, capi2, capi3 (getDomainDiagnostics'
 * current and fallback snapshots).
 */
object HostApexSerializer : KSerializer<HostConfig.Apex> {
    private val names = listOf("localWeb", "api2", "localApi2", "centralWeb", "capi2", "capi3")
    private val domain = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HostConfig.Apex") {
        for (name in names) element(name, domain.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: HostConfig.Apex) {
        val endpoints = listOf(value.localWeb, value.api2, value.localApi2, value.centralWeb, value.capi2, value.capi3)
        val output = encoder.beginStructure(descriptor)
        endpoints.forEachIndexed { index, endpoint ->
            output.encodeNullableSerializableElement(descriptor, index, domain, endpoint.domain)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HostConfig.Apex {
        val domains = arrayOfNulls<String>(names.size)
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            domains[index] = input.decodeNullableSerializableElement(descriptor, index, domain)
        }
        input.endStructure(descriptor)
        val endpoints = domains.map { HostConfig.Endpoint(it) }
        return HostConfig.Apex(endpoints[0], endpoints[1], endpoints[2], endpoints[3], endpoints[4], endpoints[5])
    }
}
