/*
 * Holds a list of closed-caption formats and an array of track outputs of the same length.
 * createCaptionTracks must run first: it fills each output slot from the matching format, and
 * after that readCaptionBox can forward caption bytes into those outputs. The two variants differ
 * only in how each new track gets its id.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Preconditions;

public final class ClosedCaptionTrackSet {
    public final int $r8$classId;
    public final List tracks;
    /**
     * Indexed in step with tracks; the slots stay null until createCaptionTracks fills them.
     */
    public final TrackOutput[] outputs;

    /**
     * Both branches do the same thing; the id only changes the behaviour of createCaptionTracks.
     */
    public ClosedCaptionTrackSet(int i, List list) {
        this.$r8$classId = i;
        switch (i) {
            case 1:
                this.tracks = list;
                this.outputs = new TrackOutput[list.size()];
                return;
            default:
                this.tracks = list;
                this.outputs = new TrackOutput[list.size()];
                return;
        }
    }

    /**
     * Needs at least 9 bytes: two 4-byte ints and one unsigned byte. Those 9 bytes are consumed
     * even when the values do not match, and captions are forwarded only when all three equal the
     * expected constants.
     */
    public void readCaptionBox(long j, PacketBuffer packetBuffer) {
        if (packetBuffer.remaining() >= 9) {
            int readInt = packetBuffer.readInt();
            int readInt2 = packetBuffer.readInt();
            int readUnsignedByte = packetBuffer.readUnsignedByte();
            if (readInt == 434 && readInt2 == 1195456820 && readUnsignedByte == 3) {
                CeaUtil.consumeCeaCaptions(j, packetBuffer, this.outputs);
            }
        }
    }

    /**
     * For each slot in turn, advances the parser state, asks the extractor output for a track
     * under the parser's current track id, and gives it a format copied from the matching list
     * entry.
     */
    public final void createCaptionTracks(ExtractorOutput extractorOutput, ParserState parserState) {
        switch (this.$r8$classId) {
            case 0:
                List list = this.tracks;
                TrackOutput[] trackOutputArr = this.outputs;
                for (int i = 0; i < trackOutputArr.length; i++) {
                    parserState.skipPrefix();
                    parserState.readNext();
                    TrackOutput track = extractorOutput.track(parserState.trackId, 3);
                    TrackFormat extractorInput = (TrackFormat) list.get(i);
                    String str = extractorInput.sampleMimeType;
                    // Throws IllegalArgumentException, naming the bad MIME type, for any format
                    // that is neither CEA-608 nor CEA-708.
                    Preconditions.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), "Invalid closed caption MIME type provided: " + str);
                    String str2 = extractorInput.id;
                    // Variant 0 keeps the format's own id and reads the parser's default id only
                    // when that id is null.
                    if (str2 == null) {
                        parserState.readNext();
                        str2 = (String) parserState.defaultTrackId;
                    }
                    FormatBuilder mediaFormat3 = new FormatBuilder();
                    mediaFormat3.id = str2;
                    mediaFormat3.sampleMimeType = MimeTypes.getMimeType(str);
                    mediaFormat3.bitrate = extractorInput.bitrate;
                    mediaFormat3.codecs = extractorInput.codecs;
                    mediaFormat3.selectionFlags = extractorInput.selectionFlags;
                    mediaFormat3.initializationData = extractorInput.initializationData;
                    track.format(new TrackFormat(mediaFormat3));
                    trackOutputArr[i] = track;
                }
                return;
            default:
                List list2 = this.tracks;
                TrackOutput[] trackOutputArr2 = this.outputs;
                for (int i2 = 0; i2 < trackOutputArr2.length; i2++) {
                    parserState.skipPrefix();
                    parserState.readNext();
                    TrackOutput track2 = extractorOutput.track(parserState.trackId, 3);
                    TrackFormat extractorInput2 = (TrackFormat) list2.get(i2);
                    String str3 = extractorInput2.sampleMimeType;
                    Preconditions.checkArgument("application/cea-608".equals(str3) || "application/cea-708".equals(str3), "Invalid closed caption MIME type provided: " + str3);
                    FormatBuilder mediaFormat32 = new FormatBuilder();
                    // Variant 1 always takes the parser's default id and ignores any id the format
                    // carries.
                    parserState.readNext();
                    mediaFormat32.id = (String) parserState.defaultTrackId;
                    mediaFormat32.sampleMimeType = MimeTypes.getMimeType(str3);
                    mediaFormat32.bitrate = extractorInput2.bitrate;
                    mediaFormat32.codecs = extractorInput2.codecs;
                    mediaFormat32.selectionFlags = extractorInput2.selectionFlags;
                    mediaFormat32.initializationData = extractorInput2.initializationData;
                    track2.format(new TrackFormat(mediaFormat32));
                    trackOutputArr2[i2] = track2;
                }
                return;
        }
    }
}
