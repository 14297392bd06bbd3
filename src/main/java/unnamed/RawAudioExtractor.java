/*
 * Treats a whole raw audio input as a single sample of one track. init declares the track with the
 * normalized MIME type and an unseekable map, then sets state to 1. read copies the input in
 * 1024-byte pieces and, at end of input, commits everything copied as one sample at time 0. sniff
 * checks a leading number against signature. state is 0 before init, 1 while reading and 2 after
 * the sample is committed.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RawAudioExtractor implements TrackExtractor {
    public final int signature;
    public final int sniffBytes;
    public final String mimeType;

    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public int bytesWritten;
    public int state;

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        final var track = this.output.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder mf = new FormatBuilder();
        mf.sampleMimeType = MimeTypeHelper.normalize(mimeType);

        track.format(new TrackFormat(mf));
        this.output.endTracks();
        this.output.setSeekMap(new UnseekableMap());
        this.state = 1;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Only a seek to position 0 restarts after the end. While still reading, any seek discards
        // the byte count and starts over.
        if (position != 0L && this.state != 1) {
            return;
        }
        this.state = 1;
        this.bytesWritten = 0;
    }

    @Override
    public int read(ExtractorInput input, TimestampHolder2 timestampHolder) throws java.io.IOException {
        int curState = this.state;

        if (curState != 1) {
            if (curState == 2) {
                return -1;
            } else {
                NullabilityHelper.reportUnexpectedState();
                return 0;
            }
        } else {
            final var it = this.trackOutput;
            it.getClass();
            final var toWrite = 1024;
            final var ret = it.sampleData(input, toWrite, true);
            // For example, if sampleData returns 1024, 1024 and 452 before -1, one sample of 2500
            // bytes is committed and later reads return -1.
            if (ret == -1) {
                // End of input: emit everything read so far as one sample.
                this.state = 2;
                final TrackOutput outHolder = this.trackOutput;
                final var ts = 0L;
                final var outVal = 1;
                final var outVal2 = this.bytesWritten;
                final var outVal3 = 0;
                outHolder.sampleMetadata(ts, outVal, outVal2, outVal3, null);
                this.bytesWritten = 0;
                return 0;
            } else {
                this.bytesWritten += ret;
                return 0;
            }
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) throws java.io.IOException {
        // Both constructor values must differ from -1 before sniffing. sniffBytes bytes from the
        // start of input are loaded into the buffer's array through m.
        Preconditions.checkState(this.signature != -1 && this.sniffBytes != -1);

        final var initial = this.sniffBytes;
        PacketBuffer buffer = new PacketBuffer(initial);
        final var ret = buffer.data;

        final var peekable = input;
        peekable.m(ret, 0, initial, false);

        return buffer.readNumber() == this.signature;
    }

    @Override
    public void release() {
    }

    public RawAudioExtractor(int signature, int sniffBytes, String mimeType) {
        this.signature = signature;
        this.sniffBytes = sniffBytes;
        this.mimeType = mimeType;
    }
}
