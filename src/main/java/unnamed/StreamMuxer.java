/*
 * Turns raw per-track samples into video and audio frames for the encoder kept in a shared
 * StreamState. writeSample looks the track up by id, splits H.265 or H.264 data into NAL units and
 * AAC data into ADTS frames, then writes the frames through that encoder. Everything that must
 * survive between calls lives in boxes inside trackState: the cached parameter sets, the frame
 * rate, the frame and timestamp counters, the video track handle and the first video timestamp.
 * Samples must therefore arrive in stream order. Video frames take their timestamps from a running
 * counter, not from each sample's pts.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class StreamMuxer {
    public Object pendingStreams;
    public Object trackState;
    public Object trackEntries;
    public Object sessionState;
    public Object placeholder;
    public Object knownIds;

    /**
     * Writes one sample for trackId. It does nothing for an unknown track, for a codec other than
     * H.265, H.264 or AAC, or for data that does not parse, and it returns nothing to say whether
     * a frame was written.
     */
    public void writeSample(int trackId, byte[] sampleData, Integer ptsUs, Integer dtsUs) {
        // knownIds and trackEntries both start null, so every call does nothing until both are
        // assigned; only trackEntries is searched below.
        if ((ArrayList) knownIds == null || trackEntries == null) return;
        TrackEntry trackEntry = null;
        ArrayList entries = (ArrayList) trackEntries;
        // The first entry whose pid equals trackId wins, and its codec chooses the branch below.
        for (Object entryObj : entries) {
            TrackEntry entry = (TrackEntry) entryObj;
            if (entry.pid == trackId) {
                trackEntry = entry;
                break;
            }
        }
        if (trackEntry == null) return;
        Integer ptsMs = null;
        // Integer division by 90: a value of 9000 becomes 100, and so does 9089.
        if (ptsUs != null) ptsMs = ptsUs / 90;
        if (dtsUs != null) dtsUs.intValue();
        int codecType = trackEntry.codec;
        // Every counter, cached parameter set and handle comes from this one StreamState, so H.264
        // and H.265 tracks share the same frame and timestamp counters.
        StreamState ss = (StreamState) trackState;
        LongCounter frameCounter = (LongCounter) ss.frameCounter;
        LongCounter timestampCounter = (LongCounter) ss.timestamp;
        MP4ComponentHolder encoder = (MP4ComponentHolder) ss.muxer;
        Ref.BooleanRef firstKeyReceived = (Ref.BooleanRef) ss.keyframeWritten;
        ValueBox videoTrack = (ValueBox) ss.videoTrack;
        ValueBox firstTimestamp = (ValueBox) ss.firstTimestamp;
        ValueBox frameRate = (ValueBox) ss.frameRate;
        ValueBox sps = (ValueBox) ss.sps;
        ValueBox pps = (ValueBox) ss.pps;
        ValueBox vps = (ValueBox) ss.vps;

        // Remember the first video timestamp
        if (CollectionsKt.listOf(new Integer[]{MediaCodecType.H264.getValue(), MediaCodecType.H265.getValue()}).contains(codecType) && ptsMs != null) {
            int p = ptsMs;
            // Set only by the first video sample that carries a pts. The AAC branch measures audio
            // against this value and drops audio until it exists.
            if (firstTimestamp.value == null) {
                firstTimestamp.value = (long) p;
            }
        }
        if (codecType == MediaCodecType.H265.getValue()) {
            // A null parse result leaves all state untouched and ends the call at the return
            // below.
            ArrayList nalUnits = NalUnitParser.parseNalUnits(sampleData);
            if (nalUnits != null) {
                // The rate is looked up only while the cached value is null. If no SPS is found or
                // parsing yields no rate, it stays null and the next sample tries again.
                Integer h265Fps = (Integer) frameRate.value;
                if (h265Fps == null) {
                    NalUnit spsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isSps()) {
                            spsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    CodecConfig spsInfo;
                    FrameRate codecConfig;
                    if (spsUnit != null && (spsInfo = ParameterSetParser.parseSps(spsUnit)) != null && (codecConfig = spsInfo.frameRate) != null) {
                        h265Fps = (Integer) codecConfig.target;
                    } else {
                        h265Fps = null;
                    }
                    frameRate.value = h265Fps;
                }
                // Because the sets are cached in the shared boxes, a set found in one sample can
                // serve a key slice in a later sample. It stays cached until a key frame is
                // written.
                NalUnit h265Sps = (NalUnit) sps.value;
                if (h265Sps == null) {
                    NalUnit h265SpsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isSps()) {
                            h265SpsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    if (h265SpsUnit != null) {
                        sps.value = h265SpsUnit;
                        h265Sps = h265SpsUnit;
                    }
                }
                NalUnit h265Pps = (NalUnit) pps.value;
                if (h265Pps == null) {
                    NalUnit h265PpsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isPps()) {
                            h265PpsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    if (h265PpsUnit != null) {
                        pps.value = h265PpsUnit;
                        h265Pps = h265PpsUnit;
                    }
                }
                NalUnit h265Vps = (NalUnit) vps.value;
                if (h265Vps == null) {
                    NalUnit h265VpsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isVps()) {
                            h265VpsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    if (h265VpsUnit != null) {
                        vps.value = h265VpsUnit;
                        h265Vps = h265VpsUnit;
                    }
                }
                // Frame duration in whole milliseconds, falling back to 15 fps: 1000 / 15 = 66,
                // and a stream reporting 25 fps gets 40.
                long h265FrameDur = 1000 / (h265Fps != null ? h265Fps : 15);
                for (Object item : nalUnits) {
                    NalUnit nal = (NalUnit) item;
                    // frameNum is read before this NAL is counted. Starting from frame 0 at the
                    // default rate, frames 0 to 14 gain 8 even-frame ms plus 2 more at frames 5
                    // and 11, so 15 frames advance the timestamp by 990 + 10 = 1000 ms.
                    long frameNum = frameCounter.value;
                    // One extra millisecond on even frames and one more before every sixth frame
                    long extraMs = 0;
                    if (frameNum % 2 == 0) extraMs += 1;
                    if ((frameNum + 1) % 6 == 0) extraMs += 1;
                    int nalType = nal.header.type;
                    // A key slice is written only when SPS, PPS and VPS are all known. The frame
                    // carries the three sets followed by the slice and is stamped with the current
                    // counter value.
                    if (nalType == NalUnitType.SLICE_ACP.getValue()) {
                        if (h265Sps != null && h265Pps != null && h265Vps != null) {
                            HevcFrame h265Frame = new HevcFrame(timestampCounter.value, CollectionsKt.listOf(new NalUnit[]{h265Sps, h265Pps, h265Vps, nal}), false, 12);
                            EncoderHandle hevcEncoder = (EncoderHandle) videoTrack.value;
                            // The video track is created from the first key frame that succeeds
                            // and reused for every later frame. If creation returns null, the
                            // frame is dropped and the counters do not move.
                            if (hevcEncoder == null) {
                                hevcEncoder = encoder.toVideoTrack(h265Frame);
                                if (hevcEncoder != null) {
                                    videoTrack.value = hevcEncoder;
                                }
                            }
                            if (hevcEncoder != null) {
                                EncoderHandle handle = hevcEncoder;
                                encoder.correctTimestamp(handle, h265Frame);
                                firstKeyReceived.element = true;
                                timestampCounter.value += h265FrameDur + extraMs;
                                frameCounter.value += 1;
                                // Clearing the boxes means a later sample needs its own parameter
                                // sets before its key slice is written. Within this sample, the
                                // local copies still serve any further key slices.
                                sps.value = null;
                                pps.value = null;
                                vps.value = null;
                            }
                        }
                    } else {
                        // NALU_TYPE_SLICE
                        if (nalType == NalUnitType.NON_IDR_SLICE.getValue() && firstKeyReceived.element) {
                            HevcFrame h265Frame = new HevcFrame(timestampCounter.value, CollectionsKt.listOf(nal), false, 12);
                            EncoderHandle hevcEncoder = (EncoderHandle) videoTrack.value;
                            if (hevcEncoder != null) {
                                EncoderHandle handle = hevcEncoder;
                                encoder.correctTimestamp(handle, h265Frame);
                                timestampCounter.value += h265FrameDur + extraMs;
                                frameCounter.value += 1;
                            }
                        }
                    }
                }
            }
            return;
        }
        // Works like the H.265 branch, but with two parameter sets, SPS and PPS, instead of three,
        // and with IDR slices as the key frames.
        if (codecType == MediaCodecType.H264.getValue()) {
            ArrayList nalUnits = NalUnitParser.parseNalUnits(sampleData);
            if (nalUnits != null) {
                Integer h264Fps = (Integer) frameRate.value;
                if (h264Fps == null) {
                    NalUnit spsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isSps()) {
                            spsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    CodecConfig spsInfo;
                    FrameRate codecConfig;
                    if (spsUnit != null && (spsInfo = ParameterSetParser.parseSps(spsUnit)) != null && (codecConfig = spsInfo.frameRate) != null) {
                        h264Fps = (Integer) codecConfig.target;
                    } else {
                        h264Fps = null;
                    }
                    frameRate.value = h264Fps;
                }
                NalUnit h264Sps = (NalUnit) sps.value;
                if (h264Sps == null) {
                    NalUnit h264SpsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isSps()) {
                            h264SpsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    if (h264SpsUnit != null) {
                        sps.value = h264SpsUnit;
                        h264Sps = h264SpsUnit;
                    }
                }
                NalUnit h264Pps = (NalUnit) pps.value;
                if (h264Pps == null) {
                    NalUnit h264PpsUnit = null;
                    for (Object item : nalUnits) {
                        if (((NalUnit) item).isPps()) {
                            h264PpsUnit = (NalUnit) item;
                            break;
                        }
                    }
                    if (h264PpsUnit != null) {
                        pps.value = h264PpsUnit;
                        h264Pps = h264PpsUnit;
                    }
                }
                // Same duration rule as for H.265: 30 fps gives 1000 / 30 = 33 ms per frame.
                long h264FrameDur = 1000 / (h264Fps != null ? h264Fps : 15);
                for (Object item : nalUnits) {
                    NalUnit nal = (NalUnit) item;
                    long frameNum = frameCounter.value;
                    long extraMs = 0;
                    if (frameNum % 2 == 0) extraMs += 1;
                    if ((frameNum + 1) % 6 == 0) extraMs += 1;
                    int nalType = nal.header.type;
                    // NALU_TYPE_SLICE_IDR
                    if (nalType == NalUnitType.SLICE_IDR.getValue()) {
                        if (h264Sps != null && h264Pps != null) {
                            // The key frame carries SPS and PPS ahead of the IDR slice, and both
                            // are cleared from the boxes once it is written.
                            AvcFrame h264Frame = new AvcFrame(timestampCounter.value, CollectionsKt.listOf(new NalUnit[]{h264Sps, h264Pps, nal}), null, false);
                            EncoderHandle avcEncoder = (EncoderHandle) videoTrack.value;
                            if (avcEncoder == null) {
                                avcEncoder = encoder.toVideoTrack(h264Frame);
                                if (avcEncoder != null) {
                                    videoTrack.value = avcEncoder;
                                }
                            }
                            if (avcEncoder != null) {
                                EncoderHandle handle = avcEncoder;
                                encoder.correctTimestamp(handle, h264Frame);
                                firstKeyReceived.element = true;
                                timestampCounter.value += h264FrameDur + extraMs;
                                frameCounter.value += 1;
                                sps.value = null;
                                pps.value = null;
                            }
                        }
                    } else {
                        // NALU_TYPE_SLICE
                        if (nalType == NalUnitType.NON_IDR_SLICE.getValue() && firstKeyReceived.element) {
                            AvcFrame h264Frame = new AvcFrame(timestampCounter.value, CollectionsKt.listOf(nal), null, false);
                            EncoderHandle avcPpsEncoder = (EncoderHandle) videoTrack.value;
                            if (avcPpsEncoder != null) {
                                EncoderHandle handle = avcPpsEncoder;
                                encoder.correctTimestamp(handle, h264Frame);
                                timestampCounter.value += h264FrameDur + extraMs;
                                frameCounter.value += 1;
                            }
                        }
                    }
                }
            }
            return;
        }
        if (codecType == MediaCodecType.AAC.getValue()) {
            // The ADTS frames are written as one AudioFrame only when the first video timestamp, a
            // pts and at least one frame are all present; otherwise the sample is dropped.
            ArrayList aacFrames = NotificationHelpers.splitAdtsFrames(sampleData);
            Long prevAudioTs = (Long) firstTimestamp.value;
            if (prevAudioTs != null && ptsMs != null && aacFrames != null && !aacFrames.isEmpty()) {
                // This is the offset from the first video timestamp, not from the previous audio
                // sample: a pts of 1500 against a first video pts of 1000 gives 500.
                long audioDur = ptsMs - prevAudioTs;
                AudioFrame audioFrame = new AudioFrame(audioDur, aacFrames);
                AudioWriter writer = (AudioWriter) ss.audioWriter;
                // The current video track handle is passed along and may still be null if no key
                // frame has been written yet.
                writer.write(audioFrame, (EncoderHandle) videoTrack.value, prevAudioTs);
            }
        }
    }

    /**
     * All fields start null, so knownIds, trackEntries and trackState must be set before
     * writeSample can do anything.
     */
    public StreamMuxer() {}
}
