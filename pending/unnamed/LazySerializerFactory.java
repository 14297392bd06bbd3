package unnamed;

import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class LazySerializerFactory implements MessageSupplier {
    public final int $classId$;

    public LazySerializerFactory(int i) {
        this.$classId$ = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId$) {
            case 0:
                return SourceType.Companion.serializer();
            case 1:
                return SourceType.defaultSource();
            case 2:
                return ClientFactory2.create(new DescriptorBuilder(16));
            case 3:
                return new ListSerializerHolder(EventsDownloadLinkSerializer2.instance, 0);
            case 4:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 5:
                return new ListSerializerHolder(MapValueSerializer.INSTANCE, 0);
            case 6:
                return new ListSerializerHolder(ConfigSerializer.INSTANCE, 0);
            case 7:
                return CallType.Companion.serializer();
            case 8:
                return PlayerSerializer.Companion.serializer();
            case 9:
                return new ListSerializerHolder(IntItemSerializer.INSTANCE, 2);
            case 10:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 2);
            case 11:
                return new ListSerializerHolder(DeviceSerializer.INSTANCE, 0);
            case 12:
                return new ListSerializerHolder(BirdDataMomentSerializer.INSTANCE, 0);
            case 13:
                return new DefaultValueProvider();
            case 14:
                return "No param named 'request'!";
            case 15:
                return "Failed with empty sn";
            case 16:
                return "No arg named 'products' provided!";
            case 17:
                return new EnumSerializer("com.netviewtech.sdk.device.DeviceCategory", DeviceCategory.values());
            case 18:
                return new EnumSerializer("com.netviewtech.sdk.device.CloudPlatform", DeviceGeneration.values());
            case 19:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 20:
                return new PolymorphicBaseSerializer(Reflection.getOrCreateKotlinClass(PolymorphicBase.class), new Annotation[0]);
            case 21:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 22:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 23:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 24:
                return new EnumSerializer("com.netviewtech.sdk.player.MediaPlayerState", MediaPlayerState.values());
            case 25:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 26:
                return NotificationPayload.Companion.serializer();
            case 27:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            case 28:
                return new ListSerializerHolder(StringSerializer.INSTANCE, 0);
            default:
                return new MapSerializerHolder(StringSerializer.INSTANCE, new ListSerializerHolder(StringSerializer.INSTANCE, 0), 1);
        }
    }
}
