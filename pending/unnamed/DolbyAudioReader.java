/*
 * Splits a byte stream of AC-3 or AC-4 audio into frames and writes each frame to a SampleOutput
 * as one timed sample. consume runs a state machine kept in parseState: 0 scans for the two sync
 * bytes, 1 gathers the fixed-size header and parses it, and 2 copies the rest of the frame,
 * commits it and returns to 0. parseState, bytesRead and syncFound persist between consume calls,
 * so sync words, headers and frames may span packets. initTrack must run before consume, and
 * seekToPosition must set timeUs before the first frame is committed.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DolbyAudioReader implements PayloadStreamReader {
    public String trackId;
    public SampleOutput trackOutput;
    /**
     * Duration added to timeUs after each committed frame, recomputed from every parsed header.
     */
    public long sampleDurationUs;
    public TrackFormat format;
    /**
     * Whole frame length from the last header, header bytes included, because bytesRead keeps
     * counting from the header length in state 2.
     */
    public int frameSize;
    /**
     * The constructor's variant; consume takes the AC-3 branch for 0 and the AC-4 branch for any
     * other value.
     */
    public int state;
    public final BitBuffer scratch;
    public final PacketBuffer scratchBytes;
    /**
     * 0 while scanning for sync, 1 while filling the header, 2 while copying the frame body.
     */
    public int parseState;
    public long timeUs;
    public final String language;
    public final int selectionFlags;
    /**
     * Bytes of the current frame taken so far. It is set to 2 on a sync match because the two sync
     * bytes are written into the header buffer by hand.
     */
    public int bytesRead;
    /**
     * True when the last scanned byte was the first sync byte, so a sync word split across two
     * consume calls is still matched.
     */
    public boolean syncFound;

    // Variant 1 reads AC-4 frames with a 16 byte header, any other variant AC-3 frames with a 128 byte header.
    public DolbyAudioReader(String language, int selectionFlags, int variant) {
        state = variant;
        switch (variant) {
            case 1: {
                // scratchBytes is constructed from scratch's data array; consume fills
                // scratchBytes.data and then parses scratch.
                BitBuffer bits = scratch = new BitBuffer(new byte[16], 16);
                scratchBytes = new PacketBuffer(bits.data);
                parseState = 0;
                bytesRead = 0;
                syncFound = false;
                // This sentinel marks an unset time. consume's checkState rejects it, so no frame
                // can be committed until seekToPosition supplies a time.
                timeUs = -9223372036854775807L;
                this.language = language;
                this.selectionFlags = selectionFlags;
                return;
            }
            default: {
                BitBuffer bits = scratch = new BitBuffer(new byte[128], 128);
                scratchBytes = new PacketBuffer(bits.data);
                parseState = 0;
                timeUs = -9223372036854775807L;
                this.language = language;
                this.selectionFlags = selectionFlags;
                return;
            }
        }
    }

    /**
     * Uses variant 0, the AC-3 path, with no language and selection flags 0.
     */
    public DolbyAudioReader() {
        this(null, 0, 0);
    }

    private final void markDiscontinuity(boolean isEndOfInput) {
    }

    @Override
    public final void reset() {
        // Both branches return to sync scanning and drop the time, so seekToPosition must be
        // called again before the next frame is committed.
        switch (this.state) {
            case 0:  {
                this.parseState = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                break;
            }
            default:  {
                this.parseState = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
            }
        }
    }

    @Override
    public final void initTrack(TrackOutputProvider output, TrackIdAllocator idAllocator) {
        // Both branches set trackId and trackOutput from the allocator after generateNewId;
        // consume fails its checkNotNull on trackOutput if this has not run.
        switch (this.state) {
            case 0:   {
                idAllocator.generateNewId();
                idAllocator.ensureGenerated();
                this.trackId = (String) idAllocator.formatId;
                idAllocator.ensureGenerated();
                this.trackOutput = output.track(idAllocator.trackId, 1);
                break;
            }
            default: {
                idAllocator.generateNewId();
                idAllocator.ensureGenerated();
                this.trackId = (String) idAllocator.formatId;
                idAllocator.ensureGenerated();
                this.trackOutput = output.track(idAllocator.trackId, 1);
            }
        }
    }

    @Override
    public final void setSeekable(boolean isEndOfInput) {
        int variant = this.state;
    }

    @Override
    public final void seekToPosition(int flags, long timeUs) {
        // flags is ignored. The time becomes the timestamp of the next committed frame, and each
        // later frame advances it by sampleDurationUs.
        switch (this.state) {
            case 0:
                this.timeUs = timeUs;
                break;
            default:
                this.timeUs = timeUs;
        }
    }

    private final void markEndOfStream(boolean isEndOfInput) {
    }

    @Override
    public final void consume(PacketBuffer packetBuffer) {
        int variant = state;
        String language = this.language;
        BitBuffer scratch = this.scratch;
        PacketBuffer scratchBytes = this.scratchBytes;
        switch (variant) {
            case 0: {
                Preconditions.checkNotNull(this.trackOutput);
                // Each pass consumes bytes in the current parse state and runs until the packet
                // has no bytes left, with partial progress kept in the fields.
                while (packetBuffer.bytesLeft() > 0) {
                    int currentState = parseState;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            if (currentState != 2) continue;
                            // State 2 copies up to the rest of the frame. The frame is committed
                            // only once bytesRead reaches frameSize, which may be several calls
                            // later.
                            int bytesToWrite = Math.min(packetBuffer.bytesLeft(), frameSize - bytesRead);
                            trackOutput.writeSampleData(packetBuffer, bytesToWrite, 0);
                            bytesRead += bytesToWrite;
                            if (bytesRead != frameSize) continue;
                            Preconditions.checkState(timeUs != -9223372036854775807L);
                            trackOutput.commitSample(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                            parseState = 0;
                            continue;
                        }
                        byte[] headerData = scratchBytes.data;
                        // State 1 fills the 128-byte header, passing bytesRead as the starting
                        // position. With 50 bytes left and bytesRead at 2, it copies 50, bytesRead
                        // becomes 52, and the next call resumes there.
                        int bytesToRead = Math.min(packetBuffer.bytesLeft(), 128 - bytesRead);
                        packetBuffer.readBytes(bytesRead, bytesToRead, headerData);
                        if ((bytesRead += bytesToRead) != 128) continue;
                        // Rewinds scratch so the parser reads the header from its first bit.
                        scratch.setPosition(0);
                        Ac3FrameInfo frameInfo = Ac3HeaderParser.parseFrameInfo(scratch);
                        int bitrate = frameInfo.bitrate;
                        int sampleRate = frameInfo.sampleRate;
                        int channelCount = frameInfo.channelCount;
                        String mimeType = frameInfo.mimeType;
                        TrackFormat currentFormat = format;
                        // A new format is built and sent only when none exists or the stored
                        // channel count, sample rate or MIME type differs from the header's.
                        if (currentFormat == null || channelCount != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !PlatformUtil.areEqual(mimeType, currentFormat.sampleMimeType)) {
                            FormatBuilder mediaFormat3 = new FormatBuilder();
                            mediaFormat3.id = trackId;
                            mediaFormat3.sampleMimeType = MimeTypeHelper.normalize(mimeType);
                            mediaFormat3.tileCountHorizontal = channelCount;
                            mediaFormat3.sampleRateFormat = sampleRate;
                            mediaFormat3.codecs = language;
                            mediaFormat3.peakBitrate = selectionFlags;
                            mediaFormat3.height = bitrate;
                            if ("audio/ac3".equals(mimeType)) {
                                mediaFormat3.width = bitrate;
                            }
                            format = new TrackFormat(mediaFormat3);
                            trackOutput.setFormat(format);
                        }
                        frameSize = frameInfo.frameSize;
                        // Sample duration in microseconds, truncated. For example, 1536 samples at
                        // 48000 Hz give 32000 us. format.sampleRate is the sample rate compared above.
                        sampleDurationUs = 1000000L * (long)frameInfo.sampleCount / (long)format.sampleRate;
                        scratchBytes.setPosition(0);
                        // The header is written as the start of the sample before the body, since
                        // frameSize counts it and bytesRead already stands at 128.
                        trackOutput.writeSampleData(scratchBytes, 128, 0);
                        parseState = 2;
                        continue;
                    }
                    // Search for the AC-3 sync word 0x0B77.
                    while (packetBuffer.bytesLeft() > 0) {
                        if (syncFound) {
                            // After a first sync byte, 119 completes the match. Any other byte
                            // keeps the match open only if it is 11 again, so 11 11 119 still
                            // syncs.
                            int nextByte = packetBuffer.readUnsignedByte();
                            if (nextByte == 119) {
                                syncFound = false;
                                parseState = 1;
                                scratchBytes.data[0] = (byte) 11;
                                scratchBytes.data[1] = (byte) 119;
                                bytesRead = 2;
                                break;
                            }
                            boolean isSyncStart = nextByte == 11;
                            syncFound = isSyncStart;
                            continue;
                        }
                        syncFound = packetBuffer.readUnsignedByte() == 11;
                    }
                }
                break;
            }
            default: {
                Preconditions.checkNotNull(this.trackOutput);
                while (packetBuffer.bytesLeft() > 0) {
                    int currentState = parseState;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            if (currentState != 2) continue;
                            // Same frame copy and commit as the AC-3 branch.
                            int bytesToWrite = Math.min(packetBuffer.bytesLeft(), frameSize - bytesRead);
                            trackOutput.writeSampleData(packetBuffer, bytesToWrite, 0);
                            bytesRead += bytesToWrite;
                            if (bytesRead != frameSize) continue;
                            Preconditions.checkState(timeUs != -9223372036854775807L);
                            trackOutput.commitSample(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                            parseState = 0;
                            continue;
                        }
                        byte[] headerData = scratchBytes.data;
                        // The AC-4 header is 16 bytes, collected the same way as the 128-byte AC-3
                        // header.
                        int bytesToRead = Math.min(packetBuffer.bytesLeft(), 16 - bytesRead);
                        packetBuffer.readBytes(bytesRead, bytesToRead, headerData);
                        if ((bytesRead += bytesToRead) != 16) continue;
                        scratch.setPosition(0);
                        Ac4FrameInfo frameInfo = Ac4HeaderParser.parseFrameInfo(scratch);
                        int sampleRate = frameInfo.sampleRate;
                        TrackFormat currentFormat = this.format;
                        // This branch always builds a 2-channel audio/ac4 format and rebuilds it
                        // when the stored format lacks either of these or the sample rate differs.
                        if (currentFormat == null || 2 != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.sampleMimeType)) {
                            FormatBuilder mediaFormat3 = new FormatBuilder();
                            mediaFormat3.id = this.trackId;
                            mediaFormat3.sampleMimeType = MimeTypeHelper.normalize("audio/ac4");
                            mediaFormat3.tileCountHorizontal = 2;
                            mediaFormat3.sampleRateFormat = sampleRate;
                            mediaFormat3.codecs = language;
                            mediaFormat3.peakBitrate = this.selectionFlags;
                            this.format = new TrackFormat(mediaFormat3);
                            trackOutput.setFormat(this.format);
                        }
                        this.frameSize = frameInfo.frameSize;
                        // Same truncated per-frame duration as the AC-3 branch, using the current
                        // format's sample rate.
                        this.sampleDurationUs = 1000000L * (long)frameInfo.sampleCount / (long)this.format.sampleRate;
                        scratchBytes.setPosition(0);
                        this.trackOutput.writeSampleData(scratchBytes, 16, 0);
                        parseState = 2;
                        continue;
                    }
                    // Search for the AC-4 sync word 0xAC40 or 0xAC41.
                    while (packetBuffer.bytesLeft() > 0) {
                        if (syncFound) {
                            int nextByte = packetBuffer.readUnsignedByte();
                            // syncFound is updated before the check, so 172 172 64 still matches.
                            // Either 64 or 65 completes the sync, and that byte is kept as the
                            // second header byte.
                            boolean isSyncStart = nextByte == 172;
                            syncFound = isSyncStart;
                            if (nextByte != 64 && nextByte != 65) continue;
                            boolean hasCrc = nextByte == 65;
                            parseState = 1;
                            // -84 is 172 as a signed byte, putting the first sync byte back into
                            // the header buffer.
                            scratchBytes.data[0] = (byte) -84;
                            scratchBytes.data[1] = (byte) (hasCrc ? 65 : 64);
                            bytesRead = 2;
                            break;
                        }
                        syncFound = packetBuffer.readUnsignedByte() == 172;
                    }
                }
            }
        }
    }
}
