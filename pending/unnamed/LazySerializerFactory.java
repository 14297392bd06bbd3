/*
 * A Function0 whose invoke returns the value selected by the $classId$ fixed at construction, so
 * one class serves many lazy initializers. Most ids build kotlinx.serialization serializers: list
 * and set serializers over element serializers, enum serializers, a polymorphic serializer and
 * companion serializers. Other ids return a default source, a ktor HttpClient or a message string.
 * Nothing is cached here, so each invoke for an id that constructs something returns a new object.
 */
package unnamed;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import io.ktor.client.HttpClientJvmKt;

public final class LazySerializerFactory implements Function0 {
    public final int $classId$;

    public LazySerializerFactory(int i) {
        this.$classId$ = i;
    }

    @Override
    public final Object invoke() {
        // Ids 7, 10, 13, 16 and 17, and any id outside 1 to 26, have no case and reach the default
        // exception. For example, id 4 gives an ArrayListSerializer over StringSerializer, which
        // serializes a list of strings.
        switch (this.$classId$) {
            case 1:
                return SourceType.defaultSource();
            case 2:
                return HttpClientJvmKt.HttpClient(new DescriptorBuilder(16));
            case 3:
                return new ArrayListSerializer(EventsDownloadLinkResourceSerializer.instance);
            case 4:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(MapValueSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(ConfigSerializer.INSTANCE);
            case 8:
                return PlayerSerializer.Companion.serializer();
            case 9:
                return new LinkedHashSetSerializer(IntItemSerializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(DeviceSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(BirdDataMomentSerializer.INSTANCE);
            case 14:
                return "No param named 'request'!";
            case 15:
                return "Failed with empty sn";
            case 18:
                // EnumSerializer takes a serial name and the enum's values() array. Ids 19, 21,
                // 22, 23 and 25 each build the same kind of serializer over PlayerEvent.
                return new EnumSerializer("com.netviewtech.sdk.device.CloudPlatform", DeviceGeneration.values());
            case 19:
                return new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values());
            case 20:
                // The empty annotation array means the polymorphic serializer for PolymorphicBase
                // carries no class annotations.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PolymorphicBase.class), new Annotation[0]);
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
            default:
                // The message includes the unmatched id, so id 7 yields "LazySerializerFactory: no
                // value of kind 7".
                throw new IllegalArgumentException("LazySerializerFactory: no value of kind " + this.$classId$);
        }
    }
}
