/*
 * Returns, on each call to invoke(), one value picked by the index fixed at construction. Most
 * indexes yield kotlinx.serialization serializers: list serializers wrapping a shared element
 * serializer, sealed-class serializers that pair subclasses with subclass serializers by position,
 * or serializers fetched from the types themselves. The remaining indexes give a random int, a
 * configured Json instance, or a ReentrantLock. Implementing Function0 lets an instance be passed
 * wherever a no-argument Kotlin function is expected, and the only state it holds is the immutable
 * index.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * index chooses what invoke() returns. Cases that construct an object build a new one on every
 * call.
 */
public final class SerializerFactory implements Function0 {

    /**
     * Public and final, so it cannot change after construction. Values 1 through 28 select a
     * specific branch, and every other value falls through to the default branch.
     */
    public final int index;

    /**
     * Any int is accepted without a check, so an unrecognised index only shows up as a
     * ReentrantLock result when invoke() runs.
     */
    public SerializerFactory(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        // Read once into a local, so the switch works on a single value for the whole call.
        final int _index = this.index;

        switch (_index) {
            // Wraps the singleton element serializer in a fresh ArrayListSerializer, which encodes
            // and decodes a List of those elements.
            case 1: {
                final CmdEntrySerializer serializer = CmdEntrySerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 2: {
                // The base class that the sealed-class serializer covers; the values it handles
                // must be instances of one of the listed subclasses.
                final KClass kClass = Reflection.getOrCreateKotlinClass(A4xWebRtcSignalOutgoingMessage.class);
                // Order matters here: subclasses and subSerializers are matched by array index,
                // and the library requires both arrays to have the same length.
                KClass[] subclasses = new KClass[] {
                        Reflection.getOrCreateKotlinClass(OutgoingOfferMessage.class),
                        Reflection.getOrCreateKotlinClass(OutgoingAnswerMessage.class)
                };
                KSerializer[] subSerializers = new KSerializer[] {
                        OutgoingOfferMessageSerializer.INSTANCE,
                        OutgoingAnswerMessageSerializer.INSTANCE
                };
                // An empty array means the descriptor carries no class-level annotations.
                final Annotation[] annotations = new Annotation[0];
                // The string becomes the serial name of the descriptor, so it is what encoded data
                // and other descriptors compare against rather than the class name.
                final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.a4x.webrtc.signal.A4xWebRtcSignalOutgoingMessage", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 3: {
                final SignalEntrySerializer serializer = SignalEntrySerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 4: {
                // Built the same way as the outgoing-message serializer: a base class, two
                // subclasses and two serializers paired by position.
                final KClass kClass = Reflection.getOrCreateKotlinClass(AbsDeviceMoment.class);
                KClass[] subclasses = new KClass[] {
                        Reflection.getOrCreateKotlinClass(BirdDataMoment.class),
                        Reflection.getOrCreateKotlinClass(DeviceEvent.class)
                };
                KSerializer[] subSerializers = new KSerializer[] {
                        BirdDataMomentSerializer.INSTANCE,
                        DeviceEventSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.event.AbsDeviceMoment", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 5: {
                final KClass kClass = Reflection.getOrCreateKotlinClass(AbsDeviceRtmpStreamData.class);
                KClass[] subclasses = new KClass[] {
                        Reflection.getOrCreateKotlinClass(ConfigPayload.class),
                        Reflection.getOrCreateKotlinClass(DeviceRtmpStreamDefault.class)
                };
                // The default subclass uses a ku7 built from its class rather than a generated
                // serializer instance.
                KClass defaultClass = Reflection.getOrCreateKotlinClass(DeviceRtmpStreamDefault.class);
                final Annotation[] defaultAnnotations = new Annotation[0];
                // Built fresh on each call, unlike the INSTANCE singletons used for the other
                // subclass.
                final ku7 defaultSerializer = new ku7(defaultClass, defaultAnnotations);
                // Position 0 pairs ConfigPayload with DeviceRtmpStreamSettingsSerializer. Only the
                // position ties them together.
                KSerializer[] subSerializers = new KSerializer[] {
                        DeviceRtmpStreamSettingsSerializer.INSTANCE,
                        defaultSerializer
                };
                // No class annotations are attached, as in the other sealed-class cases.
                final Annotation[] annotations = new Annotation[0];
                // The serial name is spelled "RTMP" while the class uses "Rtmp". The string, not
                // the class name, is what must match.
                final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.http.api.devices.AbsDeviceRTMPStreamData", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 6: {
                // Built the same way as the other sealed cases, with the base class EventSource
                // and two subclasses.
                final KClass kClass = Reflection.getOrCreateKotlinClass(EventSource.class);
                KClass[] subclasses = new KClass[] {
                        Reflection.getOrCreateKotlinClass(MomentRecord.class),
                        Reflection.getOrCreateKotlinClass(ListEventItem.class)
                };
                // MomentRecord pairs with BirdDataOriginMomentSerializer by position.
                KSerializer[] subSerializers = new KSerializer[] {
                        BirdDataOriginMomentSerializer.INSTANCE,
                        ListEventItemSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                // The serial name differs from the EventSource class name. Keep the string as is
                // to stay compatible.
                final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.http.api.events.AbsListEventByDateResponseEvent", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 7: {
                // This sealed hierarchy lists a single subclass, so both paired arrays have length
                // one.
                final KClass kClass = Reflection.getOrCreateKotlinClass(AccountInfoResponse.class);
                KClass[] subclasses = new KClass[] {
                        Reflection.getOrCreateKotlinClass(AccountInfoExtra.class)
                };
                KSerializer[] subSerializers = new KSerializer[] {
                        AccountInfoExtraSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.http.api.users.AccountInfoResponse", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 8: {
                // A list of device settings, built the same way as the other list cases.
                final DeviceSettingSerializer serializer = DeviceSettingSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 9: {
                final AcpsAttachmentSerializer serializer = AcpsAttachmentSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            // Returns the same kind of value as case 9.
            case 10: {
                final AcpsAttachmentSerializer serializer = AcpsAttachmentSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 11: {
                // Uses the library's built-in String serializer, so the result handles a List of
                // strings.
                final StringSerializer serializer = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            // 2147418112 + 65536 = 2^31, so the largest result is Integer.MAX_VALUE and the sum
            // cannot overflow.
            case 12: {
                // random value in [65536, 2147483648)
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            }
            // A list of collection file info elements: a new ArrayListSerializer around the
            // singleton element serializer.
            case 13: {
                final CollectionFileInfoSerializer serializer = CollectionFileInfoSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 14: {
                // Same list pattern with the moments tag level info element serializer.
                final MomentsTagLevelInfoSerializer serializer = MomentsTagLevelInfoSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 15: {
                final DeviceRecordSerializer serializer = DeviceRecordSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 16: {
                // The element serializer here is itself for a list type, so the result handles a
                // list of those list objects.
                final DeviceRecordListSerializer serializer = DeviceRecordListSerializer.INSTANCE;
                return new ArrayListSerializer(serializer);
            }
            case 17: {
                // Cases 17 through 27 return serializers obtained from the types themselves, with
                // no new wrapper built here. Some types are reached both through a static accessor
                // and through their Companion, for example ConnectionReason in cases 20 and 23.
                return AgoraRtcAudioProfile.serializer();
            }
            case 18: {
                return AgoraRtcAudioScenario.serializer();
            }
            case 19: {
                return AgoraRtcChannelProfile.createSerializer();
            }
            case 20: {
                return ConnectionReason.serializer();
            }
            case 21: {
                return ConnectionState.createSerializer();
            }
            case 22: {
                // Reaches ConnectionState through its Companion, whereas case 21 uses the static
                // createSerializer().
                return ConnectionState.Companion.serializer();
            }
            case 23: {
                return ConnectionReason.Companion.serializer();
            }
            case 24: {
                return AgoraRtcAudioProfile.Companion.serializer();
            }
            case 25: {
                return AgoraRtcChannelProfile.Companion.serializer();
            }
            case 26: {
                return AgoraRtcAudioScenario.Companion.serializer();
            }
            case 27: {
                // Like cases 19 and 21, this type exposes its serializer through
                // createSerializer() rather than serializer().
                return AgoraRtcLogLevel.createSerializer();
            }
            case 28: {
                // Creates a new Json instance on each call, starting from the Json.Default
                // settings and then applying the builder function to the JsonBuilder. The exact
                // configuration depends on what SwitchedFunction does with index 11.
                return JsonKt.Json(Json.Default, (Function1) new SwitchedFunction(11));
            }
            // Any other index, including negative values, gets a new ReentrantLock on each call.
            default: {
                // This branch also covers 0, since the cases start at 1. Each call gets its own
                // unlocked lock, so callers that call invoke() twice do not share one.
                return new ReentrantLock();
            }
        }
    }
}
