package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import android.media.MediaCodec;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * The app's converter of recordings to MP4 (NVT3 slices, NVT4 streams and MPEG-TS files), which
 * playback, ring-call and event downloads use: moved out of the merged StreamConverter.
 */
public final class Mp4Converter {

    public static void convertNvt3ToMp4(FileOutputStream apiDispatcher, List<String> inputList) {
        if (inputList.isEmpty()) {
            ErrorLogHelper.warn("input files is empty.");
            return;
        }

        MP4ComponentHolder componentHolder = new MP4ComponentHolder(apiDispatcher, 14);
        AudioWriter audioWriter = new AudioWriter(componentHolder);
        ValueBox<EncoderHandle> videoTrack = new ValueBox<>();
        ValueBox<Long> firstPts = new ValueBox<>();
        for (String file : (List<String>) CollectionsKt.sortedWith(inputList, new SortComparator(18))) {
            SliceFileReader opener = new SliceFileReader(file);
            boolean initResult = opener.initMessageHandler();
            if (initResult) {
                Long nameTime = TimestampParser.INSTANCE.parse(file);
                long startTime = nameTime != null ? nameTime : 0L;
                SliceChunk chunk = opener.readLengthPrefixedBytes();
                AacCodecWrapper multiHandler2 = null;
                while (chunk != null) {
                    if (chunk == SliceChunk.EMPTY) {
                        chunk = opener.readLengthPrefixedBytes();
                        continue;
                    }
                    TimedPayload frame = SliceParser.parseSlice(chunk, startTime);
                    if (frame == null) {
                        chunk = opener.readLengthPrefixedBytes();
                        continue;
                    }

                    if (firstPts.value == null && (frame instanceof HevcFrame || frame instanceof AvcFrame)) {
                        Long value = ((VideoFrame) frame).timestamp;
                        firstPts.value = value;
                    }

                    if (frame instanceof HevcFrame) {
                        HevcFrame hevcFrame = (HevcFrame) frame;
                        if (videoTrack.value == null && hevcFrame.isKeyFrame()) {
                            EncoderHandle videoTrackResult = componentHolder.toVideoTrack((VideoFrame) frame);
                            videoTrack.value = videoTrackResult;
                        }
                        EncoderHandle videoTrackRef = videoTrack.value;
                        if (videoTrackRef != null) {
                            componentHolder.correctTimestamp(videoTrackRef, (VideoFrame) frame);
                        }
                    } else if (frame instanceof AvcFrame) {
                        AvcFrame audioFrame2 = (AvcFrame) frame;
                        if (videoTrack.value == null && audioFrame2.isKeyFrame()) {
                            EncoderHandle videoTrackResult = componentHolder.toVideoTrack((VideoFrame) frame);
                            videoTrack.value = videoTrackResult;
                        }
                        EncoderHandle videoTrackRef = videoTrack.value;
                        if (videoTrackRef != null) {
                            componentHolder.correctTimestamp(videoTrackRef, (VideoFrame) frame);
                        }
                    } else {
                        if (frame instanceof AudioFrame) {
                            audioWriter.write((AudioFrame) frame, videoTrack.value, firstPts.value);
                        } else {
                            if (frame instanceof PcmChunk) {
                                if (multiHandler2 == null) {
                                    multiHandler2 = new AacCodecWrapper(
                                        "MP4ConvertNvt3AudioPCM",
                                        ((PcmChunk) frame).sampleRate,
                                        new ArgumentDispatchFunction(audioWriter, videoTrack, firstPts, 0)
                                    );
                                }
                                multiHandler2.submitFrame((MediaFrame) frame);
                            } else if (frame instanceof PcmuChunk) {
                                if (multiHandler2 == null) {
                                    multiHandler2 = new AacCodecWrapper(
                                        "MP4ConvertNvt3AudioPCMU",
                                        ((PcmuChunk) frame).sampleRate,
                                        new ArgumentDispatchFunction(audioWriter, videoTrack, firstPts, 1)
                                    );
                                }
                                multiHandler2.submitFrame((MediaFrame) frame);
                            }
                        }
                    }
                    chunk = opener.readLengthPrefixedBytes();
                }

                if (multiHandler2 != null) {
                    AacEncoder encoder = (AacEncoder) multiHandler2.delegate;
                    MediaCodec codec = (MediaCodec) encoder.codec;
                    if (codec != null) {
                        codec.stop();
                    }
                    encoder.codec = null;
                    encoder.format = null;
                }

                ((SequentialFileReader) opener.source).close();
            }
        }

        componentHolder.finishSession();
        return;
    }

    public static void convertNvt4StreamToMp4(FileOutputStream apiDispatcher, List<String> inputFiles, int streamId) {
        AppHelper logger = AppHelper.ZERO;
        if (inputFiles.isEmpty()) {
            ErrorLogHelper.warn("input files is empty.");
            return;
        }

        MP4ComponentHolder componentHolder = new MP4ComponentHolder(apiDispatcher, 10);
        AudioWriter audioWriter = new AudioWriter(componentHolder);
        ValueBox<EncoderHandle> videoTrack = new ValueBox<>();
        ValueBox<Long> firstPts = new ValueBox<>();

        ArrayList<String> validInputList = new ArrayList<>();
        for (String input : inputFiles) {
            String file = input;
            String result = null;
            long length = new File(file).length();
            if (length > FileLimits.MIN_FILE_SIZE) {
                result = file;
            } else {
                AppHelper.warnMessage(StringFormat.concat3("Ignored file in invalid format: ", file, "."), 6, null, null);
            }
            if (result != null) {
                validInputList.add(result);
            }
        }

        for (String filePath : (List<String>) CollectionsKt.sortedWith(validInputList, new SortComparator(19))) {
            Nvt4FileReader reader = new Nvt4FileReader(filePath, 0);
            SequentialFileReader closeable2 = (SequentialFileReader) reader.getPrimary();
            boolean opened = false;
            try {
                SequentialFileReader.open(closeable2);
                opened = true;
            } catch (Exception exception) {
                ErrorWrapper logError = new ErrorWrapper(exception, 13);
                AppHelper.errorLazy(logError);
            }

            if (opened) {
                Nvt4Descriptor fileDescription = reader.readHeader();
                Iterable infoList = fileDescription.items;
                Iterator iterator = infoList.iterator();
                Object item = null;
                while (iterator.hasNext()) {
                    Object current = iterator.next();
                    StreamInfo info = (StreamInfo) current;
                    if (Intrinsics.areEqual(info.code, "Video")) {
                        String streamIdStr = (String) info.details.get("StreamId");
                        if (streamIdStr != null) {
                            int parsedStreamId = Integer.parseInt(streamIdStr);
                            if (parsedStreamId == streamId) {
                                item = current;
                                break;
                            }
                        }
                    }
                }
                StreamInfo streamInfo = (StreamInfo) item;
                String refAudioStr;
                Integer refAudioMic;
                if (streamInfo != null && (refAudioStr = (String) streamInfo.details.get("RefAudioMic")) != null) {
                    refAudioMic = Integer.parseInt(refAudioStr);
                } else {
                    refAudioMic = null;
                }
                StreamInfo refAudioInfo = null;
                if (refAudioMic != null) {
                    Iterator audioIterator = infoList.iterator();
                    while (audioIterator.hasNext()) {
                        Object current = audioIterator.next();
                        StreamInfo info = (StreamInfo) current;
                        if (Intrinsics.areEqual(info.code, "Audio")) {
                            String micIdStr = (String) info.details.get("MicId");
                            if (micIdStr != null) {
                                int micId = Integer.parseInt(micIdStr);
                                if (micId == refAudioMic.intValue()) {
                                    refAudioInfo = info;
                                    break;
                                }
                            }
                        }
                    }
                }
                Map audioDetails;
                String audioStreamIdStr;
                Integer audioStreamId;
                if (refAudioInfo != null && (audioDetails = refAudioInfo.details) != null
                        && (audioStreamIdStr = (String) audioDetails.get("StreamId")) != null) {
                    audioStreamId = Integer.parseInt(audioStreamIdStr);
                } else {
                    audioStreamId = null;
                }
                AppHelper.infoMessage(logger, "streamId: v:" + streamId + ", refMic:" + refAudioMic + ", a:" + audioStreamId, null, 6);
                AppHelper.infoMessage(logger, "streamInfo: an:" + (refAudioInfo == null) + ", vn:" + (streamInfo == null), null, 6);
                AppHelper.infoMessage(logger, "fileDescription: " + fileDescription, null, 6);
                AacCodecWrapper multiHandler2 = null;
                if (item != null) {
                    long fileLength = new File(filePath).length();
                    while (true) {
                        if (reader.getSecondary() == null) {
                            ErrorLogHelper.error("Please read the FileDescription first.");
                            return;
                        }

                        Nvt4Frame frameData = null;
                        try {
                            Byte firstByte = closeable2.readByte();
                            if (firstByte != null) {
                                byte firstVal = firstByte.byteValue();
                                int ptsStart = closeable2.position;
                                long ptsMs = TimeUtils.readTimestamp(new TimestampSupplier(reader, 0));
                                int ptsEnd = closeable2.position;
                                int frameLen = (int) TimeUtils.readTimestamp(new TimestampSupplier(reader, 1));
                                AppHelper.verboseMessage(6, "streamId:" + firstVal + ", ptsByte:(" + ptsStart + ", " + ptsMs + "), payloadLenByte:(" + ptsEnd + ", " + frameLen + ")", null);
                                if (frameLen < 0 || frameLen > fileLength) {
                                    AppHelper.errorMessage(6, null, "The payload length exceeds the file size.", null);
                                    frameData = null;
                                } else {
                                    byte[] frameData2 = new byte[frameLen];
                                    int readCount = closeable2.readFully(frameLen, frameData2);
                                    if (readCount == frameLen) {
                                        Nvt4Frame current = new Nvt4Frame();
                                        current.streamId = firstVal;
                                        current.pts = ptsMs;
                                        current.payload = frameData2;
                                        frameData = current;
                                    } else {
                                        AppHelper.errorMessage(6, null, "The payload length does not match the actual length.", null);
                                        frameData = null;
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            String errMsg = error.getMessage();
                            LogUtils.logExceptionFor(MultiTaskHolder.class, StringFormat.concat2("Error reading file frame. cauase: ", errMsg), null, 2);
                            frameData = null;
                        }

                        if (frameData == null) break;

                        long frameTs = frameData.pts;
                        byte[] frameBytes = (byte[]) frameData.payload;
                        int frameType = frameData.streamId;
                        TimedPayload frame = null;
                        if (frameType == streamId) {
                            Iterator streamIterator = infoList.iterator();
                            Object videoItem = null;
                            while (streamIterator.hasNext()) {
                                Object current = streamIterator.next();
                                StreamInfo info = (StreamInfo) current;
                                if (Intrinsics.areEqual(info.code, "Video")) {
                                    String streamIdStr = (String) info.details.get("StreamId");
                                    if (streamIdStr != null) {
                                        int parsedStreamId = Integer.parseInt(streamIdStr);
                                        if (parsedStreamId == frameType) {
                                            videoItem = current;
                                            break;
                                        }
                                    }
                                }
                            }
                            StreamInfo videoInfo = (StreamInfo) videoItem;
                            if (videoInfo != null) {
                                Map<String, String> videoDetails = videoInfo.details;
                                String containDtsStr = videoDetails.get("ContainDts");
                                Boolean containDts = null;
                                boolean dtsFlag = false;
                                if (containDtsStr != null) {
                                    containDts = Boolean.parseBoolean(containDtsStr);
                                }
                                if (containDts != null) {
                                    dtsFlag = containDts.booleanValue();
                                }

                                Long dts = null;
                                IntBox cursor3 = new IntBox();
                                if (dtsFlag) {
                                    dts = TimeUtils.readTimestamp(new DeferredTask(cursor3, frameData, 2));
                                }
                                int typeIndex = cursor3.value;
                                cursor3.value = typeIndex + 1;
                                byte frameTypeByte = frameBytes[typeIndex];
                                byte[] videoBytes = ArraysKt.copyOfRange(frameBytes, cursor3.value, frameBytes.length);

                                Iterator nvt4Iterator = infoList.iterator();
                                Object nvt4Item = null;
                                while (nvt4Iterator.hasNext()) {
                                    Object current = nvt4Iterator.next();
                                    StreamInfo info = (StreamInfo) current;
                                    if (Intrinsics.areEqual(info.code, "NVT4")) {
                                        nvt4Item = current;
                                        break;
                                    }
                                }
                                StreamInfo nvt4Info = (StreamInfo) nvt4Item;

                                long baseFactor = 0L;
                                if (nvt4Info != null) {
                                    Map<String, String> nvt4Details = nvt4Info.details;
                                    if (nvt4Details != null) {
                                        String ptsValue = nvt4Details.get("Pts");
                                        if (ptsValue != null) {
                                            baseFactor = Long.parseLong(ptsValue);
                                        }
                                    }
                                }
                                long frameOffset = baseFactor + frameTs;
                                String codecStr = videoDetails.get("Codec");
                                VideoCodec videoCodec;
                                if (Intrinsics.areEqual(codecStr, "h264")) {
                                    videoCodec = VideoCodec.H264;
                                } else if (Intrinsics.areEqual(codecStr, "h265")) {
                                    videoCodec = VideoCodec.H265;
                                } else {
                                    videoCodec = VideoCodec.UNKNOWN;
                                }

                                String containOsdStr = videoDetails.get("ContainOsd");
                                Boolean containOsd = null;
                                boolean osdFlag = false;
                                if (containOsdStr != null) {
                                    containOsd = Boolean.parseBoolean(containOsdStr);
                                }
                                if (containOsd != null) {
                                    osdFlag = containOsd.booleanValue();
                                }

                                switch (videoCodec) {
                                    case UNKNOWN:
                                    case H264:
                                    case H265:
                                        ArrayList nalUnits = NalUnitParser.parseNalUnits(videoBytes);
                                        if (nalUnits != null) {
                                            boolean isHevcTrack = false;
                                            if (!nalUnits.isEmpty()) {
                                                for (Object units : nalUnits) {
                                                    boolean matchHevc = ((NalUnit) units).header.codec == VideoCodec.H265;
                                                    if (matchHevc) {
                                                        isHevcTrack = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            frame = isHevcTrack
                                                ? new HevcFrame(frameOffset, nalUnits, dts, osdFlag)
                                                : new AvcFrame(frameOffset, nalUnits, dts, osdFlag);
                                            break;
                                        } else {
                                            ErrorLogHelper.error("Cannot parse NalUnit.");
                                            closeable2.close();
                                            componentHolder.finishSession();
                                            return;
                                        }
                                    default:
                                        ErrorLogHelper.warn("Unknown codec type.");
                                        return;
                                }
                            } else {
                                ErrorLogHelper.warn("Cannot find the corresponding StreamId of the specified type in the file description information.");
                                return;
                            }
                        } else if (audioStreamId != null && audioStreamId.intValue() == frameType) {
                            Iterator nvt4Iterator = infoList.iterator();
                            Object nvt4Item = null;
                            while (nvt4Iterator.hasNext()) {
                                Object current = nvt4Iterator.next();
                                StreamInfo info = (StreamInfo) current;
                                if (Intrinsics.areEqual(info.code, "NVT4")) {
                                    nvt4Item = current;
                                    break;
                                }
                            }
                            StreamInfo nvt4Info = (StreamInfo) nvt4Item;

                            Object audioItem2 = null;
                            Iterator audioIterator2 = infoList.iterator();
                            while (audioIterator2.hasNext()) {
                                Object current = audioIterator2.next();
                                StreamInfo info = (StreamInfo) current;
                                if (Intrinsics.areEqual(info.code, "Audio")) {
                                    String streamIdStr2 = (String) info.details.get("StreamId");
                                    if (streamIdStr2 != null) {
                                        int audioStreamId2 = Integer.parseInt(streamIdStr2);
                                        if (audioStreamId2 == frameType) {
                                            audioItem2 = current;
                                            break;
                                        }
                                    }
                                }
                            }
                            StreamInfo audioInfo = (StreamInfo) audioItem2;
                            if (audioInfo != null) {
                                Map<String, String> audioDetails2 = audioInfo.details;
                                String codecStr = audioDetails2.get("Codec");
                                AudioCodec audioCodec = null;
                                if (codecStr != null) {
                                    int codeHash = codecStr.hashCode();
                                    if (codeHash == 96323) {
                                        if (codecStr.equals("aac")) {
                                            audioCodec = AudioCodec.AAC;
                                        }
                                    } else if (codeHash == 110810) {
                                        if (codecStr.equals("pcm")) {
                                            audioCodec = AudioCodec.PCM_S16LE;
                                        }
                                    } else if (codeHash == 3435227 && codecStr.equals("pcmu")) {
                                        audioCodec = AudioCodec.PCMU;
                                    }
                                    if (audioCodec == null) {
                                        audioCodec = AudioCodec.UNKNOWN;
                                    }
                                } else {
                                    audioCodec = AudioCodec.UNKNOWN;
                                }

                                long baseFactor = 0L;
                                if (nvt4Info != null) {
                                    Map<String, String> nvt4Details = nvt4Info.details;
                                    if (nvt4Details != null) {
                                        String ptsValue = nvt4Details.get("Pts");
                                        if (ptsValue != null) {
                                            baseFactor = Long.parseLong(ptsValue);
                                        }
                                    }
                                }
                                long frameOffset = baseFactor + frameTs;
                                String sampleRateStr = audioDetails2.get("Samplerate");
                                int sampleRate = sampleRateStr != null ? Integer.parseInt(sampleRateStr) : 16000;
                                String channelStr = audioDetails2.get("Channels");
                                int channels = channelStr != null ? Integer.parseInt(channelStr) : 1;

                                switch (audioCodec) {
                                    case PCMU:
                                        frame = new PcmuChunk(frameOffset, frameBytes, sampleRate, channels, 16);
                                        break;
                                    case PCM_S16LE:
                                        frame = new PcmChunk(frameOffset, frameBytes, sampleRate, channels, 16);
                                        break;
                                    case AAC:
                                        ArrayList frames = NotificationHelpers.splitAdtsFrames(frameBytes);
                                        if (frames != null) {
                                            AudioFrame audioFrame = new AudioFrame(frameOffset, frames);
                                            frame = audioFrame;
                                        } else {
                                            ErrorLogHelper.error("Cannot parse ADTS.");
                                            return;
                                        }
                                        break;
                                    default:
                                        ErrorLogHelper.warn("Unknown codec type.");
                                        return;
                                }
                            } else {
                                ErrorLogHelper.warn("Cannot find the corresponding StreamId of the specified type in the file description information.");
                                return;
                            }
                        }

                        if (firstPts.value == null && (frame instanceof HevcFrame || frame instanceof AvcFrame)) {
                            Long value = ((VideoFrame) frame).timestamp;
                            firstPts.value = value;
                            AppHelper.infoMessage(logger, "First video frame pts: " + value, null, 6);
                        }

                        if (frame instanceof HevcFrame) {
                            HevcFrame hevcFrame = (HevcFrame) frame;
                            if (videoTrack.value == null && hevcFrame.isKeyFrame()) {
                                EncoderHandle videoTrackResult = componentHolder.toVideoTrack((VideoFrame) frame);
                                videoTrack.value = videoTrackResult;
                            }
                            EncoderHandle videoTrackRef = videoTrack.value;
                            if (videoTrackRef != null) {
                                componentHolder.correctTimestamp(videoTrackRef, (VideoFrame) frame);
                            }
                        } else if (frame instanceof AvcFrame) {
                            AvcFrame audioFrame2 = (AvcFrame) frame;
                            if (videoTrack.value == null && audioFrame2.isKeyFrame()) {
                                EncoderHandle videoTrackResult = componentHolder.toVideoTrack((VideoFrame) frame);
                                videoTrack.value = videoTrackResult;
                            }
                            EncoderHandle videoTrackRef = videoTrack.value;
                            if (videoTrackRef != null) {
                                componentHolder.correctTimestamp(videoTrackRef, (VideoFrame) frame);
                            }
                        } else {
                            if (frame instanceof AudioFrame) {
                                audioWriter.write((AudioFrame) frame, videoTrack.value, firstPts.value);
                            } else {
                                if (frame instanceof PcmChunk) {
                                    if (multiHandler2 == null) {
                                        multiHandler2 = new AacCodecWrapper(
                                            "MP4ConvertNvt4AudioPCM",
                                            ((PcmChunk) frame).sampleRate,
                                            new ArgumentDispatchFunction(audioWriter, videoTrack, firstPts, 2)
                                        );
                                    }
                                    multiHandler2.submitFrame((MediaFrame) frame);
                                } else if (frame instanceof PcmuChunk) {
                                    if (multiHandler2 == null) {
                                        multiHandler2 = new AacCodecWrapper(
                                            "MP4ConvertNvt4AudioPCMU",
                                            ((PcmuChunk) frame).sampleRate,
                                            new ArgumentDispatchFunction(audioWriter, videoTrack, firstPts, 3)
                                        );
                                    }
                                    multiHandler2.submitFrame((MediaFrame) frame);
                                }
                            }
                        }
                    }
                }

                if (multiHandler2 != null) {
                    AacEncoder encoder = (AacEncoder) multiHandler2.delegate;
                    MediaCodec codec = (MediaCodec) encoder.codec;
                    if (codec != null) {
                        codec.stop();
                    }
                    encoder.codec = null;
                    encoder.format = null;
                }

                closeable2.close();
            }

            AppHelper.infoMessage(logger, "Finished converting file: ".concat(filePath), null, 6);
        }

        componentHolder.finishSession();
        return;
    }

    public static ArrayList<Integer> parseVideoStreamIds(String filePath) {
        AppHelper.infoMessage(AppHelper.ZERO, "parse video streamIds from ".concat(filePath), Reflection.getOrCreateKotlinClass(Mp4Converter.class).getSimpleName(), 2);
        if (filePath.length() == 0) {
            ErrorLogHelper.warn("input files is empty.");
            return null;
        }

        Nvt4FileReader reader = new Nvt4FileReader(filePath, 0);
        SequentialFileReader closeable2 = (SequentialFileReader) reader.getPrimary();
        boolean opened = false;
        try {
            SequentialFileReader.open(closeable2);
            opened = true;
        } catch (Exception exception) {
            ErrorWrapper logError = new ErrorWrapper(exception, 13);
            AppHelper.errorLazy(logError);
        }

        if (!opened) {
            ErrorLogHelper.error("Cannot open " + filePath);
            return null;
        }

        Nvt4Descriptor fileDescription = reader.readHeader();
        closeable2.close();
        Iterable infoList = fileDescription.items;
        ArrayList videoInfoList = new ArrayList();
        for (Object item : infoList) {
            boolean matchVideo = Intrinsics.areEqual(((StreamInfo) item).code, "Video");
            if (matchVideo) {
                videoInfoList.add(item);
            }
        }

        ArrayList streamIds = new ArrayList();
        Iterator iterator = videoInfoList.iterator();
        while (iterator.hasNext()) {
            Object current = iterator.next();
            String streamIdStr = (String) ((StreamInfo) current).details.get("StreamId");
            Integer streamIdValue = streamIdStr != null ? Integer.parseInt(streamIdStr) : null;
            if (streamIdValue != null) {
                streamIds.add(streamIdValue);
            }
        }

        return streamIds;
    }

    public static void convertTsToMp4(FileOutputStream apiDispatcher, List<String> inputFiles) {
        if (inputFiles.isEmpty()) {
            ErrorLogHelper.warn("input files is empty.");
            return;
        }

        MP4ComponentHolder componentHolder = new MP4ComponentHolder(apiDispatcher, 14);
        AudioWriter audioWriter = new AudioWriter(componentHolder);
        ValueBox<EncoderHandle> videoTrack = new ValueBox<>();
        ValueBox<EncoderHandle> audioTrack = new ValueBox<>();
        ValueBox<Long> pesState = new ValueBox<>();
        ValueBox<Long> otherState = new ValueBox<>();
        ValueBox<Long> pmtState = new ValueBox<>();
        Ref.BooleanRef flag = new Ref.BooleanRef();
        LongCounter patCount = new LongCounter();
        ValueBox<Long> patState = new ValueBox<>();
        LongCounter pesCount = new LongCounter();

        for (String file : (List<String>) CollectionsKt.sortedWith(inputFiles, new SortComparator(20))) {
            StreamState streamState = new StreamState();
            streamState.firstTimestamp = patState;
            streamState.audioWriter = audioWriter;
            streamState.videoTrack = videoTrack;
            streamState.frameRate = pmtState;
            streamState.sps = audioTrack;
            streamState.pps = pesState;
            streamState.vps = otherState;
            streamState.frameCounter = patCount;
            streamState.timestamp = pesCount;
            streamState.muxer = componentHolder;
            streamState.keyframeWritten = flag;

            StreamMuxer muxer = new StreamMuxer();
            muxer.trackState = streamState;
            muxer.pendingStreams = new LinkedHashMap<>();
            muxer.placeholder = new RingBuffer();
            RingBuffer ringBuffer = (RingBuffer) muxer.placeholder;
            LinkedHashMap streamMap = (LinkedHashMap) muxer.pendingStreams;

            SequentialFileReader tsReader = new SequentialFileReader(file, false);
            boolean opened = false;
            try {
                SequentialFileReader.open(tsReader);
                opened = true;
            } catch (Exception exception) {
                ErrorWrapper logError = new ErrorWrapper(exception, 14);
                AppHelper.errorLazy(logError);
            }

            if (opened) {
                byte[] packet = new byte[188];
                for (int readBytes = tsReader.readFully(188, packet); readBytes == 188; readBytes = tsReader.readFully(188, packet)) {
                    if (packet[0] != 71) {
                        ErrorLogHelper.warn("Unable to parse TS header. The SyncWord of the TS header must be 0x47.");
                        tsReader.close();
                        componentHolder.finishSession();
                        return;
                    }
                    int pusi = (packet[1] >> 6) & 0x1;
                    boolean startOfFrame = pusi == 1;
                    int pid = ((packet[1] & 0xff) & 31) << 8 | (packet[2] & 0xff);
                    int adaptation = ((packet[3] & 0xff) >> 4) & 3;
                    int continuityCounter = (packet[3] & 0xff) & 0xf;

                    byte[] payloadCopy = null;
                    if (adaptation != 1) {
                        if (adaptation != 2) {
                            if (adaptation == 3) {
                                int adaptationLength = packet[4] & 0xff;
                                if (adaptationLength > 0) {
                                    byte[] adaptationBuffer = new byte[adaptationLength];
                                    int adaptationEnd = adaptationLength;
                                    // Grows the buffer when it cannot hold the copied bytes
                                    if (adaptationBuffer.length < adaptationEnd) {
                                        int grownSize = (adaptationBuffer.length + 7) * 5;
                                        int capacity = grownSize < 0 ? 1073741823 : grownSize;
                                        if (grownSize < 0 && adaptationEnd > capacity) {
                                            ErrorLogHelper.error("ByteArrayBuffer can't grow that much");
                                            return;
                                        }
                                        adaptationBuffer = Arrays.copyOf(adaptationBuffer, Math.max(adaptationEnd, capacity));
                                    }
                                    ArraysKt.copyInto(packet, adaptationBuffer, 0, 5, 5 + adaptationLength);
                                    byte[] adaptationBytes = Arrays.copyOf(adaptationBuffer, adaptationLength);
                                    TsStreamBuffer.append(adaptationBytes);
                                }
                                int payloadSize = 183 - adaptationLength;
                                byte[] payloadBuffer = new byte[payloadSize];
                                int payloadStart = adaptationLength + 5;
                                int payloadEnd = payloadSize;
                                if (payloadBuffer.length < payloadEnd) {
                                    int grownSize = (payloadBuffer.length + 7) * 5;
                                    int capacity = grownSize < 0 ? 1073741823 : grownSize;
                                    if (grownSize < 0 && payloadEnd > capacity) {
                                        ErrorLogHelper.error("ByteArrayBuffer can't grow that much");
                                        return;
                                    }
                                    payloadBuffer = Arrays.copyOf(payloadBuffer, Math.max(payloadEnd, capacity));
                                }
                                ArraysKt.copyInto(packet, payloadBuffer, 0, payloadStart, payloadStart + payloadSize);
                                payloadCopy = Arrays.copyOf(payloadBuffer, payloadSize);
                            }
                        } else {
                            int adaptationLength = packet[4] & 0xff;
                            byte[] adaptationBuffer = new byte[adaptationLength];
                            int adaptationEnd = adaptationLength;
                            if (adaptationBuffer.length < adaptationEnd) {
                                int grownSize = (adaptationBuffer.length + 7) * 5;
                                int capacity = grownSize < 0 ? 1073741823 : grownSize;
                                if (grownSize < 0 && adaptationEnd > capacity) {
                                    ErrorLogHelper.error("ByteArrayBuffer can't grow that much");
                                    return;
                                }
                                adaptationBuffer = Arrays.copyOf(adaptationBuffer, Math.max(adaptationEnd, capacity));
                            }
                            ArraysKt.copyInto(packet, adaptationBuffer, 0, 5, 5 + adaptationLength);
                            byte[] adaptationBytes = Arrays.copyOf(adaptationBuffer, adaptationLength);
                            TsStreamBuffer.append(adaptationBytes);
                        }
                    } else {
                        byte[] payloadBuffer = new byte[184];
                        int payloadEnd = 184;
                        if (payloadBuffer.length < payloadEnd) {
                            int grownSize = (payloadBuffer.length + 7) * 5;
                            int capacity = grownSize < 0 ? 1073741823 : grownSize;
                            if (grownSize < 0 && payloadEnd > capacity) {
                                ErrorLogHelper.error("ByteArrayBuffer can't grow that much");
                                return;
                            }
                            payloadBuffer = Arrays.copyOf(payloadBuffer, Math.max(payloadEnd, capacity));
                        }
                        ArraysKt.copyInto(packet, payloadBuffer, 0, 4, 4 + 184);
                        payloadCopy = Arrays.copyOf(payloadBuffer, 184);
                    }

                    if (pid == TableId.PAT.getValue()) {
                        if (payloadCopy != null) {
                            int index = startOfFrame ? 1 : 0;
                            int tableId = payloadCopy[index] & 0xff;
                            int sectionLength = ((payloadCopy[index + 1] & 0xff) & 0xf) << 8 | (payloadCopy[index + 2] & 0xff);
                            int sectionStart = index + 3;
                            int transportStreamId = (payloadCopy[sectionStart] & 0xff) << 8 | (payloadCopy[index + 4] & 0xff);
                            int versionNumber = payloadCopy[index + 5] & 0xff;
                            int sectionNumber = payloadCopy[index + 6] & 0xff;
                            int lastSectionNumber = payloadCopy[index + 7] & 0xff;
                            int sectionEnd = sectionStart + sectionLength;
                            int crc32 = (payloadCopy[sectionEnd - 4] & 0xff) << 24 | (payloadCopy[sectionEnd - 3] & 0xff) << 16
                                    | (payloadCopy[sectionEnd - 2] & 0xff) << 8 | (payloadCopy[sectionEnd - 1] & 0xff);

                            ArrayList programList = new ArrayList<>();

                            IntProgression range = RangesKt.step(RangesKt.until(0, sectionLength - 12), 4);
                            int first = range.getFirst();
                            int last = range.getLast();
                            int step = range.getStep();
                            if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                                while (true) {
                                    int programBase = index + 8 + first;
                                    int programNumber = (payloadCopy[programBase] & 0xff) << 8 | (payloadCopy[programBase + 1] & 0xff);
                                    if (programNumber == 0) {
                                        int networkPid = (payloadCopy[programBase + 2] & 0xff) << 8 | (payloadCopy[programBase + 3] & 0xff);
                                    } else {
                                        int pmtPid = (payloadCopy[programBase + 2] & 0xff);
                                        int pmtPidValue = (pmtPid & 31) << 8 | (payloadCopy[programBase + 3] & 0xff);
                                        programList.add(new ProgramAssociation(Integer.valueOf(pmtPidValue)));
                                    }
                                    if (first == last) break;
                                    first += step;
                                }
                            }

                            muxer.knownIds = programList;
                            LogUtils.logInfoFor(StreamMuxer.class, "Parsed PAT.", 2);
                        }
                    } else if (pid != TableId.CAT.getValue() && pid != TableId.TSDT.getValue() && pid != TableId.EIT_ST.getValue()
                            && pid != TableId.RST_ST.getValue() && pid != TableId.TDT_TOT_ST.getValue()) {
                        ArrayList knownIds = (ArrayList) muxer.knownIds;
                        if (knownIds != null && !knownIds.isEmpty()) {
                            Iterator iterator = knownIds.iterator();
                            Object matchPat = null;
                            while (iterator.hasNext()) {
                                Object current = iterator.next();
                                Integer pid2 = ((ProgramAssociation) current).pmtPid;
                                int pidValue = pid2.intValue();
                                if (pidValue == pid) {
                                    matchPat = current;
                                    break;
                                }
                            }
                            ProgramAssociation pmtEntry = (ProgramAssociation) matchPat;
                            if (pmtEntry != null) {
                                LogUtils.logInfoFor(StreamMuxer.class, LogUtils.buildString3(pid, "Parsed PMT(PID: ", ")."), 2);
                                if (payloadCopy != null) {
                                    int index2 = startOfFrame ? 1 : 0;
                                    int tableId2 = payloadCopy[index2] & 0xff;
                                    int sectionLength2 = ((payloadCopy[index2 + 1] & 0xff) & 0xf) << 8 | (payloadCopy[index2 + 2] & 0xff);
                                    int programNumber2 = (payloadCopy[index2 + 3] & 0xff) << 8 | (payloadCopy[index2 + 4] & 0xff);
                                    int versionByte2 = payloadCopy[index2 + 5] & 0xff;
                                    int sectionNumber2 = payloadCopy[index2 + 6] & 0xff;
                                    int lastSectionNumber2 = payloadCopy[index2 + 7] & 0xff;
                                    int pcrPid2 = ((payloadCopy[index2 + 8] & 0xff) & 31) << 8 | (payloadCopy[index2 + 9] & 0xff);
                                    int programInfoLength2 = ((payloadCopy[index2 + 10] & 0xff) & 15) << 8 | (payloadCopy[index2 + 11] & 0xff);

                                    ArrayList tracks = new ArrayList<>();
                                    int entryStart = index2 + 12;
                                    int entryCount = (sectionLength2 - 10) / 5;
                                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                        int entryBase = entryIndex * 5;
                                        int streamType = payloadCopy[entryStart + entryBase] & 0xff;
                                        int pesPidHigh = payloadCopy[index2 + 13 + entryBase] & 0xff;
                                        int pesPid = (pesPidHigh & 31) << 8 | (payloadCopy[index2 + 14 + entryBase] & 0xff);
                                        int esInfoLengthHigh = payloadCopy[index2 + 15 + entryBase] & 0xff;
                                        int esInfoLength = (esInfoLengthHigh & 15) << 8 | (payloadCopy[index2 + 16 + entryBase] & 0xff);
                                        tracks.add(new TrackEntry(streamType, pesPid));
                                    }
                                    muxer.trackEntries = tracks;
                                }
                                continue;
                            }
                        }

                        ArrayList trackEntries = (ArrayList) muxer.trackEntries;
                        if (trackEntries != null && !trackEntries.isEmpty()) {
                            Iterator iterator = trackEntries.iterator();
                            Object pid3 = null;
                            while (iterator.hasNext()) {
                                Object trackEntry = iterator.next();
                                boolean matchesPid = ((TrackEntry) trackEntry).pid == pid;
                                if (matchesPid) {
                                    pid3 = trackEntry;
                                    break;
                                }
                            }
                            TrackEntry trackEntryMatch = (TrackEntry) pid3;
                            if (trackEntryMatch != null) {
                                if (payloadCopy != null) {
                                    LogUtils.logInfoFor(StreamMuxer.class, LogUtils.buildString3(pid, "Parsed PES(PID: ", ")."), 2);
                                    if (startOfFrame) {
                                        Integer lastPid = (Integer) muxer.sessionState;
                                        if (lastPid != null) {
                                            int lastPidValue = lastPid.intValue();
                                            ValueHolder activeBlock = (ValueHolder) streamMap.get(Integer.valueOf(lastPidValue));
                                            if (activeBlock != null) {
                                                byte[] sampleData = ringBuffer.read(ringBuffer.available);
                                                PesPacket handler = (PesPacket) activeBlock.handler;
                                                PesHeaderInfo sourceInfo = (PesHeaderInfo) handler.delegate;
                                                muxer.writeSample(
                                                    lastPidValue,
                                                    sampleData,
                                                    sourceInfo != null ? (Integer) sourceInfo.getPts() : null,
                                                    sourceInfo != null ? (Integer) sourceInfo.getDts() : null
                                                );
                                                streamMap.remove(Integer.valueOf(lastPidValue));
                                                muxer.sessionState = null;
                                            }
                                        }

                                        int streamIdValue = payloadCopy[3] & 0xff;
                                        PesStreamType streamType;
                                        switch (streamIdValue) {
                                            case 255:
                                                streamType = PesStreamType.ProgramStreamDirectory;
                                                break;
                                            case 188:
                                                streamType = PesStreamType.ProgramStreamMap;
                                                break;
                                            case 189:
                                                streamType = PesStreamType.PrivateStream1;
                                                break;
                                            case 190:
                                                streamType = PesStreamType.PaddingStream;
                                                break;
                                            case 191:
                                                streamType = PesStreamType.PrivateStream2;
                                                break;
                                            case 240:
                                                streamType = PesStreamType.ECMStream;
                                                break;
                                            case 241:
                                                streamType = PesStreamType.EMMStream;
                                                break;
                                            case 242:
                                                streamType = PesStreamType.DSMCCStream;
                                                break;
                                            case 243:
                                                streamType = PesStreamType.IEC13522Stream;
                                                break;
                                            case 244:
                                                streamType = PesStreamType.H222TypeA;
                                                break;
                                            case 245:
                                                streamType = PesStreamType.H222TypeB;
                                                break;
                                            case 246:
                                                streamType = PesStreamType.H222TypeC;
                                                break;
                                            case 247:
                                                streamType = PesStreamType.H222TypeD;
                                                break;
                                            case 248:
                                                streamType = PesStreamType.H222TypeE;
                                                break;
                                            case 249:
                                                streamType = PesStreamType.AncillaryStream;
                                                break;
                                            default:
                                                if (streamIdValue >> 5 == 6) {
                                                    streamType = PesStreamType.AudioStream;
                                                } else if (streamIdValue >> 4 == 14) {
                                                    streamType = PesStreamType.VideoStream;
                                                } else if (250 <= streamIdValue && streamIdValue < 255) {
                                                    streamType = PesStreamType.ReservedDataStream;
                                                } else {
                                                    streamType = PesStreamType.Unknown;
                                                }
                                                break;
                                        }
                                        int packetLength = ((payloadCopy[4] & 0xff) << 8) | (payloadCopy[5] & 0xff);
                                        boolean hasExtensionFields = (streamType == PesStreamType.ProgramStreamMap ||
                                            streamType == PesStreamType.PaddingStream ||
                                            streamType == PesStreamType.PrivateStream2 ||
                                            streamType == PesStreamType.ECMStream ||
                                            streamType == PesStreamType.EMMStream ||
                                            streamType == PesStreamType.ProgramStreamDirectory ||
                                            streamType == PesStreamType.DSMCCStream ||
                                            streamType == PesStreamType.H222TypeE) ? false : true;

                                        PesHeaderInfo sourceInfoParts = null;
                                        if (hasExtensionFields) {
                                            int flagsByte = payloadCopy[6] & 0xff;
                                            int ptsDtsFlags = payloadCopy[7] & 0xff;
                                            boolean hasPts = ((ptsDtsFlags >> 7) & 0x1) == 1;
                                            boolean hasDts = ((ptsDtsFlags >> 6) & 0x1) == 1;
                                            int headerLength = payloadCopy[8] & 0xff;

                                            // Index of the last header byte read so far
                                            int cursor = 8;
                                            Integer pts = null;
                                            Integer dts = null;
                                            if (hasPts) {
                                                int ptsHigh = (((payloadCopy[9] & 0xff) >> 1) & 7) << 30;
                                                int ptsBits = (payloadCopy[10] & 0xff) << 22 | ptsHigh
                                                        | ((payloadCopy[11] & 0xff) >> 1) << 15 | (payloadCopy[12] & 0xff) << 7;
                                                cursor = 13;
                                                pts = ptsBits | (payloadCopy[13] & 0xff) >> 1;
                                            }

                                            if (hasDts) {
                                                int dtsBits = (((payloadCopy[cursor + 1] & 0xff) >> 1) & 7) << 30
                                                        | (payloadCopy[cursor + 2] & 0xff) << 22
                                                        | ((payloadCopy[cursor + 3] & 0xff) >> 1) << 15
                                                        | (payloadCopy[cursor + 4] & 0xff) << 7;
                                                cursor += 5;
                                                dts = dtsBits | (payloadCopy[cursor] & 0xff) >> 1;
                                            }

                                            sourceInfoParts = new PesHeaderInfo(pts, headerLength, dts);
                                        }

                                        PesPacket dispatch = new PesPacket(streamType, sourceInfoParts);
                                        int payloadOffset = sourceInfoParts != null ? sourceInfoParts.getHeaderLength() + 9 : 6;
                                        int payloadSize = payloadCopy.length - payloadOffset;
                                        BitBuffer payloadBuffer = new BitBuffer(payloadSize, 1);
                                        BitBuffer.appendBytes(payloadBuffer, payloadCopy, payloadOffset, 0, 4);
                                        byte[] data = payloadBuffer.toByteArray();

                                        streamMap.put(Integer.valueOf(pid), new ValueHolder(continuityCounter, dispatch));
                                        RingBuffer.write(ringBuffer, data);
                                        muxer.sessionState = pid;
                                    } else {
                                        ValueHolder activeBlock = (ValueHolder) streamMap.get(Integer.valueOf(pid));
                                        if (activeBlock != null) {
                                            int expectedCounter = (activeBlock.value + 1) % 16;
                                            if (expectedCounter == continuityCounter) {
                                                activeBlock.value = continuityCounter;
                                                RingBuffer.write(ringBuffer, payloadCopy);
                                            } else {
                                                AppHelper.warnMessage(LogUtils.buildStringIntInt("The expected ContinuityCounter is ", expectedCounter, continuityCounter, ", but the actual is "), 6, null, null);
                                                streamMap.remove(Integer.valueOf(pid));
                                            }
                                        }
                                    }
                                }
                                continue;
                            }
                        }
                    }
                }

                Integer lastPid = (Integer) muxer.sessionState;
                if (lastPid != null) {
                    int lastPidValue = lastPid.intValue();
                    ValueHolder activeBlock = (ValueHolder) streamMap.get(Integer.valueOf(lastPidValue));
                    if (activeBlock != null) {
                        byte[] sampleData = ringBuffer.read(ringBuffer.available);
                        PesPacket handler = (PesPacket) activeBlock.handler;
                        PesHeaderInfo sourceInfo = (PesHeaderInfo) handler.delegate;
                        muxer.writeSample(
                            lastPidValue,
                            sampleData,
                            sourceInfo != null ? (Integer) sourceInfo.getPts() : null,
                            sourceInfo != null ? (Integer) sourceInfo.getDts() : null
                        );
                        streamMap.remove(Integer.valueOf(lastPidValue));
                        muxer.sessionState = null;
                    }
                }

                tsReader.close();
            }
        }

        componentHolder.finishSession();
    }
}
