package unnamed;

import kotlin.jvm.functions.Function0;

/** A lambda group: invoke() runs the lambda chosen by its id. Id 19 builds AgoraRtcChannelProfile's enum serializer. */
public final class LambdaGroup implements Function0 {
    public final int id;

    public LambdaGroup(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 19:
                return AgoraRtcChannelProfile.createSerializer();
            default:
                throw new IllegalStateException("LambdaGroup: no lambda with id " + this.id);
        }
    }
}
