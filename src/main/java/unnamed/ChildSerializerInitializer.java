package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One lazy initializer class for several holders' child serializers, chosen by index: 11 is
 * SocialAlert.source (a PayloadSource); 14 is SandboxAssetsFileList.files (AssetFileEntry); 27 and 28 are ShareFilesToCommunityRequest.fileList and tags,
 * lists of community share files and tag levels as in FKBridgeShareFilesToCommunityRequest; 24 and
 * 25 are ServiceSubscriptionSnapshot.supportDevices and plans (serial numbers, and plans kept as
 * the server sent them, as CloudServiceInfo keeps its own).
 */
public final class ChildSerializerInitializer implements Function0 {
    public final int index;

    public ChildSerializerInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 11:
                return PayloadSource.Companion.serializer();
            case 14:
                return BuiltinSerializersKt.ListSerializer(AssetFileEntrySerializer.INSTANCE);
            case 27:
                return BuiltinSerializersKt.ListSerializer(CommunityShareFileSerializer.INSTANCE);
            case 28:
                return BuiltinSerializersKt.ListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            case 24:
                return BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 25:
                return BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer());
            default:
                throw new IllegalStateException("ChildSerializerInitializer has no value for index " + this.index + ".");
        }
    }
}
