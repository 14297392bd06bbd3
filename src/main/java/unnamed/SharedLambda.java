package unnamed;

import kotlin.jvm.functions.Function0;

/** A lambda group: invoke() runs the lambda chosen by its id. Id 25 builds DevicePlayChannelCallType's enum serializer. */
public final class SharedLambda implements Function0 {
    public final int id;

    public SharedLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 25:
                return DevicePlayChannelCallType.createSerializer();
            default:
                throw new IllegalStateException("SharedLambda: no lambda with id " + this.id);
        }
    }
}
