package unnamed;

import io.agora.rtc2.IRtcEngineEventHandler;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * RtcEventHandler's stats and indication events, applied to the engine holder it dispatches to: remote audio (8),
 * local audio (9) and remote video (11) stats are queued as StatsReportCoroutine reports; volume (10) and face
 * position (12) indications are read into lists (moved out of the merged SwitchCallback, kinds 8 to 12).
 */
public final class RtcStatsAction implements ConfigBlock {
    public final int mode;
    public final Object payload;

    public RtcStatsAction(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    public RtcStatsAction(int unusedInt, int unusedInt2, IRtcEngineEventHandler.AgoraFacePositionInfo[] payload) {
        mode = 12;
        this.payload = payload;
    }

    public RtcStatsAction(IRtcEngineEventHandler.AudioVolumeInfo[] payload, int unusedInt) {
        mode = 10;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (mode) {
            case 8: {
                IRtcEngineEventHandler.RemoteAudioStats stats = (IRtcEngineEventHandler.RemoteAudioStats) payload;
                AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) o;
                holder.getClass();
                RemoteAudioStatsSnapshot result;
                if (stats != null) {
                    int uid = stats.uid;
                    int quality = stats.quality;
                    int networkTransportDelay = stats.networkTransportDelay;
                    int jitterBufferDelay = stats.jitterBufferDelay;
                    int audioLossRate = stats.audioLossRate;
                    int numChannels = stats.numChannels;
                    int receivedSampleRate = stats.receivedSampleRate;
                    int receivedBitrate = stats.receivedBitrate;
                    int totalFrozenTime = stats.totalFrozenTime;
                    int frozenRate = stats.frozenRate;
                    long totalActiveTime = stats.totalActiveTime;
                    long publishDuration = stats.publishDuration;
                    int qoeQuality = stats.qoeQuality;
                    int qualityChangedReason = stats.qualityChangedReason;
                    int mosValue = stats.mosValue;
                    result = new RemoteAudioStatsSnapshot(uid, quality, networkTransportDelay, jitterBufferDelay, audioLossRate, numChannels, receivedSampleRate, receivedBitrate, totalFrozenTime, frozenRate, mosValue, totalActiveTime, publishDuration, qoeQuality, qualityChangedReason);
                } else {
                    result = null;
                }
                AgoraRtcEngineHolder.postCallback(holder, new StatsReportCoroutine(holder, result, null, 2));
                return unit;
            }
            case 9: {
                IRtcEngineEventHandler.LocalAudioStats stats = (IRtcEngineEventHandler.LocalAudioStats) payload;
                AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) o;
                holder.getClass();
                LocalAudioStatsData result;
                if (stats != null) {
                    int numChannels = stats.numChannels;
                    int sentSampleRate = stats.sentSampleRate;
                    int sentBitrate = stats.sentBitrate;
                    int txPacketLossRate = stats.txPacketLossRate;
                    int internalCodec = stats.internalCodec;
                    int audioDeviceDelay = stats.audioDeviceDelay;
                    result = new LocalAudioStatsData(numChannels, sentSampleRate, sentBitrate, internalCodec, txPacketLossRate, audioDeviceDelay);
                } else {
                    result = null;
                }
                AgoraRtcEngineHolder.postCallback(holder, new StatsReportCoroutine(holder, result, null, 0));
                return unit;
            }
            case 10: {
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) payload;
                ((AgoraRtcEngineHolder) o).getClass();
                if (infos != null) {
                    ArrayList list = new ArrayList<>(infos.length);
                    int length = infos.length;
                    for (; index < length; index++) {
                        IRtcEngineEventHandler.AudioVolumeInfo info = infos[index];
                        list.add(new AudioVolumeData(info.uid, info.volume, info.vad, info.voicePitch));
                    }
                    CollectionsKt.toList(list);
                }
                return unit;
            }
            case 11: {
                IRtcEngineEventHandler.RemoteVideoStats stats = (IRtcEngineEventHandler.RemoteVideoStats) payload;
                AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) o;
                holder.getClass();
                AgoraRemoteVideoStats result;
                if (stats != null) {
                    int uid = stats.uid;
                    int delay = stats.delay;
                    int width = stats.width;
                    int height = stats.height;
                    int receivedBitrate = stats.receivedBitrate;
                    int decoderOutputFrameRate = stats.decoderOutputFrameRate;
                    int rendererOutputFrameRate = stats.rendererOutputFrameRate;
                    int packetLossRate = stats.packetLossRate;
                    int rxStreamType = stats.rxStreamType;
                    int totalFrozenTime = stats.totalFrozenTime;
                    int frozenRate = stats.frozenRate;
                    long totalActiveTime = stats.totalActiveTime;
                    long publishDuration = stats.publishDuration;
                    int avSyncTimeMs = stats.avSyncTimeMs;
                    int e2eDelay = stats.e2eDelay;
                    int frameLossRate = stats.frameLossRate;
                    result = new AgoraRemoteVideoStats(uid, delay, e2eDelay, width, height, receivedBitrate, decoderOutputFrameRate, rendererOutputFrameRate, frameLossRate, packetLossRate, rxStreamType, totalFrozenTime, frozenRate, avSyncTimeMs, totalActiveTime, publishDuration);
                } else {
                    result = null;
                }
                AgoraRtcEngineHolder.postCallback(holder, new StatsReportCoroutine(holder, result, null, 3));
                return unit;
            }
            default: {
                IRtcEngineEventHandler.AgoraFacePositionInfo[] infos = (IRtcEngineEventHandler.AgoraFacePositionInfo[]) payload;
                ((AgoraRtcEngineHolder) o).getClass();
                if (infos != null) {
                    ArrayList list = new ArrayList<>(infos.length);
                    int length = infos.length;
                    for (; index < length; index++) {
                        IRtcEngineEventHandler.AgoraFacePositionInfo info = infos[index];
                        list.add(new FacePositionData(info.x, info.y, info.width, info.height, info.distance));
                    }
                    CollectionsKt.toList(list);
                }
                return unit;
            }
        }
    }
}
