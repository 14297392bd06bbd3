package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One lazy initializer class for several holders' child serializers, chosen by index: 11 is
 * SocialAlert.source (a PayloadSource); 27 and 28 are ShareFilesToCommunityRequest.fileList and tags,
 * lists of community share files and tag levels as in FKBridgeShareFilesToCommunityRequest.
 */
public final class LazyInitializer2 implements Function0 {
    public final int index;

    public LazyInitializer2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 11:
                return PayloadSource.Companion.serializer();
            case 27:
                return BuiltinSerializersKt.ListSerializer(CommunityShareFileSerializer.INSTANCE);
            case 28:
                return BuiltinSerializersKt.ListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            default:
                throw new IllegalStateException("LazyInitializer2 has no value for index " + this.index + ".");
        }
    }
}
