/*
 * Converts CloudServiceInfo to and from kotlinx.serialization's structured form through one fixed
 * 15-element descriptor. serialize always writes the non-nullable elements: key, cover, both URLs,
 * both booleans and priority. It writes each optional element only when the encoder asks for
 * defaults or the value differs from its default of null or an empty list. deserialize accepts
 * elements in whatever order the decoder yields them and records each index read as one bit of
 * seenMask. It passes that mask together with the values to a CloudServiceInfo constructor.
 * childSerializers gives the per-index serializers, taking the list and map ones from the class's
 * shared lazy array.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;

/**
 * Auto-generated serializer for [CloudServiceInfo].
 */
public final class CloudServiceInfoSerializer implements GeneratedSerializer {
    /** The singleton serializer instance. */
    public static final CloudServiceInfoSerializer INSTANCE = new CloudServiceInfoSerializer();

    // The serial descriptor defining this class's structure.
    private static final SerialDescriptor descriptor;

    /**
     * Initializes the serial descriptor.
     */
    static {
        // Create a PluginGeneratedSerialDescriptor for 15 elements.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.services.CloudServiceInfo",
                INSTANCE,
                15
        );

        // Define element properties. isOptional = false means mandatory.
        desc.addElement("key", false);
        // The elements flagged true here (1, 3, 4, 5, 8, 9, 12, 14) are exactly the ones serialize
        // may skip, so a flag change needs a matching change to the conditions there.
        desc.addElement("name", true);
        desc.addElement("cover", false);
        desc.addElement("trialDays", true);
        desc.addElement("minPrice", true);
        desc.addElement("summarize", true);
        desc.addElement("introductionPageUrl", false);
        desc.addElement("developerInfoUrl", false);
        desc.addElement("supportDevices", true);
        desc.addElement("plans", true);
        desc.addElement("isInAiSkillMarket", false);
        desc.addElement("needEventRecording", false);
        desc.addElement("version", true);
        desc.addElement("priority", false);
        desc.addElement("iapGroupId", true);
        // The descriptor is stored only after all 15 elements are added, and every method in the
        // class reads this one shared instance.
        descriptor = desc;
    }

    /**
     * Serializes an instance of [CloudServiceInfo] to the provided [encoder].
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudServiceInfo obj = (CloudServiceInfo) value;
        // Calling getClass throws a NullPointerException for a null value before any structure is
        // begun on the encoder.
        obj.getClass();
        SerialDescriptor descriptor = CloudServiceInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Indexes 8, 9 and 14 take their serializers from this lazy array; each entry is resolved
        // when getValue is first called.
        Lazy[] lazyValueArray = CloudServiceInfo.LAZY_SERIALIZERS;
        String key = obj.key;

        // Handle nullable properties
        Map iapGroupId = obj.iapGroupId;
        Integer version = obj.version;

        List plans = obj.plans;
        List supportDevices = obj.supportDevices;

        String summarize = obj.summarize;
        Integer minPrice = obj.minPrice;
        Integer trialDays = obj.trialDays;
        String name = obj.name;

        // Elements are written in index order, matching the order in which they were added to the
        // descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, key);
        // A null name is left out entirely unless the encoder's policy asks for default values to
        // be written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        // cover, like key and the two URLs, is non-optional and goes through encodeStringElement
        // with no condition.
        compositeEncoder.encodeStringElement(descriptor, 2, obj.cover);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || trialDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, trialDays);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || minPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, minPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || summarize != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, summarize);
        }

        compositeEncoder.encodeStringElement(descriptor, 6, obj.introductionPageUrl);
        compositeEncoder.encodeStringElement(descriptor, 7, obj.developerInfoUrl);

        // The check uses equals against the EmptyList singleton, so any empty list counts as the
        // default and is skipped, not only that instance.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(supportDevices, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 8, (KSerializer) lazyValueArray[8].getValue(), supportDevices);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(plans, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 9, (KSerializer) lazyValueArray[9].getValue(), plans);
        }

        // Both booleans are written every time, including when false.
        compositeEncoder.encodeBooleanElement(descriptor, 10, obj.isInAiSkillMarket);
        compositeEncoder.encodeBooleanElement(descriptor, 11, obj.needEventRecording);

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || version != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, version);
        }

        // priority is a plain int, so it is written every time, including zero.
        compositeEncoder.encodeIntElement(descriptor, 13, obj.priority);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || iapGroupId != null) {
            // The map goes through the nullable element call, so when defaults are requested a
            // null iapGroupId is still encoded, as null.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, (KSerializer) lazyValueArray[14].getValue(), iapGroupId);
        }

        // endStructure closes the structure opened by beginStructure and runs only after all
        // fifteen elements have been considered.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns an array of serializers for the class's children.
     *
     * @return An array of [KSerializer] for each property.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArray = CloudServiceInfo.LAZY_SERIALIZERS;
        // Position i must hold the serializer for element i. The nullable wrappers sit at 1, 3, 4,
        // 5, 12 and 14, the same fields serialize writes as nullable, while the lists at 8 and 9
        // are not wrapped.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) lazyValueArray[8].getValue(),
                (KSerializer) lazyValueArray[9].getValue(),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) lazyValueArray[14].getValue())
        };
    }

    /**
     * Deserializes an instance of [CloudServiceInfo] from the provided [decoder].
     *
     * @param decoder The decoder to read from.
     * @return The deserialized [CloudServiceInfo] object.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CloudServiceInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder;

        // Every element is read through this compositeDecoder. Each path that does not throw
        // finishes with endStructure.
        compositeDecoder = decoder.beginStructure(descriptor);

        Lazy[] lazyValueArray = CloudServiceInfo.LAZY_SERIALIZERS;
        // Every local starts at null, false or 0. An element missing from the input keeps that
        // starting value, and its bit in seenMask stays clear.
        String key = null, name = null, cover = null;
        Integer trialDays = null, minPrice = null;
        String summarize = null, introductionPageUrl = null, developerInfoUrl = null;
        Map iapGroupId = null;
        List plans = null;
        List supportDevices = null;
        boolean isInAiSkillMarket = false, needEventRecording = false;
        Integer version = null;
        int priority = 0;
        boolean reading = true;
        // Bit i is set when element i is read. For example, reading key, cover and priority gives
        // 1 | 4 | 8192 = 8197.
        int seenMask = 0;

        // Loop through the data to decode elements based on their index.
        while (reading) {
            // The decoder chooses the order, so each case stands alone. -1 is the decoder's signal
            // that no elements remain.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated key replaces the earlier string; OR-ing the same bit again leaves
                    // seenMask unchanged.
                    key = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed in as the previous value, so a repeated
                    // index hands the earlier result back to the decoder.
                    name = (String)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                    break;
                case 2:
                    cover = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    trialDays = (Integer)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, IntSerializer.INSTANCE, trialDays);
                    seenMask |= 8;
                    break;
                case 4:
                    minPrice = (Integer)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 4, IntSerializer.INSTANCE, minPrice);
                    seenMask |= 16;
                    break;
                case 5:
                    summarize = (String)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 5, StringSerializer.INSTANCE, summarize);
                    seenMask |= 32;
                    break;
                case 6:
                    introductionPageUrl = compositeDecoder.decodeStringElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    developerInfoUrl = compositeDecoder.decodeStringElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    // Element 8 resolves its serializer from the lazy array on each read; plans
                    // below uses index 9 of the same array.
                    supportDevices = (List)compositeDecoder.decodeSerializableElement(
                            descriptor, 8, (KSerializer) lazyValueArray[8].getValue(), supportDevices);
                    seenMask |= 256;
                    break;
                case 9:
                    plans = (List)compositeDecoder.decodeSerializableElement(
                            descriptor, 9, (KSerializer) lazyValueArray[9].getValue(), plans);
                    seenMask |= 512;
                    break;
                case 10:
                    isInAiSkillMarket = compositeDecoder.decodeBooleanElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    needEventRecording = compositeDecoder.decodeBooleanElement(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    version = (Integer)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 12, IntSerializer.INSTANCE, version);
                    seenMask |= 4096;
                    break;
                case 13:
                    priority = compositeDecoder.decodeIntElement(descriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    // The map's serializer, from index 14, is used through the nullable call, so a
                    // null map in the input is accepted here.
                    iapGroupId = (Map)compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 14, (KSerializer) lazyValueArray[14].getValue(), iapGroupId);
                    seenMask |= 16384;
                    break;
                // Any index outside 0–14 throws UnknownFieldException, and endStructure is then
                // skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // seenMask goes to the constructor alongside the values, so it learns which elements were
        // present as well as their values. For example, a payload holding only key yields a mask
        // of 1.
        compositeDecoder.endStructure(descriptor);

        // Create the new CloudServiceInfo object.
        return new CloudServiceInfo(
                seenMask,
                key,
                name,
                cover,
                trialDays,
                minPrice,
                summarize,
                introductionPageUrl,
                developerInfoUrl,
                supportDevices,
                plans,
                isInAiSkillMarket,
                needEventRecording,
                version,
                priority,
                iapGroupId
        );
    }

    /**
     * Returns the serial descriptor for this serializer.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor that serialize, deserialize and childSerializers share.
        return descriptor;
    }
}
