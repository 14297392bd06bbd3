/*
 * Converts a token-usage record with twelve nullable fields (three token counts, eight price or
 * currency strings and one latency double) to and from a kotlinx.serialization format. The static
 * block builds one shared instance and one descriptor, whose element indices 0 to 11 are what
 * serialize, deserialize and childSerializers all rely on. Serializing reads all twelve fields,
 * then writes each one that is non-null or that the encoder wants emitted as a default.
 * Deserializing takes elements in whatever order the decoder yields them, sets one bit per index
 * seen, and passes that bitmask with the twelve values to the record's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class JoyTokenUsageSerializer implements ChildrenSerializer {
    /**
     * The single shared serializer; the descriptor below is built around this same object.
     */
    public static final JoyTokenUsageSerializer INSTANCE;
    /**
     * Shared by both directions, so element names and indices stay identical when writing and
     * reading.
     */
    private static final SerialDescriptor descriptor;
    static {
        JoyTokenUsageSerializer joyTokenUsageSerializer = new JoyTokenUsageSerializer();
        INSTANCE = joyTokenUsageSerializer;
        // The instance is created before this line because the descriptor takes it as an argument;
        // the declared count of 12 has to match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.JoyTokenUsage", joyTokenUsageSerializer, 12);
        // The second argument marks the element optional, so input that lacks this key still
        // decodes and the matching local stays null.
        pluginGeneratedSerialDescriptor.addElement("prompt_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("prompt_unit_price", true);
        pluginGeneratedSerialDescriptor.addElement("prompt_price_unit", true);
        pluginGeneratedSerialDescriptor.addElement("prompt_price", true);
        pluginGeneratedSerialDescriptor.addElement("completion_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("completion_unit_price", true);
        pluginGeneratedSerialDescriptor.addElement("completion_price_unit", true);
        pluginGeneratedSerialDescriptor.addElement("completion_price", true);
        pluginGeneratedSerialDescriptor.addElement("total_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("total_price", true);
        pluginGeneratedSerialDescriptor.addElement("currency", true);
        pluginGeneratedSerialDescriptor.addElement("latency", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument of any other type fails here with ClassCastException before anything is
        // written.
        JoyTokenUsage joyTokenUsage = (JoyTokenUsage) obj;
        // Calling getClass on a null argument throws NullPointerException, so a null record fails
        // before the structure is opened.
        joyTokenUsage.getClass();
        Double latency = joyTokenUsage.latency;
        String currency = joyTokenUsage.currency;
        String totalPrice = joyTokenUsage.totalPrice;
        Integer totalTokens = joyTokenUsage.totalTokens;
        String completionPrice = joyTokenUsage.completionPrice;
        String completionPriceUnit = joyTokenUsage.completionPriceUnit;
        String completionUnitPrice = joyTokenUsage.completionUnitPrice;
        Integer completionTokens = joyTokenUsage.completionTokens;
        String promptPrice = joyTokenUsage.promptPrice;
        String promptPriceUnit = joyTokenUsage.promptPriceUnit;
        String promptUnitPrice = joyTokenUsage.promptUnitPrice;
        Integer promptTokens = joyTokenUsage.promptTokens;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this composite encoder, which stays open until
        // endStructure at the end of the method.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the format asks to encode defaults. For example, with
        // promptTokens null and defaults not requested, no prompt_tokens key is written; with
        // promptTokens 120 it is written whatever the format setting.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || promptTokens != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, promptTokens);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || promptUnitPrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, promptUnitPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || promptPriceUnit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, promptPriceUnit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || promptPrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, promptPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || completionTokens != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, completionTokens);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || completionUnitPrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, completionUnitPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || completionPriceUnit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, completionPriceUnit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || completionPrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, completionPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || totalTokens != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, totalTokens);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || totalPrice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, totalPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || currency != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, currency);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || latency != null) {
            // Latency is the only Double element, so it alone uses the double serializer; every
            // other element is an int or a string.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, latency);
        }
        // Closes the structure opened above; without it the encoded object is left unterminated.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Ints sit at 0, 4 and 8 (the three token counts), the double at 11, and strings fill
        // every other slot, matching the decoding switch case by case.
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer promptTokens = null;
        String promptUnitPrice = null;
        String promptPriceUnit = null;
        String promptPrice = null;
        Integer completionTokens = null;
        String completionUnitPrice = null;
        String completionPriceUnit = null;
        String completionPrice = null;
        Integer totalTokens = null;
        String totalPrice = null;
        String currency = null;
        Double latency = null;
        boolean continueDecoding = true;
        // Bitmask of the elements present in the input
        int seenFields = 0;
        // Keeps asking the decoder for the next element index until it reports that the structure
        // has no more elements.
        while (continueDecoding) {
            // A result of -1 means the structure is finished; indices can arrive in any order and
            // any may be absent.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    // The current local value goes in as the previous value; for these int and
                    // string elements a repeated key leaves the later value.
                    promptTokens = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, promptTokens);
                    // Bit i marks index i as seen. Input holding only total_tokens and currency
                    // ends with 256 | 1024 = 1280.
                    seenFields |= 1;
                    break;
                case 1:
                    promptUnitPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, promptUnitPrice);
                    seenFields |= 2;
                    break;
                case 2:
                    promptPriceUnit = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, promptPriceUnit);
                    seenFields |= 4;
                    break;
                case 3:
                    promptPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, promptPrice);
                    seenFields |= 8;
                    break;
                case 4:
                    completionTokens = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, completionTokens);
                    seenFields |= 16;
                    break;
                case 5:
                    completionUnitPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, completionUnitPrice);
                    seenFields |= 32;
                    break;
                case 6:
                    completionPriceUnit = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, completionPriceUnit);
                    seenFields |= 64;
                    break;
                case 7:
                    completionPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, completionPrice);
                    seenFields |= 128;
                    break;
                case 8:
                    totalTokens = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, totalTokens);
                    seenFields |= 256;
                    break;
                case 9:
                    totalPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, totalPrice);
                    seenFields |= 512;
                    break;
                case 10:
                    currency = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, currency);
                    seenFields |= 1024;
                    break;
                case 11:
                    // Latency is index 11, so its bit is 1 << 11 = 2048, the highest bit this
                    // serializer sets.
                    latency = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, latency);
                    seenFields |= 2048;
                    break;
                default:
                    // Any index outside -1 to 11 throws UnknownFieldException instead of
                    // being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Ends the read only after the loop sees -1, so the decoder's position is past the whole
        // structure.
        beginStructure.endStructure(serialDescriptor);
        // The bitmask is passed as the first constructor argument ahead of the twelve values in
        // index order; input with no keys gives 0 and all-null values.
        return new JoyTokenUsage(seenFields, promptTokens, promptUnitPrice, promptPriceUnit, promptPrice, completionTokens, completionUnitPrice, completionPriceUnit, completionPrice, totalTokens, totalPrice, currency, latency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor used by serialize and deserialize.
        return descriptor;
    }
}
