/*
 * Writes and reads BabyAnalyticsScores as a structure of seven optional nullable Double scores,
 * using a descriptor built once in the static block. The element order given there (sleep quality
 * first, REM sleep score last) fixes the indices 0 to 6 that serialize, childSerializers and
 * deserialize all use, so the four places must change together. Decoding records which elements
 * appeared in a bit mask and passes it to the BabyAnalyticsScores constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BabyAnalyticsScoresSerializer implements ChildrenSerializer {
    public static final BabyAnalyticsScoresSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BabyAnalyticsScoresSerializer childrenSerializer = new BabyAnalyticsScoresSerializer();
        INSTANCE = childrenSerializer;
        // The count of 7 must match the number of addElement calls below; passing true to each
        // call marks the element optional, so input that lacks it still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.babies.BabyAnalyticsScores", childrenSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("sleepQuality", true);
        pluginGeneratedSerialDescriptor.addElement("environmentQuality", true);
        pluginGeneratedSerialDescriptor.addElement("temperatureScore", true);
        pluginGeneratedSerialDescriptor.addElement("humidityScore", true);
        pluginGeneratedSerialDescriptor.addElement("sleepEfficiencyScore", true);
        pluginGeneratedSerialDescriptor.addElement("deepSleepScore", true);
        pluginGeneratedSerialDescriptor.addElement("remSleepScore", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // All seven fields are read into locals before the structure is opened; each one is later
        // written under the index its name has in the descriptor.
        BabyAnalyticsScores childrenSerializer = (BabyAnalyticsScores) obj;
        Double remSleepScore = childrenSerializer.remSleepScore;
        Double deepSleepScore = childrenSerializer.deepSleepScore;
        Double sleepEfficiencyScore = childrenSerializer.sleepEfficiencyScore;
        Double humidityScore = childrenSerializer.humidityScore;
        Double temperatureScore = childrenSerializer.temperatureScore;
        Double environmentQuality = childrenSerializer.environmentQuality;
        Double sleepQuality = childrenSerializer.sleepQuality;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when the format asks for default values or when the value is
        // non-null; otherwise a null score is left out, and decoding then yields null for it and
        // leaves its mask bit clear.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || sleepQuality != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, sleepQuality);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || environmentQuality != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, environmentQuality);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || temperatureScore != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, temperatureScore);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || humidityScore != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, humidityScore);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || sleepEfficiencyScore != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, sleepEfficiencyScore);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || deepSleepScore != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, deepSleepScore);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || remSleepScore != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, remSleepScore);
        }
        // The structure must be closed after the last element, or the format cannot finish the
        // object.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are in descriptor order, and each is the nullable form of the Double serializer,
        // matching the Double? type of every field.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Loop flag: it stays 1 until the decoder reports that no elements are left.
        int readMore = 1;
        // one bit per element that was present in the input
        int seenMask = 0;
        // Every score starts as null, so an element that is absent from the input stays null.
        Double sleepQuality = null;
        Double environmentQuality = null;
        Double temperatureScore = null;
        Double humidityScore = null;
        Double sleepEfficiencyScore = null;
        Double deepSleepScore = null;
        Double remSleepScore = null;
        while (readMore != 0) {
            // Returns the index of the next element in the input, in whatever order the input
            // lists them, or -1 when the structure is exhausted.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                readMore = 0;
            } else if (decodeElementIndex == 0) {
                // The current value is passed to the decoder as the previous value of the element.
                sleepQuality = (Double) input.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, sleepQuality);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                environmentQuality = (Double) input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, environmentQuality);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                temperatureScore = (Double) input.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, temperatureScore);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                humidityScore = (Double) input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, humidityScore);
                seenMask |= 8;
            } else if (decodeElementIndex == 4) {
                sleepEfficiencyScore = (Double) input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, sleepEfficiencyScore);
                seenMask |= 16;
            } else if (decodeElementIndex == 5) {
                deepSleepScore = (Double) input.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, deepSleepScore);
                seenMask |= 32;
            } else if (decodeElementIndex == 6) {
                remSleepScore = (Double) input.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, remSleepScore);
                seenMask |= 64;
            } else {
                // Any index outside 0 to 6 stops decoding with an exception, so an element not
                // listed in the descriptor never reaches the constructor.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, which lets the decoder finish
        // reading this part of the input.
        input.endStructure(serialDescriptor);
        // Values are passed in descriptor order, after the mask.
        return new BabyAnalyticsScores(seenMask, sleepQuality, environmentQuality, temperatureScore, humidityScore, sleepEfficiencyScore, deepSleepScore, remSleepScore);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
