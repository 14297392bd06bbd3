/*
 * Track extractor that detects and reads a stream of frames beginning with sync word 0x0B77,
 * feeding raw chunks to a DolbyAudioReader. init declares one track, ends the track list and
 * installs an unseekable seek map. read then pulls up to 2786 bytes per call into a shared scratch
 * buffer and hands them to the reader. The first read after construction or seek resets the
 * reader's time to zero, and seek also resets the reader. sniff peeks past ID3 tags and requires
 * four consecutive sync-marked frames, giving up after 8192 bytes of failed matches.
 */
package unnamed;

public final class AdtsExtractor implements TrackExtractor {
    public final PacketBuffer scratch;
    public final DolbyAudioReader reader;
    /**
     * False until the first read after construction or seek; it gates the one-time reset of the
     * reader's time.
     */
    public boolean started;

    public AdtsExtractor() {
        this.reader = new DolbyAudioReader();
        this.scratch = new PacketBuffer(2786);
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        this.started = false;
        this.reader.reset();
    }

    @Override
    public int read(ExtractorInput input, TimestampHolder2 seekPosition) throws java.io.IOException {
        PacketBuffer scratch = this.scratch;
        // Reads at most one scratch buffer's worth. A result of -1 marks end of input and is
        // passed straight back to the caller.
        int bytesRead = input.read(scratch.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit bound the reader to the bytes just read, so stale bytes left from a
        // longer earlier read are not consumed.
        scratch.setPosition(0);
        scratch.setLimit(bytesRead);
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.consume(scratch);
        // 0 is returned on every successful chunk, and only end of input yields -1.
        return 0;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        // Ten bytes covers the ID3 header read below, and the six-byte frame header reuses the
        // same buffer.
        PacketBuffer scratch = new PacketBuffer(10);
        int startPosition = 0;

        // Skip any leading ID3 tags ("ID3" = 4801587).
        while (true) {
            byte[] sniffBuffer = scratch.data;
            BufferedInput bufferedInput = (BufferedInput) input;
            bufferedInput.readFully(sniffBuffer, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                // The peek is rewound and then advanced to just past the last ID3 tag, so frame
                // scanning begins at startPosition.
                bufferedInput.peekOffset = 0;
                bufferedInput.advancePeekPosition(startPosition, false);
                break;
            }

            // Skips version and flag bytes. The synchsafe size excludes the 10-byte header, so a
            // tag of size 1000 moves startPosition by 1010.
            scratch.skipBytes(3);
            int length = scratch.readSynchsafeInt();
            startPosition += length + 10;
            bufferedInput.advancePeekPosition(length, false);
        }

        int validFrameCount = 0;
        // totalFramesScanned is in fact a byte offset: it starts at the first non-ID3 byte and
        // grows by one for each failed sync match.
        int totalFramesScanned = startPosition;

        // Look for consecutive frames starting with the sync word 0x0B77.
        while (true) {
            BufferedInput bufferedInput = (BufferedInput) input;
            bufferedInput.readFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() != 2935) {
                bufferedInput.peekOffset = 0;
                // On a mismatch the scan resynchronises one byte further on, and the consecutive
                // count restarts. Once 8192 bytes past the tags have failed, the format is
                // rejected.
                ++totalFramesScanned;
                if (totalFramesScanned - startPosition >= 8192) {
                    return false;
                }

                bufferedInput.advancePeekPosition(totalFramesScanned, false);
                validFrameCount = 0;
            } else {
                ++validFrameCount;
                // Four sync words in a row, each found exactly one computed frame length after the
                // last, confirm the format.
                if (validFrameCount >= 4) {
                    return true;
                }

                byte[] frameHeader = scratch.data;
                int frameSize;
                if (frameHeader.length < 6) {
                    frameSize = -1;
                } else {
                    // The top five bits of byte 5 pick the size rule. Above 10, an 11-bit count
                    // from bytes 2 and 3, plus one, is doubled into bytes: count bits 0x17F give
                    // (383 + 1) * 2 = 768. Otherwise byte 4 is split into a 2-bit code and a 6-bit
                    // code, and getAdtsFrameSize looks up the size.
                    int audioMuxVersion = (frameHeader[5] & 248) >> 3;
                    if (audioMuxVersion > 10) {
                        int escapedCount = ((frameHeader[2] & 7) << 8 | frameHeader[3] & 255) + 1;
                        frameSize = escapedCount * 2;
                    } else {
                        byte sampleRateIndex = frameHeader[4];
                        int sampleRateCode = (sampleRateIndex & 192) >> 6;
                        int channelConfig = sampleRateIndex & 63;
                        frameSize = ContextUtils.getAdtsFrameSize(sampleRateCode, channelConfig);
                    }
                }

                // Without a usable size the stream cannot be walked frame by frame, so sniff
                // answers false.
                if (frameSize == -1) {
                    return false;
                }

                // Six header bytes were already peeked, so only the remainder of the frame is
                // skipped to land on the next expected sync word.
                bufferedInput.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        // The reader creates its single output track from these settings before endTracks closes
        // the track list.
        TrackSettings trackSettings = new TrackSettings(0, 1);
        this.reader.initTrack(output, trackSettings);
        output.endTracks();
        output.setSeekMap(new UnseekableSeekMap(-9223372036854775807L));
    }
}
