package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kind picks what invoke() builds. Every call creates a new object, and callers depend on these
 * numbers staying fixed.
 */
public final class SerializerListSupplier implements MessageSupplier {
    public final int kind;

    public SerializerListSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ListSerializerHolder(EntrySerializer.INSTANCE, 0);
            case 1:
                return new ListSerializerHolder(MomentsTagLevelInfoSerializer.INSTANCE, 0);
            case 2:
                // Cases 2, 4, 6, 7, 8, 13, 16, 17 and 28 return the same k19.a list serializer.
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 3:
                // Case 3 returns a factory, not a serializer.
                return new KindedFactory(9);
            case 4:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 5:
                return new ListSerializerHolder(RecordSerializer.INSTANCE, 0);
            case 6:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 7:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 8:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 9:
                return new ListSerializerHolder(RecordItemSerializer.INSTANCE, 0);
            case 10:
                // Cases 10, 11 and 14 all return the StoryResFile list serializer. Cases 15 and 18
                // share the Resource list serializer.
                return new ListSerializerHolder(StoryResFileSerializer.INSTANCE, 0);
            case 11:
                return new ListSerializerHolder(StoryResFileSerializer.INSTANCE, 0);
            case 12:
                return PayloadSource.Companion.serializer();
            case 13:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 14:
                return new ListSerializerHolder(StoryResFileSerializer.INSTANCE, 0);
            case 15:
                return new ListSerializerHolder(ResourceSerializer.INSTANCE, 0);
            case 16:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 17:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 18:
                return new ListSerializerHolder(ResourceSerializer.INSTANCE, 0);
            case 19:
                return new ListSerializerHolder(ResourceGroupSerializer.INSTANCE, 0);
            case 20:
                return new ListSerializerHolder(ResourceInfoSerializer.INSTANCE, 0);
            case 21:
                return OperationModel.Companion.serializer();
            case 22:
                // Case 22 returns an Integer, so callers must cast according to kind.
                return 33554432;
            case 23:
                return SettingsModel.Companion.serializer();
            case 24:
                // Case 24 returns a default model instance rather than a serializer.
                return SettingsModel.createDefault();
            case 25:
                return new ListSerializerHolder(LongSerializer.INSTANCE, 2);
            case 26:
                return new ListSerializerHolder(LongSerializer.INSTANCE, 2);
            case 27:
                return new ListSerializerHolder(IntSerializer.INSTANCE, 0);
            case 28:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            // Any kind outside 0 to 28, negative values included, gets the UserOperationRecord
            // list serializer.
            default:
                return new ListSerializerHolder(UserOperationRecordSerializer.INSTANCE, 0);
        }
    }
}
