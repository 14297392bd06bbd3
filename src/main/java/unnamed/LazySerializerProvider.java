package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds a serializer on first use, for the lazy delegates that generated code keeps; the number
 * names the use (2: PurchaseStatus's enum serializer; 8: IoTNotification's NotificationKey serializer).
 */
public final class LazySerializerProvider implements Function0<Object> {
    private final int kind;

    public LazySerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return PurchaseStatus.createSerializer();
            case 8:
                return EnumsKt.createSimpleEnumSerializer("unnamed.NotificationKey", NotificationKey.values());
            default:
                throw new IllegalArgumentException("No serializer numbered " + kind);
        }
    }
}
