package unnamed;

import java.lang.annotation.Annotation;
import java.util.concurrent.locks.ReentrantLock;

/**
 * index chooses what invoke() returns. Cases that construct an object build a new one on every
 * call.
 */
public final class SerializerFactory implements fs4 {

    public final int index;

    public SerializerFactory(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        final int _index = this.index;

        switch (_index) {
            case 0: {
                final qu1 kClass = a48.a(A4xWebRtcCmd.class);
                // subclasses and subSerializers are paired by position. Both arrays must have the
                // same length and order, or classes get the wrong serializer.
                qu1[] subclasses = new qu1[] {
                        a48.a(A4xWebRtcChangeTransceiverOfferCmd.class),
                        a48.a(A4xWebRtcCloseCmd.class),
                        a48.a(TokenRecord.class),
                        a48.a(SdVideoListRequest.class),
                        a48.a(A4xWebRtcAddIceCandidateCmd.class),
                        a48.a(A4xWebRtcRemoveIceCandidateCmd.class),
                        a48.a(A4xWebRtcSetRemoteDescriptionCmd.class),
                        a48.a(A4xWebRtcSetLocalDescriptionCmd.class),
                        a48.a(StartLiveRequest.class),
                        a48.a(A4xWebRtcCreateOfferCmd.class),
                        a48.a(A4xWebRtcCreateAnswerCmd.class),
                        a48.a(StopPlaySdVideoCmd.class)
                };
                n56[] subSerializers = new n56[] {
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
                        StopPlaySdVideoCmdSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                // The first argument is the serial name, which is matched on the wire. Renaming
                // the Java class does not change it.
                final sf8 serializer = new sf8("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcCmd", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 1: {
                final CmdEntrySerializer serializer = CmdEntrySerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 2: {
                final qu1 kClass = a48.a(A4xWebRtcSignalOutgoingMessage.class);
                qu1[] subclasses = new qu1[] {
                        a48.a(OutgoingOfferMessage.class),
                        a48.a(OutgoingAnswerMessage.class)
                };
                n56[] subSerializers = new n56[] {
                        OutgoingOfferMessageSerializer.INSTANCE,
                        OutgoingAnswerMessageSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                final sf8 serializer = new sf8("com.netviewtech.sdk.a4x.webrtc.signal.A4xWebRtcSignalOutgoingMessage", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 3: {
                final SignalEntrySerializer serializer = SignalEntrySerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 4: {
                final qu1 kClass = a48.a(AbsDeviceMoment.class);
                qu1[] subclasses = new qu1[] {
                        a48.a(BirdDataMoment.class),
                        a48.a(DeviceEvent.class)
                };
                n56[] subSerializers = new n56[] {
                        BirdDataMomentSerializer.INSTANCE,
                        DeviceEventSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                final sf8 serializer = new sf8("com.netviewtech.sdk.event.AbsDeviceMoment", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 5: {
                final qu1 kClass = a48.a(AbsDeviceRtmpStreamData.class);
                qu1[] subclasses = new qu1[] {
                        a48.a(ConfigPayload.class),
                        a48.a(DeviceRtmpStreamDefault.class)
                };
                // The default subclass uses a ku7 built from its class rather than a generated
                // serializer instance.
                qu1 defaultClass = a48.a(DeviceRtmpStreamDefault.class);
                final Annotation[] defaultAnnotations = new Annotation[0];
                final ku7 defaultSerializer = new ku7(defaultClass, defaultAnnotations);
                // Position 0 pairs ConfigPayload with DeviceRtmpStreamSettingsSerializer. Only the
                // position ties them together.
                n56[] subSerializers = new n56[] {
                        DeviceRtmpStreamSettingsSerializer.INSTANCE,
                        defaultSerializer
                };
                final Annotation[] annotations = new Annotation[0];
                // The serial name is spelled "RTMP" while the class uses "Rtmp". The string, not
                // the class name, is what must match.
                final sf8 serializer = new sf8("com.netviewtech.sdk.http.api.devices.AbsDeviceRTMPStreamData", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 6: {
                final qu1 kClass = a48.a(EventSource.class);
                qu1[] subclasses = new qu1[] {
                        a48.a(MomentRecord.class),
                        a48.a(ListEventItem.class)
                };
                // MomentRecord pairs with BirdDataOriginMomentSerializer by position.
                n56[] subSerializers = new n56[] {
                        BirdDataOriginMomentSerializer.INSTANCE,
                        ListEventItemSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                // The serial name differs from the EventSource class name. Keep the string as is
                // to stay compatible.
                final sf8 serializer = new sf8("com.netviewtech.sdk.http.api.events.AbsListEventByDateResponseEvent", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 7: {
                final qu1 kClass = a48.a(AccountInfoResponse.class);
                qu1[] subclasses = new qu1[] {
                        a48.a(AccountInfoExtra.class)
                };
                n56[] subSerializers = new n56[] {
                        AccountInfoExtraSerializer.INSTANCE
                };
                final Annotation[] annotations = new Annotation[0];
                final sf8 serializer = new sf8("com.netviewtech.sdk.http.api.users.AccountInfoResponse", kClass, subclasses, subSerializers, annotations);
                return serializer;
            }
            case 8: {
                final DeviceSettingSerializer serializer = DeviceSettingSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 9: {
                final AcpsAttachmentSerializer serializer = AcpsAttachmentSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            // Returns the same kind of value as case 9.
            case 10: {
                final AcpsAttachmentSerializer serializer = AcpsAttachmentSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 11: {
                final k19 serializer = k19.a;
                return new jk0(serializer, 0);
            }
            // 2147418112 + 65536 = 2^31, so the largest result is Integer.MAX_VALUE and the sum
            // cannot overflow.
            case 12: {
                // random value in [65536, 2147483648)
                return c18.w.d().nextInt(2147418112) + 65536;
            }
            case 13: {
                final CollectionFileInfoSerializer serializer = CollectionFileInfoSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 14: {
                final MomentsTagLevelInfoSerializer serializer = MomentsTagLevelInfoSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 15: {
                final DeviceRecordSerializer serializer = DeviceRecordSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 16: {
                final DeviceRecordListSerializer serializer = DeviceRecordListSerializer.INSTANCE;
                return new jk0(serializer, 0);
            }
            case 17: {
                return AgoraRtcAudioProfile.serializer();
            }
            case 18: {
                return AgoraRtcAudioScenario.serializer();
            }
            case 19: {
                return AgoraRtcChannelProfile.serializer();
            }
            case 20: {
                return ConnectionReason.serializer();
            }
            case 21: {
                return ConnectionState.serializer();
            }
            case 22: {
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
                return AgoraRtcLogLevel.serializer();
            }
            case 28: {
                return ge2.a(new SwitchedFunction(11));
            }
            // Any other index, including negative values, gets a new ReentrantLock on each call.
            default: {
                return new ReentrantLock();
            }
        }
    }
}
