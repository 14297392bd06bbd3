// Stand-in for the vendor SDK's com.netviewtech.sdk.mov.kni.LibMov (a JNI binding to the SDK's native
// MOV/MP4 reader and muxer; no registry serves it): only the members the app calls. A reader hands on to
// mp4parser (org.mp4parser's isoparser and muxer, from Maven Central), which reads the file's tracks and
// samples; it gives the AVC, HEVC and AAC samples of all tracks in decode order, each in the form
// MovSampleReader's parsers read: video as NAL units behind 00 00 00 01 start codes, a key frame led by its
// track's parameter sets (where KeyFrameNaluFilter keeps them in sampleInfo), AAC behind an ADTS header.
package com.netviewtech.sdk.mov.kni;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.mp4parser.boxes.iso14496.part1.objectdescriptors.AudioSpecificConfig;
import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.iso14496.part15.AvcConfigurationBox;
import org.mp4parser.boxes.iso14496.part15.HevcConfigurationBox;
import org.mp4parser.boxes.iso14496.part15.HevcDecoderConfigurationRecord;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.muxer.FileRandomAccessSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.RandomAccessSource;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;

public final class LibMov {

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1L);
    private static final Map<Long, Reader> OPEN = new ConcurrentHashMap<>();

    /** An open file: its AVC, HEVC and AAC tracks and their samples in decode order. */
    private static final class Reader {
        RandomAccessSource source;
        final List<Track> tracks = new ArrayList<>();
        final List<long[]> order = new ArrayList<>(); // {decode time in us, track, sample index}
        int next;
    }

    /** Opens a reader on the MP4 file at path; 0 when there is no such file or it is no MP4. */
    public long createReader(String path, long bufferSize) {
        Reader reader = new Reader();
        Movie movie;
        try (FileInputStream in = new FileInputStream(path)) {
            reader.source = new FileRandomAccessSourceImpl(new RandomAccessFile(path, "r"));
            movie = MovieCreator.build(in.getChannel(), reader.source, path);
        } catch (IOException | RuntimeException e) {
            close(reader);
            return 0L;
        }
        for (Track track : movie.getTracks()) {
            if (codecIdOf(track.getSampleEntries().get(0)) == 0) {
                continue;
            }
            long timescale = track.getTrackMetaData().getTimescale();
            long decodeTime = 0L;
            long[] durations = track.getSampleDurations();
            for (int i = 0; i < durations.length; i++) {
                reader.order.add(new long[]{decodeTime * 1000000L / timescale, reader.tracks.size(), i});
                decodeTime += durations[i];
            }
            reader.tracks.add(track);
        }
        reader.order.sort(Comparator.comparingLong(at -> at[0]));
        long handle = NEXT_HANDLE.getAndIncrement();
        OPEN.put(handle, reader);
        return handle;
    }

    /** The duration in microseconds of the reader's file: its longest track's. */
    public long readDuration(long handle) {
        Reader reader = OPEN.get(handle);
        long duration = 0L;
        for (Track track : reader == null ? List.<Track>of() : reader.tracks) {
            duration = Math.max(duration, track.getDuration() * 1000000L / track.getTrackMetaData().getTimescale());
        }
        return duration;
    }

    /** The MP4 object type id of a sample entry (avc1/avc3 0x21, hvc1/hev1 0x23, mp4a 0x40); 0 for others. */
    private static int codecIdOf(SampleEntry entry) {
        switch (entry.getType()) {
            case "avc1":
            case "avc3":
                return 0x21;
            case "hvc1":
            case "hev1":
                return 0x23;
            case "mp4a":
                return 0x40;
            default:
                return 0;
        }
    }

    /** The name of an MP4 object type id (0x21 AVC, 0x23 HEVC, 0x40 MPEG-4 audio). */
    public String getCodecNameById(int id) {
        switch (id) {
            case 0x21:
                return "H264";
            case 0x23:
                return "H265";
            case 0x40:
                return "AAC";
            default:
                return "unknown(" + id + ")";
        }
    }

    /**
     * Reads the reader's next sample into data (its size into sizes[0]), with its codec id
     * (codecIds[0]), its timestamps in ms (timestamps[0] the presentation time the reader maps, times[0]
     * the decode time) and its flags (flags[0], 1 for a key frame). A key frame's parameter sets come in
     * front of its units, so the caller's parsing keeps them in sampleInfo. False at the end of the file
     * (or for a sample larger than data).
     */
    public boolean readSampleData(long handle, int[] codecIds, byte[] data, int[] sizes, long[] timestamps,
            long[] times, int[] flags, Object sampleInfo) {
        Reader reader = OPEN.get(handle);
        if (reader == null || reader.next >= reader.order.size()) {
            return false;
        }
        long[] at = reader.order.get(reader.next++);
        Track track = reader.tracks.get((int) at[1]);
        int index = (int) at[2];
        Sample sample = track.getSamples().get(index);
        SampleEntry entry = sample.getSampleEntry();
        ByteBuffer payload = sample.asByteBuffer().duplicate();
        long[] syncSamples = track.getSyncSamples();
        boolean key = syncSamples == null || Arrays.binarySearch(syncSamples, index + 1L) >= 0;
        int codec = codecIdOf(entry);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (codec == 0x40) {
            AudioSpecificConfig config = entry.getBoxes(ESDescriptorBox.class).get(0).getEsDescriptor()
                    .getDecoderConfigDescriptor().getAudioSpecificInfo();
            int length = payload.remaining() + 7;
            int channels = config.getChannelConfiguration();
            out.write(new byte[]{(byte) 0xFF, (byte) 0xF1,
                    (byte) (((config.getAudioObjectType() - 1) & 3) << 6 | config.samplingFrequencyIndex << 2 | channels >> 2),
                    (byte) ((channels & 3) << 6 | length >> 11), (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1F),
                    (byte) 0xFC}, 0, 7);
            out.write(bytesOf(payload), 0, payload.remaining());
        } else {
            List<byte[]> parameterSets = new ArrayList<>();
            int lengthSize;
            if (codec == 0x21) {
                AvcConfigurationBox avcC = entry.getBoxes(AvcConfigurationBox.class).get(0);
                lengthSize = avcC.getLengthSizeMinusOne() + 1;
                for (ByteBuffer unit : avcC.getSequenceParameterSets()) {
                    parameterSets.add(bytesOf(unit));
                }
                for (ByteBuffer unit : avcC.getPictureParameterSets()) {
                    parameterSets.add(bytesOf(unit));
                }
            } else {
                HevcConfigurationBox hvcC = entry.getBoxes(HevcConfigurationBox.class).get(0);
                lengthSize = hvcC.getLengthSizeMinusOne() + 1;
                for (HevcDecoderConfigurationRecord.Array array : hvcC.getArrays()) {
                    parameterSets.addAll(array.nalUnits);
                }
            }
            for (byte[] unit : key ? parameterSets : List.<byte[]>of()) {
                out.write(new byte[]{0, 0, 0, 1}, 0, 4);
                out.write(unit, 0, unit.length);
            }
            // The sample's units, each behind its length in lengthSize bytes, get start codes instead.
            while (payload.remaining() > lengthSize) {
                int length = 0;
                for (int i = 0; i < lengthSize; i++) {
                    length = length << 8 | (payload.get() & 0xFF);
                }
                byte[] unit = new byte[Math.min(length, payload.remaining())];
                payload.get(unit);
                out.write(new byte[]{0, 0, 0, 1}, 0, 4);
                out.write(unit, 0, unit.length);
            }
        }
        if (out.size() > data.length) {
            return false;
        }
        System.arraycopy(out.toByteArray(), 0, data, 0, out.size());
        sizes[0] = out.size();
        codecIds[0] = codec;
        long timescale = track.getTrackMetaData().getTimescale();
        int[] offsets = track.getCompositionTimeEntries() == null ? new int[0]
                : CompositionTimeToSample.blowupCompositionTimes(track.getCompositionTimeEntries());
        times[0] = at[0] / 1000L;
        timestamps[0] = times[0] + (index < offsets.length ? offsets[index] * 1000L / timescale : 0L);
        flags[0] = key ? 1 : 0;
        return true;
    }

    private static byte[] bytesOf(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }

    /** Closes a reader opened by createReader. */
    public void finishReader(long handle) {
        close(OPEN.remove(handle));
    }

    private static void close(Reader reader) {
        try {
            if (reader != null && reader.source != null) {
                reader.source.close();
            }
        } catch (IOException e) {
            // the file was only read
        }
    }

    /** Finishes a muxer and its output file handle, releasing both. */
    public void finish(long handle, long fileHandle) {
        OPEN.remove(handle);
        OPEN.remove(fileHandle);
    }
}
