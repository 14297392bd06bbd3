/*
 * Turns each native MOV sample into a typed media sample. readSample has LibMov overwrite the
 * shared arrays and buffer, then dispatches on the codec id: 33 becomes an HEVC frame and 35 an
 * AVC frame after NAL parsing and keyframe filtering, 64 becomes split ADTS audio frames, and 254
 * a PcmChunk with fixed parameters 16000, 1, 16. Timestamps can be remapped per track by
 * mapTimestamp. Each returned sample holds a copy of its bytes, so it does not change when the
 * buffer is reused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.netviewtech.sdk.mov.kni.LibMov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

/**
 * Reads a MOV source through a native LibMov handle, one sample at a time (readSample, moved out of
 * the merged MultiRoleDelegate). The reader fills single-element arrays for the sample's codec id,
 * size, times and flags, and a 1 MiB byte buffer.
 */
public final class MovSampleReader {
    public final byte[] buffer;
    public final long durationUs;
    public final long handle;
    public final NaluKeyFrameExtraDataCache sampleInfo;
    public final TimestampMapping source;
    public final LibMov reader;
    public final int[] codecIds = {0};
    public final int[] sampleFlags = {0};
    public final long[] presentationTimeDeltas = {0};
    public final long[] presentationTimes = {0};
    public final int[] sampleSizes = {0};
    public final int[] audioTrackSizes = {0};

    /**
     * Passes 1048576, the buffer size, to createReader and reads the duration once. It also logs
     * the codec name for each of the four ids readSample handles.
     */
    public MovSampleReader(String str, TimestampMapping timestampMapping) {
        str.getClass();
        this.source = timestampMapping;
        NaluKeyFrameExtraDataCache naluKeyFrameExtraDataCache = new NaluKeyFrameExtraDataCache();
        // The cache starts empty with no keyframe seen, so video samples are dropped until
        // hasFirstKeyFrame is set on it; it is handed to both the native read and the NAL filter.
        naluKeyFrameExtraDataCache.sps = null;
        naluKeyFrameExtraDataCache.pps = null;
        naluKeyFrameExtraDataCache.vps = null;
        naluKeyFrameExtraDataCache.hasFirstKeyFrame = false;
        this.sampleInfo = naluKeyFrameExtraDataCache;
        this.buffer = new byte[1048576];
        this.reader = new LibMov();
        this.handle = this.reader.createReader(str, 1048576L);
        this.durationUs = this.reader.readDuration(this.handle);
        Iterator it = CollectionsKt.listOf(new Integer[]{64, 33, 35, 254}).iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            AppHelper.debugMessage(6, StringFormat.format("codec: ", intValue, ", ", this.reader.getCodecNameById(intValue)), null);
        }
    }

    /**
     * Without a mapping, or for a track type other than audio or video, the timestamp passes
     * through unchanged.
     */
    public final long mapTimestamp(long timestamp, TrackType trackType) {
        TimestampMapping source = this.source;
        if (source != null) {
            trackType.getClass();
            switch (trackType) {
                case AUDIO:
                    return source.audio.map(timestamp);
                case VIDEO:
                    return source.video.map(timestamp);
                default:
                    break;
            }
        }
        return timestamp;
    }

    public MovSample readSample() {
        List list;
        MovSampleReader movSampleReader = this;
        NaluKeyFrameExtraDataCache naluKeyframeCache = movSampleReader.sampleInfo;
        long[] presentationTimes = movSampleReader.presentationTimes;
        long[] presentationTimeDeltas = movSampleReader.presentationTimeDeltas;
        int[] sampleSizes = movSampleReader.sampleSizes;
        byte[] sampleData = movSampleReader.buffer;
        int[] sampleFlags = movSampleReader.sampleFlags;
        // A false native read returns null, as do unknown codecs and dropped video frames, so null
        // alone does not mean the end of the file.
        if (!movSampleReader.reader.readSampleData(movSampleReader.handle, movSampleReader.codecIds, sampleData, sampleSizes, presentationTimeDeltas, presentationTimes, sampleFlags, movSampleReader.sampleInfo)) {
            return null;
        }
        int codec = movSampleReader.codecIds[0];
        List emptyList = EmptyList.INSTANCE;
        if (codec != 33) {
            if (codec != 35) {
                if (codec != 64) {
                    if (codec != 254) {
                        SdkLogger.log("Failed to read sample for codec: " + codec, 6, null, null);
                        return null;
                    }
                    return new MovSample(sampleFlags[0], new PcmChunk(movSampleReader.mapTimestamp(presentationTimeDeltas[0], TrackType.AUDIO), ArraysKt.copyOfRange(sampleData, 0, sampleSizes[0]), 16000, 1, 16), 1);
                }
                int flags = sampleFlags[0];
                int size = sampleSizes[0];
                // The value from presentationTimeDeltas is what gets mapped and used as the sample
                // timestamp; presentationTimes is passed on only for video and is unused for
                // audio.
                long timestamp = presentationTimeDeltas[0];
                long presentationTime = presentationTimes[0];
                ArrayList frames = NotificationHelpers.splitAdtsFrames(ArraysKt.copyOfRange(sampleData, 0, size));
                long audioTimestamp = movSampleReader.mapTimestamp(timestamp, TrackType.AUDIO);
                if (frames != null) {
                    return new MovSample(flags, new AudioFrame(audioTimestamp, frames), 1);
                }
                // When ADTS splitting returns null, the sample is a TimedPayload tagged
                // PayloadResult.AUDIO that carries no frame bytes.
                return new MovSample(flags, new TimedPayload(audioTimestamp, PayloadResult.AUDIO), 1);
            }
            int flags = sampleFlags[0];
            int size = sampleSizes[0];
            long timestamp = presentationTimeDeltas[0];
            long presentationTime = presentationTimes[0];
            ArrayList nalUnits = NalUnitParser.parseNalUnits(ArraysKt.copyOfRange(sampleData, 0, size));
            // Data that fails to parse yields an empty NAL list instead of null.
            if (nalUnits != null) {
                list = KeyFrameNaluFilter.filter(nalUnits, naluKeyframeCache);
            } else {
                list = emptyList;
            }
            // Until the first keyframe is seen, each frame is logged with its NAL unit types and
            // dropped by returning null.
            if (naluKeyframeCache.hasFirstKeyFrame) {
                long videoTimestamp = movSampleReader.mapTimestamp(timestamp, TrackType.VIDEO);
                return new MovSample(flags, new AvcFrame(videoTimestamp, list, Long.valueOf(presentationTime), false), 1);
            }
            ArrayList nalTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                nalTypes.add(Integer.valueOf(((NalUnit) it.next()).header.type));
            }
            SdkLogger.log("Ignore frame with nalUnits: " + nalTypes + "!", 6, null, null);
            return null;
        }
        int flags = sampleFlags[0];
        int size = sampleSizes[0];
        long timestamp = presentationTimeDeltas[0];
        long presentationTime = presentationTimes[0];
        ArrayList nalUnits = NalUnitParser.parseNalUnits(ArraysKt.copyOfRange(sampleData, 0, size));
        if (nalUnits != null) {
            list = KeyFrameNaluFilter.filter(nalUnits, naluKeyframeCache);
        } else {
            list = emptyList;
        }
        if (naluKeyframeCache.hasFirstKeyFrame) {
            long videoTimestamp = movSampleReader.mapTimestamp(timestamp, TrackType.VIDEO);
            return new MovSample(flags, new HevcFrame(videoTimestamp, list, Long.valueOf(presentationTime), false), 1);
        }
        ArrayList nalTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            nalTypes.add(Integer.valueOf(((NalUnit) it.next()).header.type));
        }
        SdkLogger.log("Ignore frame with nalUnits: " + nalTypes + "!", 6, null, null);
        return null;
    }
}
