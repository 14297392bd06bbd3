/*
 * Maps an integer kind, chosen when the instance is built, to a kotlinx.serialization serializer
 * or another value returned from invoke, so one Function0 class can stand in for many lazily
 * supplied serializers. The constructor stores the kind, and invoke switches on it at each call.
 * Since no other state exists, calls can be repeated in any order. Most kinds wrap an element
 * serializer in ArrayListSerializer. Some build map serializers, three defer to a serializer()
 * accessor on another type, and one builds a sealed-class serializer. A kind without a case fails
 * only when invoke runs, not at construction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;

/**
 * kind is fixed at construction, so an instance always produces the same kind of result.
 */
public final class ServiceProviderFactory implements Function0
{
    public final int kind;

    /**
     * Performs no range check, so new ServiceProviderFactory(10) succeeds and the
     * IllegalArgumentException appears only at its first invoke.
     */
    public ServiceProviderFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Returns a raw Object, so a caller that casts a result for the wrong kind gets a
     * ClassCastException at the cast, for example kind 11's string cast to KSerializer.
     */
    @Override
    public final Object invoke() {
        // Not every result is a serializer: kind 11 returns a message string and 17 returns
        // true, so callers must cast according to the kind they created. Most cases construct a
        // new object on every call.
        switch (this.kind) {
            case 9:
                // The same list pattern, with an element serializer wrapped in
                // ArrayListSerializer, covers kinds 0 to 6, 8, 9, 13 to 16 and 21.
                return new ArrayListSerializer(DeviceInfoSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(BirdDataMomentTagCountSerializer.INSTANCE);
            case 11:
                return "peripheral is not connected, try connect";
            case 15:
                return new ArrayListSerializer(MediaSessionSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(BirdDataOriginMomentSerializer.INSTANCE);
            case 17:
                // The literal true is autoboxed to Boolean.TRUE because invoke returns Object.
                return true;
            case 14:
                return new ArrayListSerializer(MediaStatsSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(ChannelConfigSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                // Kinds 18, 20 and 25 call serializer() on another type instead of building one
                // here, so their results depend on that type's code.
                return DevicePlayChannelCallType.Companion.serializer();
            // Different kinds can yield the same result: 15 and 16, 1, 6 and 13, and 27 and 28.
            case 2:
                return new ArrayListSerializer(DeviceVideoParamsSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(DeviceStateSerializer.INSTANCE);
            case 25:
                return ConnectionState3.serializer();
            case 0:
                return new ArrayListSerializer(EventImageInfoSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(MediaSessionSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(BirdDataMomentsRequestTagParamSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                // Describes a map whose values are string lists, such as key a mapped to the list
                // x, y. It decodes into a LinkedHashMap, which keeps the encoded key order.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE));
            case 20:
                return SealedPayloadBase.Companion.serializer();
            case 27:
                // Describes a plain string-to-string map. LinkedHashMapSerializer keeps the key
                // order as encoded.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 28:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            // SealedClassSerializer pairs the subclass array with the serializer array by index
            // and rejects arrays of unequal length. A subclass added to one array therefore needs
            // its serializer at the same position in the other.
            case 19:
                // Builds a fresh descriptor with both twenty-entry arrays on every call.
                return new SealedClassSerializer("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEvent", Reflection.getOrCreateKotlinClass(ChannelConnectionEvent.class), new KClass[]{Reflection.getOrCreateKotlinClass(ChannelJoinedEvent.class), Reflection.getOrCreateKotlinClass(ChannelLeftEvent.class), Reflection.getOrCreateKotlinClass(AuthStartMessage.class), Reflection.getOrCreateKotlinClass(ChannelAuthFailureEvent.class), Reflection.getOrCreateKotlinClass(ChannelStateEvent.class), Reflection.getOrCreateKotlinClass(ErrorEvent.class), Reflection.getOrCreateKotlinClass(ChannelReconnectEvent.class), Reflection.getOrCreateKotlinClass(ChannelRestoredEvent.class), Reflection.getOrCreateKotlinClass(CongestionEvent.class), Reflection.getOrCreateKotlinClass(StreamRecoveredEvent.class), Reflection.getOrCreateKotlinClass(TimeoutEvent.class), Reflection.getOrCreateKotlinClass(ChannelSendEvent.class), Reflection.getOrCreateKotlinClass(ChannelRecordEvent.class), Reflection.getOrCreateKotlinClass(ChannelMediaEvent.class), Reflection.getOrCreateKotlinClass(VideoStartedEvent.class), Reflection.getOrCreateKotlinClass(ChannelSnapshotEvent.class), Reflection.getOrCreateKotlinClass(ChannelPauseEvent.class), Reflection.getOrCreateKotlinClass(ChannelResumeEvent.class), Reflection.getOrCreateKotlinClass(ChannelMuteEvent.class), Reflection.getOrCreateKotlinClass(ChannelUnmuteEvent.class)}, new KSerializer[]{ChannelConnectionEventSerializer.INSTANCE, ChannelConnectionEventAudioStatsSerializer.INSTANCE, ChannelLeftEventSerializer.INSTANCE, ChannelAuthSuccessSerializer.INSTANCE, ChannelAuthFailureEventSerializer.INSTANCE, ChannelReconnectEventSerializer.INSTANCE, ChannelMediaTransferStartSerializer.INSTANCE, MediaTransferStopEventSerializer.INSTANCE, ChannelRestoredEventSerializer.INSTANCE, CongestionEventSerializer.INSTANCE, StreamRecoveredEventSerializer.INSTANCE, RemoteAudioStartedSerializer.INSTANCE, ChannelConnectionEventRemoteAudioStopSerializer.INSTANCE, RemoteVideoFrameCountSerializer.INSTANCE, ChannelSendEventSerializer.INSTANCE, ChannelRecordEventSerializer.INSTANCE, ChannelMediaEventSerializer.INSTANCE, ChannelSnapshotEventSerializer.INSTANCE, ChannelMuteEventSerializer.INSTANCE, ChannelPauseEventSerializer.INSTANCE}, new Annotation[0]);
            // The message carries the failing value, so kind 22 produces "ServiceProviderFactory
            // has no kind 22".
            default:
                // The chat kinds (22 to 24, 26 and every value outside 0 to 28) moved to
                // ChatSerializerFactory, kinds 10 and 12 to JsonObjectListSerializerFactory and
                // SendFailMessage.
                throw new IllegalArgumentException("ServiceProviderFactory has no kind " + this.kind);
        }
    }
}
