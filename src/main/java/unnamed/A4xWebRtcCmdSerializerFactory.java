package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.functions.Function0;

/**
 * The sealed serializer of the A4x WebRTC commands that RtcClient sends (what SerializerFactory made under
 * index 0): the subclasses and their serializers, paired by position.
 */
public final class A4xWebRtcCmdSerializerFactory implements Function0 {

    @Override
    public final Object invoke() {
        final KClass kClass = Reflection.getOrCreateKotlinClass(A4xWebRtcCmd.class);
        // subclasses and subSerializers are paired by position. Both arrays must have the
        // same length and order, or classes get the wrong serializer.
        KClass[] subclasses = new KClass[] {
                Reflection.getOrCreateKotlinClass(A4xWebRtcChangeTransceiverOfferCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcCloseCmd.class),
                Reflection.getOrCreateKotlinClass(TokenRecord.class),
                Reflection.getOrCreateKotlinClass(SdVideoListRequest.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcAddIceCandidateCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcRemoveIceCandidateCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcSetRemoteDescriptionCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcSetLocalDescriptionCmd.class),
                Reflection.getOrCreateKotlinClass(StartLiveRequest.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcCreateOfferCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcCreateAnswerCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcStopPlaySdVideoCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcPtzCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcWhiteLightCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcResolutionCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcStartPlaySdVideoCmd.class),
                Reflection.getOrCreateKotlinClass(A4xWebRtcStopLiveCmd.class)
        };
        KSerializer[] subSerializers = new KSerializer[] {
                A4xWebRtcChangeTransceiverOfferCmdSerializer.INSTANCE,
                A4xWebRtcCloseCmdSerializer.INSTANCE,
                TokenRecordSerializer.INSTANCE,
                SdVideoListRequestSerializer.INSTANCE,
                A4xWebRtcAddIceCandidateCmdSerializer.INSTANCE,
                A4xWebRtcRemoveIceCandidateCmdSerializer.INSTANCE,
                A4xWebRtcSetRemoteDescriptionCmdSerializer.INSTANCE,
                A4xWebRtcSetLocalDescriptionCmdSerializer.INSTANCE,
                StartLiveRequestSerializer.INSTANCE,
                A4xWebRtcCreateOfferCmdSerializer.INSTANCE,
                A4xWebRtcCreateAnswerCmdSerializer.INSTANCE,
                StopPlaySdVideoCmdSerializer.INSTANCE,
                A4xWebRtcPtzCmdSerializer.INSTANCE,
                A4xWebRtcWhiteLightCmdSerializer.INSTANCE,
                A4xWebRtcResolutionCmdSerializer.INSTANCE,
                A4xWebRtcStartPlaySdVideoCmdSerializer.INSTANCE,
                A4xWebRtcStopLiveCmdSerializer.INSTANCE
        };
        final Annotation[] annotations = new Annotation[0];
        // The first argument is the serial name, which is matched on the wire. Renaming
        // the Java class does not change it.
        final SealedClassSerializer serializer = new SealedClassSerializer("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCmd", kClass, subclasses, subSerializers, annotations);
        return serializer;
    }
}
