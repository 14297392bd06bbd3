package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds the serializer of one DeviceEventList field, for its lazy slot: slot 1 (events) is a list
 * of DeviceEvent.
 */
public final class DeviceEventListFactory implements Function0 {
    public final int slot;

    public DeviceEventListFactory(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        if (slot != 1) {
            throw new IllegalArgumentException("DeviceEventList has no lazily built serializer in slot " + slot);
        }
        return new ArrayListSerializer(DeviceEventSerializer.INSTANCE);
    }
}
