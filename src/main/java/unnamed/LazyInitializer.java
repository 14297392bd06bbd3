package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One lazy initializer class for several holders, chosen by index: 7 builds DeviceManagerEventType's
 * serializer and 27 A4xShareDeviceEventType's, each made by its enum.
 */
public final class LazyInitializer implements Function0 {
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 7:
                return DeviceManagerEventType.newSerializer();
            case 27:
                return A4xShareDeviceEventType.serializer();
            default:
                throw new IllegalStateException("LazyInitializer has no value for index " + this.index + ".");
        }
    }
}
