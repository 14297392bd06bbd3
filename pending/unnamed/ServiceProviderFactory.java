package unnamed;

import java.lang.annotation.Annotation;

/**
 * kind is fixed at construction, so an instance always produces the same kind of result.
 */
public final class ServiceProviderFactory implements fs4
{
    public final int kind;

    public ServiceProviderFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Not every result is a serializer: kinds 11 and 12 return message strings and 17 returns
        // true, so callers must cast according to the kind they created. Most cases construct a
        // new object on every call.
        switch (this.kind) {
            case 9:
                return new jk0(DeviceInfoSerializer.INSTANCE, 0);
            case 12:
                return "disconnect. send data fail";
            case 3:
                return new jk0(BirdDataMomentTagCountSerializer.INSTANCE, 0);
            case 11:
                return "peripheral is not connected, try connect";
            case 15:
                return new jk0(MediaSessionSerializer.INSTANCE, 0);
            case 5:
                return new jk0(BirdDataOriginMomentSerializer.INSTANCE, 0);
            case 17:
                return true;
            case 14:
                return new jk0(MediaStatsSerializer.INSTANCE, 0);
            case 21:
                return new jk0(ChannelConfigSerializer.INSTANCE, 0);
            case 13:
                return new jk0(k19.a, 0);
            case 18:
                return CallType.serializer();
            case 22:
                // Different kinds can yield the same result: 22 and 23, 15 and 16, 1, 6 and 13,
                // and 27 and 28.
                return new qs3("com.netviewtech.sdk.chat.ChatMessageContentType", ChatContentType.values());
            case 24:
                return new qs3("com.netviewtech.sdk.chat.ChatRole", ChatRole.values());
            case 26:
                return new jk0(ChatTranscriptSerializer.INSTANCE, 0);
            case 2:
                return new jk0(DeviceVideoParamsSerializer.INSTANCE, 0);
            case 8:
                return new jk0(DeviceStateSerializer.INSTANCE, 0);
            case 25:
                return ConnectionState3.serializer();
            case 0:
                return new jk0(EventImageInfoSerializer.INSTANCE, 0);
            case 10:
                return new jk0(DeviceStatusSerializer.INSTANCE, 0);
            case 16:
                return new jk0(MediaSessionSerializer.INSTANCE, 0);
            case 4:
                return new jk0(BirdDataMomentsRequestTagParamSerializer.INSTANCE, 0);
            case 6:
                return new jk0(k19.a, 0);
            case 23:
                return new qs3("com.netviewtech.sdk.chat.ChatMessageContentType", ChatContentType.values());
            case 1:
                return new jk0(k19.a, 0);
            case 7:
                return new r35(k19.a, new jk0(k19.a, 0), 1);
            case 20:
                return SealedPayloadBase.Companion.serializer();
            case 27:
                return new r35(k19.a, k19.a, 1);
            case 28:
                return new r35(k19.a, k19.a, 1);
            case 19:
                // Builds a fresh descriptor with both twenty-entry arrays on every call.
                return new sf8("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEvent", a48.a(ChannelConnectionEvent.class), new qu1[]{a48.a(ChannelJoinedEvent.class), a48.a(ChannelLeftEvent.class), a48.a(AuthStartMessage.class), a48.a(ChannelAuthFailureEvent.class), a48.a(ChannelStateEvent.class), a48.a(ErrorEvent.class), a48.a(ChannelReconnectEvent.class), a48.a(ChannelRestoredEvent.class), a48.a(CongestionEvent.class), a48.a(StreamRecoveredEvent.class), a48.a(TimeoutEvent.class), a48.a(ChannelSendEvent.class), a48.a(ChannelRecordEvent.class), a48.a(ChannelMediaEvent.class), a48.a(VideoStartedEvent.class), a48.a(ChannelSnapshotEvent.class), a48.a(ChannelPauseEvent.class), a48.a(ChannelResumeEvent.class), a48.a(ChannelMuteEvent.class), a48.a(ChannelUnmuteEvent.class)}, new n56[]{ChannelConnectionEventSerializer.INSTANCE, ChannelConnectionEventAudioStatsSerializer.INSTANCE, ChannelLeftEventSerializer.INSTANCE, ChannelAuthSuccessSerializer.INSTANCE, ChannelAuthFailureEventSerializer.INSTANCE, ChannelReconnectEventSerializer.INSTANCE, ChannelMediaTransferStartSerializer.INSTANCE, MediaTransferStopEventSerializer.INSTANCE, ChannelRestoredEventSerializer.INSTANCE, CongestionEventSerializer.INSTANCE, StreamRecoveredEventSerializer.INSTANCE, RemoteAudioStartedSerializer.INSTANCE, ChannelConnectionEventRemoteAudioStopSerializer.INSTANCE, RemoteVideoFrameCountSerializer.INSTANCE, ChannelSendEventSerializer.INSTANCE, ChannelRecordEventSerializer.INSTANCE, ChannelMediaEventSerializer.INSTANCE, ChannelSnapshotEventSerializer.INSTANCE, ChannelMuteEventSerializer.INSTANCE, ChannelPauseEventSerializer.INSTANCE}, new Annotation[0]);
            default:
                // Every value from 0 to 28 has its own case, so only kinds outside that range
                // reach this enum descriptor, and they get it instead of an error.
                return new qs3("com.netviewtech.sdk.chat.ChatTranscriptType", ChatTranscriptType.values());
        }
    }
}
