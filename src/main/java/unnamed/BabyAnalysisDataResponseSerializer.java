/*
 * Converts BabyAnalysisDataResponse to and from kotlinx.serialization formats as a structure of
 * two optional nullable elements, scores and suggestions. Decoding reads element indexes until
 * none remain, keeps a bit mask of those seen and hands it to the response constructor; encoding
 * skips null elements unless the format wants defaults. Suggestions uses the lazy serializer at
 * $childSerializers[1], scores uses BabyAnalyticsScoresSerializer directly.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BabyAnalysisDataResponseSerializer implements ChildrenSerializer {
    public static final BabyAnalysisDataResponseSerializer INSTANCE = new BabyAnalysisDataResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second addElement argument marks each element optional, so input may omit either
        // key.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor$iv = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.babies.BabyAnalysisDataResponse", BabyAnalysisDataResponseSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor$iv.addElement("scores", true);
        pluginGeneratedSerialDescriptor$iv.addElement("suggestions", true);
        descriptor = pluginGeneratedSerialDescriptor$iv;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean complete = true;
        // Bit 1 marks scores seen, bit 2 suggestions; input holding only suggestions gives bits 2
        // and null scores.
        int bits = 0;
        BabyAnalyticsScores scores = null;
        List strings = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] values = BabyAnalysisDataResponse.$childSerializers;
        while (complete) {
            // -1 means no elements remain and ends the loop; an index other than 0 or 1 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0)  {
                    if (index == 1) {
                        // The current value goes back to the decoder as the previous value if the
                        // key repeats.
                        strings = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) values[1].getValue(), strings);
                        bits |= 2;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                scores = (BabyAnalyticsScores) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BabyAnalyticsScoresSerializer.INSTANCE, scores);
                bits |= 1;
                continue;
            }
            complete = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new BabyAnalysisDataResponse(bits, scores, strings);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BabyAnalysisDataResponse self = (BabyAnalysisDataResponse) obj;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] values = BabyAnalysisDataResponse.$childSerializers;
        // A null element is skipped unless the format wants defaults encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.scores != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BabyAnalyticsScoresSerializer.INSTANCE, self.scores);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.suggestions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) values[1].getValue(), self.suggestions);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrappers in descriptor order, matching the serializers used for each element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BabyAnalyticsScoresSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) BabyAnalysisDataResponse.$childSerializers[1].getValue())};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
