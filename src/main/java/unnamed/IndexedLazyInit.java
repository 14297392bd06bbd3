package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * One lazy initializer class for several holders, chosen by index. Most indices give the serializer
 * of a list or map field whose element type the holder does not name; those keep each element as
 * the JSON it came as (a JsonElement), so a value decodes whatever the server sends and encodes back
 * unchanged.
 * <ul>
 * <li>5: MotionCallPriceConfig.value, a map of name to JSON value.</li>
 * <li>10: ClientConfigurationVoiceCharacters.characters, a list of device voice characters.</li>
 * <li>11: the configuration of the RequestLifecycle client plugin, which has none (Unit).</li>
 * <li>13, 14: CloudServiceDetailExtra.targetTypes and confidenceThresholds.</li>
 * <li>18, 19: EventBundle.payloadIds and tags.</li>
 * <li>21: CommentData.replyList, a list of comments.</li>
 * <li>24, 25: CommunityCollectionInfo.fileList and tags: collection files and tag levels, as in the
 * app's other collections.</li>
 * <li>28: CommunityTagSet.tags, tag levels.</li>
 * <li>29: CommunityPost.fileList, collection files.</li>
 * </ul>
 */
public final class IndexedLazyInit implements Function0 {
    public final int index;

    public IndexedLazyInit(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 5:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
            case 10:
                return BuiltinSerializersKt.ListSerializer(DeviceVoiceCharacterSerializer.INSTANCE);
            case 11:
                return Unit.INSTANCE;
            case 13:
            case 14:
            case 18:
            case 19:
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            case 21:
                return BuiltinSerializersKt.ListSerializer(CommentDataSerializer.INSTANCE);
            case 24:
            case 29:
                return BuiltinSerializersKt.ListSerializer(CollectionFileSerializer.INSTANCE);
            case 25:
            case 28:
                return BuiltinSerializersKt.ListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            default:
                throw new IllegalStateException("IndexedLazyInit has no value for index " + this.index + ".");
        }
    }
}
