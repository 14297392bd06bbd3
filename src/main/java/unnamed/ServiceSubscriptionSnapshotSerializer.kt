package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonElement

/**
 * Reads and writes a ServiceSubscriptionSnapshot (the service a subscription was bought for): its 14
 * elements in the order of the deserializing constructor, every one required; the price as
 * CloudServicePriceSerializer writes it, the plan and plans kept as the server sent them.
 */
object ServiceSubscriptionSnapshotSerializer : KSerializer<ServiceSubscriptionSnapshot> {
    @Suppress("UNCHECKED_CAST")
    private val price = CloudServicePriceSerializer.INSTANCE as KSerializer<CloudServicePrice>
    private val strings = ListSerializer(String.serializer())
    private val plans = ListSerializer(JsonElement.serializer())
    private val flag = Boolean.serializer().nullable

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.netviewtech.sdk.http.api.services.models.ServiceSubscriptionSnapshot") {
            element("cover", String.serializer().descriptor)
            element("trialDays", Int.serializer().descriptor)
            element("price", price.descriptor)
            element("minPrice", Int.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("summarize", String.serializer().descriptor)
            element("supportDevices", strings.descriptor)
            element("priority", Int.serializer().descriptor)
            element("introductionPageUrl", String.serializer().descriptor)
            element("version", Int.serializer().descriptor)
            element("plan", PlanSerializer.descriptor)
            element("plans", plans.descriptor)
            element("key", String.serializer().descriptor)
            element("needEventRecording", flag.descriptor)
        }

    override fun serialize(encoder: Encoder, value: ServiceSubscriptionSnapshot) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cover)
            encodeIntElement(descriptor, 1, value.trialDays)
            encodeSerializableElement(descriptor, 2, price, value.price)
            encodeIntElement(descriptor, 3, value.minPrice)
            encodeStringElement(descriptor, 4, value.name)
            encodeStringElement(descriptor, 5, value.summarize)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 6, strings, value.supportDevices as List<String>)
            encodeIntElement(descriptor, 7, value.priority)
            encodeStringElement(descriptor, 8, value.introductionPageUrl)
            encodeIntElement(descriptor, 9, value.version)
            encodeSerializableElement(descriptor, 10, PlanSerializer, value.plan)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 11, plans, value.plans as List<JsonElement>)
            encodeStringElement(descriptor, 12, value.key)
            encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.needEventRecording)
        }
    }

    override fun deserialize(decoder: Decoder): ServiceSubscriptionSnapshot =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var cover: String? = null
            var trialDays = 0
            var price: CloudServicePrice? = null
            var minPrice = 0
            var name: String? = null
            var summarize: String? = null
            var supportDevices: List<String>? = null
            var priority = 0
            var introductionPageUrl: String? = null
            var version = 0
            var plan: Plan? = null
            var planList: List<JsonElement>? = null
            var key: String? = null
            var needEventRecording: Boolean? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> cover = decodeStringElement(descriptor, 0)
                    1 -> trialDays = decodeIntElement(descriptor, 1)
                    2 -> price = decodeSerializableElement(descriptor, 2, this@ServiceSubscriptionSnapshotSerializer.price)
                    3 -> minPrice = decodeIntElement(descriptor, 3)
                    4 -> name = decodeStringElement(descriptor, 4)
                    5 -> summarize = decodeStringElement(descriptor, 5)
                    6 -> supportDevices = decodeSerializableElement(descriptor, 6, strings)
                    7 -> priority = decodeIntElement(descriptor, 7)
                    8 -> introductionPageUrl = decodeStringElement(descriptor, 8)
                    9 -> version = decodeIntElement(descriptor, 9)
                    10 -> plan = decodeSerializableElement(descriptor, 10, PlanSerializer)
                    11 -> planList = decodeSerializableElement(descriptor, 11, plans)
                    12 -> key = decodeStringElement(descriptor, 12)
                    13 -> needEventRecording = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer())
                    else -> throw SerializationException("Unknown element index $index")
                }
                seen = seen or (1 shl index)
            }
            ServiceSubscriptionSnapshot(
                seen, cover, trialDays, price, minPrice, name, summarize, supportDevices, priority,
                introductionPageUrl, version, plan, planList, key, needEventRecording,
            )
        }
}
