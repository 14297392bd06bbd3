/*
 * Reads a whole subtitle input into memory, hands it to a SubtitleDecoder in one call, and emits
 * the sorted cues as samples on a single track. The state field orders the calls: 0 before init, 1
 * after init, 2 while bytes are collected, 3 after a seek once decoding is done, 4 when finished
 * and 5 after release. read moves through these states and returns -1 only in state 4. seek only
 * rewinds the state, and cues and cueTimesUs stay in place so they can be replayed.
 */
package unnamed;

import com.google.common.primitives.Ints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import com.google.common.base.Preconditions;

public final class SubtitleExtractor implements TrackExtractor {
    public TrackOutput trackOutput;
    public int bufferPosition;
    public final SubtitleDecoder decoder;
    public byte[] buffer = MediaUtil.EMPTY_BYTE;
    public final PacketBuffer pendingBytes;
    public final TrackFormat format;
    public final ArrayList cues;
    public int state;
    /**
     * Holds the start time of each cue, index-aligned with the sorted cues, and state 3 searches
     * it to find where replay starts.
     */
    public long[] cueTimesUs;
    /**
     * Holds the no-seek marker until seek stores a time. It feeds both the decoder options and the
     * choice of the first replayed cue.
     */
    public long seekTimeUs;

    public SubtitleExtractor(SubtitleDecoder subtitleDecoder, TrackFormat inputFormat) {
        this.decoder = subtitleDecoder;
        this.pendingBytes = new PacketBuffer();
        FormatBuilder buildUpon = inputFormat.buildUpon();
        buildUpon.sampleMimeType = MimeTypes.normalizeMimeType("application/x-media3-cues");
        buildUpon.codecs = inputFormat.language;
        buildUpon.pcmEncoding = subtitleDecoder.getEncoding();
        this.format = new TrackFormat(buildUpon);
        this.cues = new ArrayList();
        this.state = 0;
        this.cueTimesUs = MediaUtil.EMPTY_LONG;
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        Preconditions.checkState(this.state == 0);
        TrackOutput track = extractorOutput.track(0, 3);
        this.trackOutput = track;
        track.format(this.format);
        extractorOutput.endTracks();
        // The seek map is built from single zero entries with an unset duration, and a later seek
        // is handled by the state changes in seek and read.
        extractorOutput.seekMap(new ConstantSeekMap(-9223372036854775807L, new long[]{0}, new long[]{0}));
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        int currentState = this.state;
        Preconditions.checkState(currentState != 0 && currentState != 5);
        this.seekTimeUs = timeUs;
        // A seek while bytes are still being collected restarts the load from state 1. A seek
        // after decoding moves to state 3, so the input is skipped and cues are replayed from the
        // new time.
        if (this.state == 2) {
            this.state = 1;
        }
        if (this.state == 4) {
            this.state = 3;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, TimestampHolder2 timestampHolder2) throws java.io.IOException {
        int skipLength;
        int index;
        int currentState = this.state;
        Preconditions.checkState(currentState != 0 && currentState != 5);
        if (this.state == 1) {
            // Sizes the buffer from the known input length, or 1024 bytes when the length is
            // unknown. An existing larger buffer is kept.
            int size = extractorInput.getLength() != -1 ? Ints.checkedCast(extractorInput.getLength()) : 1024;
            if (size > this.buffer.length) {
                this.buffer = new byte[size];
            }
            this.bufferPosition = 0;
            this.state = 2;
        }
        if (this.state == 2) {
            byte[] current = this.buffer;
            // A full buffer grows by 1024 bytes, for example from 1024 to 2048, so input of
            // unknown length keeps loading.
            if (current.length == this.bufferPosition) {
                this.buffer = Arrays.copyOf(current, current.length + 1024);
            }
            byte[] target = this.buffer;
            int position = this.bufferPosition;
            int bytesRead = extractorInput.read(target, position, target.length - position);
            if (bytesRead != -1) {
                this.bufferPosition += bytesRead;
            }
            long length = extractorInput.getLength();
            // Decoding starts once the known length has been read or the input reports end of
            // stream. For example, with length 3000 it waits until bufferPosition reaches 3000.
            if ((length != -1 && this.bufferPosition == length) || bytesRead == -1) {
                try {
                    long seekTime = this.seekTimeUs;
                    OutputOptions outputOptions = seekTime != -9223372036854775807L ? new OutputOptions(seekTime, true) : OutputOptions.DEFAULT;
                    this.decoder.decode(this.buffer, 0, this.bufferPosition, outputOptions, new CueConsumer(this, 21));
                    // Cues are sorted before their times are copied, so cueTimesUs is ordered for
                    // the binary search in state 3.
                    Collections.sort(this.cues);
                    this.cueTimesUs = new long[this.cues.size()];
                    for (int cueIndex = 0; cueIndex < this.cues.size(); cueIndex++) {
                        this.cueTimesUs[cueIndex] = ((KeyedBlob) this.cues.get(cueIndex)).sequence;
                    }
                    this.buffer = MediaUtil.EMPTY_BYTE;
                    this.state = 4;
                } catch (RuntimeException e) {
                    throw MediaParserException.createForMalformed(e, "SubtitleParser failed.");
                }
            }
        }
        if (this.state == 3) {
            if (extractorInput.getLength() != -1) {
                skipLength = Ints.checkedCast(extractorInput.getLength());
            } else {
                skipLength = 1024;
            }
            // Skips the input until skip reports end of stream, and only then replays cues from
            // the floor position of seekTimeUs, or from the first cue when no seek time is set.
            if (extractorInput.skip(skipLength) == -1) {
                if (this.seekTimeUs == -9223372036854775807L) {
                    index = 0;
                } else {
                    index = MediaUtil.binarySearchFloor(this.cueTimesUs, this.seekTimeUs, true);
                }
                while (index < this.cues.size()) {
                    writeSample((KeyedBlob) this.cues.get(index));
                    index++;
                }
                this.state = 4;
            }
        }
        return this.state == 4 ? -1 : 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        return true;
    }

    @Override
    public final void release() {
        // State 5 makes the decoder reset happen once, and afterwards read, seek and init fail
        // their state checks.
        if (this.state == 5) {
            return;
        }
        this.decoder.reset();
        this.state = 5;
    }

    /**
     * Needs init to have set trackOutput. Sends the whole payload as one sample at the cue's
     * sequence time, reusing pendingBytes as the data source.
     */
    public final void writeSample(KeyedBlob keyedBlob) {
        Preconditions.checkNotNull(this.trackOutput);
        byte[] payload = keyedBlob.payload;
        int length = payload.length;
        this.pendingBytes.reset(payload.length, payload);
        this.trackOutput.sampleData(this.pendingBytes, length, 0);
        this.trackOutput.sampleMetadata(keyedBlob.sequence, 1, length, 0, null);
    }
}
