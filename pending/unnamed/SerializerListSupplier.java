/*
 * Supplies serializers and a few other values on demand, with the constructor's kind deciding what
 * each invoke() call builds. Most kinds wrap an element serializer in a new ArrayListSerializer,
 * so several kinds (2, 4, 6, 7, 8, 13, 16, 17 and 28 for strings) give equivalent results.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

public final class SerializerListSupplier implements Function0 {
    public final int kind;

    public SerializerListSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        // Each call builds a new object and nothing is cached here, so a caller that wants one
        // shared serializer must keep the result itself.
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(EntrySerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                // Returns a KindedFactory rather than a serializer, so callers using this kind
                // must not cast the result to KSerializer.
                return new KindedFactory(9);
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(RecordSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(RecordItemSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(StoryResFileSerializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(StoryResFileSerializer.INSTANCE);
            case 12:
                // Kinds 12, 21 and 23 hand back a model's companion serializer instead of a list
                // serializer.
                return PayloadSource.Companion.serializer();
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StoryResFileSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(ResourceSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(ResourceSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(ResourceGroupSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(ResourceInfoSerializer.INSTANCE);
            case 21:
                return OperationModel.Companion.serializer();
            case 22:
                // Returns a boxed Integer constant, not a serializer.
                return 33554432;
            case 23:
                return SettingsModel.Companion.serializer();
            case 24:
                // Returns a default SettingsModel value, not its serializer.
                return SettingsModel.createDefault();
            case 25:
                // Kinds 25 and 26 both give a LinkedHashSetSerializer of Longs, which keeps
                // insertion order when decoding.
                return new LinkedHashSetSerializer(LongSerializer.INSTANCE);
            case 26:
                return new LinkedHashSetSerializer(LongSerializer.INSTANCE);
            case 27:
                // A list of ints, the only use of IntSerializer here.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // The UserOperationRecord list serializer (any other kind) is UploadUserOperationRequest's own lazy now.
            default:
                // Any kind below 0 or above 28 fails with an IllegalArgumentException naming the
                // kind.
                throw new IllegalArgumentException("SerializerListSupplier: no kind " + this.kind);
        }
    }
}
