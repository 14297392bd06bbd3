/*
 * Parses one program map section of an MPEG transport stream into per-stream readers, or, through
 * its other constructors, holds candidate arrays that can be tested and compared by index. The
 * Object fields take their types from whichever constructor ran, so consume works only on an
 * instance from the SectionState constructor and the index methods only on one from the array
 * constructor; other pairings fail on a cast. consume reads the stream entries, asks the shared
 * factory for a reader per new track, attaches each to the shared output and tells the output when
 * all tracks are known.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import com.google.common.base.Preconditions;
import kotlin.collections.CollectionsKt;

public final class TransportSectionReader implements PayloadReader {
    public final Object candidates;
    public final Object flags;
    public final Object payload;
    public final int size;
    public final Object lock;

    /**
     * Sets up a five-byte scratch bit reader for entry headers, with flags and payload as
     * per-section maps from track key to reader and to PID; size is the tables key dropped after
     * each section outside mode 2.
     */
    public TransportSectionReader(SectionState sectionState, int i) {
        this.lock = sectionState;
        this.candidates = new BitReader(new byte[5], 5);
        this.flags = new SparseArray();
        this.payload = new SparseIntArray();
        this.size = i;
    }

    /**
     * Default set: host, relay and srflx candidate types over UDP only, no size limit, an empty
     * list and a fresh lock.
     */
    public TransportSectionReader() {
        this.candidates = CollectionsKt.listOf(new CandidateType[]{CandidateType.Host, CandidateType.Relay, CandidateType.Srflx});
        this.flags = CollectionsKt.listOf(TransportProtocol.UDP);
        this.size = Integer.MAX_VALUE;
        this.payload = new ArrayList();
        this.lock = new ReentrantLock();
    }

    @Override
    public void consume(PacketBuffer buffer) {
        SparseArray handlers = (SparseArray) this.flags;
        SparseIntArray pidVersions = (SparseIntArray) this.payload;
        BitReader bitReader = (BitReader) this.candidates;
        SectionState sectionState = (SectionState) this.lock;
        SparseArray sectionHandlers = sectionState.tables;
        SparseBooleanArray seenPids = sectionState.seenPids;
        ReaderFactory readerFactory = sectionState.factory;
        List timestampAdjusters = sectionState.adjusters;
        int syncPattern = sectionState.mode;
        // Only table id 2 is handled; any other section returns before any state is touched.
        if (buffer.readUnsignedByte() != 2) return;

        TimestampAdjuster timestampAdjuster;
        // Modes 1 and 2, or a single pending section, share the first timestamp adjuster;
        // otherwise each section appends a new adjuster seeded with the first one's first sample
        // timestamp.
        if (syncPattern == 1 || syncPattern == 2 || sectionState.pending == 1) {
            timestampAdjuster = (TimestampAdjuster) timestampAdjusters.get(0);
        } else {
            timestampAdjuster = new TimestampAdjuster(((TimestampAdjuster) timestampAdjusters.get(0)).getFirstSampleTimestamp());
            timestampAdjusters.add(timestampAdjuster);
        }

        // The top bit of this byte must be set, else the section is dropped.
        if ((buffer.readUnsignedByte() & 128) == 0) return;

        buffer.skipBytes(1);
        int programNumber = buffer.readUnsignedShort();
        buffer.skipBytes(3);
        // The PCR PID is the low 13 bits of the next two bytes, after three reserved bits.
        buffer.readBytes(0, 2, bitReader.data);
        bitReader.setPosition(0);
        bitReader.skipBits(3);
        sectionState.pcrPid = bitReader.readBits(13);
        // The next 12 bits give the program info length, whose descriptor bytes are skipped
        // unread.
        buffer.readBytes(0, 2, bitReader.data);
        bitReader.setPosition(0);
        bitReader.skipBits(4);
        buffer.skipBytes(bitReader.readBits(12));
        // In mode 2 one control reader for stream type 21 is made once, attached with id 21, and
        // reused for every later section.
        if (syncPattern == 2 && sectionState.ctrlHandler == null) {
            AudioController audioController = new AudioController(21, null, 0, null, MediaUtil.EMPTY_BYTES);
            ResponseHandler newCtrlHandler = readerFactory.create(21, audioController);
            sectionState.ctrlHandler = newCtrlHandler;
            if (newCtrlHandler != null) {
                newCtrlHandler.attach(timestampAdjuster, sectionState.output, new SectionInit(programNumber, 21, 8192));
            }
        }

        // Both maps are rebuilt for each section; they get the same keys, so index i refers to the
        // same track in both below.
        handlers.clear();
        pidVersions.clear();
        for (int remainingSectionBytes = buffer.bytesLeft(); remainingSectionBytes > 0; ) {
            // Each entry header is five bytes: 8-bit stream type, 3 reserved bits, 13-bit PID, 4
            // reserved bits, 12-bit info length.
            buffer.readBytes(0, 5, bitReader.data);
            bitReader.setPosition(0);
            int streamType = bitReader.readBits(8);
            bitReader.skipBits(3);
            int pid = bitReader.readBits(13);
            bitReader.skipBits(4);
            int esInfoLength = bitReader.readBits(12);
            int esInfoStart = buffer.position;
            int esDescriptorsEnd = esInfoStart + esInfoLength;
            int internalMediaType = -1;
            String utf8Language = null;
            ArrayList descriptors = null;
            int accessibilityFlags = 0;
            // Walk the descriptors of this elementary stream entry.
            while (buffer.position < esDescriptorsEnd) {
                int descriptorTag = buffer.readUnsignedByte();
                int descriptorLength = buffer.readUnsignedByte();
                int posOfNextDescriptor = buffer.position + descriptorLength;
                // A descriptor that would run past the entry's info end stops the walk;
                // setPosition below still jumps to that end.
                if (posOfNextDescriptor > esDescriptorsEnd) break;
                String descriptorClass;
                if (descriptorTag == 5) {
                    // The 32-bit format identifier is built from two unsigned shorts; only four
                    // identifiers set a type, and others leave it unchanged.
                    long formatIdentifier = ((long) buffer.readUnsignedShort() << 16) | buffer.readUnsignedShort();
                    if (formatIdentifier == 1094921523L) {
                        internalMediaType = 129;
                    } else if (formatIdentifier == 1161904947L) {
                        internalMediaType = 135;
                    } else if (formatIdentifier == 1094921524L) {
                        internalMediaType = 172;
                    } else if (formatIdentifier == 1212503619L) {
                        internalMediaType = 36;
                    }
                } else if (descriptorTag == 106) {
                    internalMediaType = 129;
                } else if (descriptorTag == 122) {
                    internalMediaType = 135;
                } else if (descriptorTag == 127) {
                    // Extension descriptor: the next byte picks the type.
                    int extendedDescriptorTag = buffer.readUnsignedByte();
                    if (extendedDescriptorTag == 21) {
                        internalMediaType = 172;
                    } else if (extendedDescriptorTag == 14) {
                        internalMediaType = 136;
                    } else if (extendedDescriptorTag == 33) {
                        internalMediaType = 139;
                    }
                } else if (descriptorTag == 123) {
                    internalMediaType = 138;
                } else if (descriptorTag == 10) {
                    // A three-character language code, trimmed, then one flags byte.
                    descriptorClass = buffer.readString(3, TextCharsets.DEFAULT);
                    utf8Language = descriptorClass.trim();
                    accessibilityFlags = buffer.readUnsignedByte();
                } else if (descriptorTag == 89) {
                    descriptors = new ArrayList();
                    // Eight-byte entries until the descriptor ends: a trimmed three-character
                    // language, a one-byte field, then four bytes stored with the language.
                    while (buffer.position < posOfNextDescriptor) {
                        descriptorClass = buffer.readString(3, TextCharsets.DEFAULT).trim();
                        int descriptorMagazineNumber = buffer.readUnsignedByte();
                        byte[] descriptorPageNumber = new byte[4];
                        buffer.readBytes(0, 4, descriptorPageNumber);
                        descriptors.add(new DescriptorEntry(descriptorClass, descriptorPageNumber));
                    }
                    internalMediaType = 89;
                } else if (descriptorTag == 111) {
                    internalMediaType = 257;
                }
                // Jumps to the next descriptor however much the branch read, so a tag with no
                // branch is skipped whole.
                buffer.skipBytes(posOfNextDescriptor - buffer.position);
            }
            buffer.setPosition(esDescriptorsEnd);

            AudioController audioController = new AudioController(internalMediaType, utf8Language, accessibilityFlags, descriptors, Arrays.copyOfRange(buffer.data, esInfoStart, esDescriptorsEnd));
            // Stream types 5 and 6 take the type found in descriptors, which stays -1 if none
            // matched.
            if (streamType == 6 || streamType == 5) streamType = internalMediaType;

            // Subtracted before the skip below so skipped entries still count toward the end of
            // the loop; e.g. an entry with 6 info bytes takes 11 off.
            remainingSectionBytes -= esInfoLength + 5;
            // Mode 2 keys tracks by stream type and other modes by PID; keys already set up by an
            // earlier section are skipped.
            int trackId = syncPattern == 2 ? streamType : pid;
            if (seenPids.get(trackId)) continue;

            ResponseHandler responseHandler = (syncPattern == 2 && streamType == 21)
                    ? sectionState.ctrlHandler
                    : readerFactory.create(streamType, audioController);
            // In mode 2 the lowest PID per stream type wins: the default 8192 exceeds any 13-bit
            // PID, so the first entry is stored, and PIDs 300 then 256 leave 256. Other modes keep
            // the last entry per key.
            if (syncPattern != 2 || pid < pidVersions.get(trackId, 8192)) {
                pidVersions.put(trackId, pid);
                handlers.put(trackId, responseHandler);
            }
        }

        // Keys (track keys) are marked seen and used as the reader id; values (PIDs) are marked in
        // pidMap and used as the tables key.
        int numberOfPidsToAdd = pidVersions.size();
        for (int i = 0; i < numberOfPidsToAdd; i++) {
            int pidI = pidVersions.keyAt(i);
            int trackIdI = pidVersions.valueAt(i);
            seenPids.put(pidI, true);
            sectionState.pidMap.put(trackIdI, true);
            ResponseHandler payloadReader = (ResponseHandler) handlers.valueAt(i);
            if (payloadReader != null) {
                // The shared control reader was attached when it was made, so it is not attached
                // again; a null reader gets no table entry.
                if (payloadReader != sectionState.ctrlHandler) {
                    payloadReader.attach(timestampAdjuster, sectionState.output, new SectionInit(programNumber, pidI, 8192));
                }
                sectionHandlers.put(trackIdI, payloadReader);
            }
        }
        // Mode 2 ends tracks only on its first section; later sections may add readers without
        // another endTracks.
        if (syncPattern == 2) {
            if (!sectionState.started) {
                sectionState.output.endTracks();
                sectionState.pending = 0;
                sectionState.started = true;
            }
        } else {
            // Outside mode 2 the pending count drops by one per section, or straight to 0 in mode
            // 1; e.g. from 3, tracks end after the third section.
            sectionHandlers.remove(this.size);
            sectionState.pending = syncPattern == 1 ? 0 : sectionState.pending - 1;
            if (sectionState.pending == 0) {
                sectionState.output.endTracks();
                sectionState.started = true;
            }
        }
    }

    public TransportSectionReader(Candidates candidates, DelegatingHandler delegatingHandler, byte[] ufrag, LockBinding[] pwd, int generation) {
        this.candidates = candidates;
        this.flags = delegatingHandler;
        this.payload = ufrag;
        this.lock = pwd;
        this.size = generation;
    }

    public TransportSectionReader(IceCandidate[] candidates, CandidateFlag[] protocols, PayloadProvider candidateTypes, LockProvider lockProviders) {
        // Both arrays must be the same length, which becomes size; protocols is cloned while
        // candidates is kept as passed.
        Preconditions.checkState(candidates.length == protocols.length);
        this.candidates = candidates;
        this.flags = protocols.clone();
        this.payload = candidateTypes;
        this.lock = lockProviders;
        this.size = candidates.length;
    }

    /**
     * index must lie in 0 to size - 1.
     */
    public boolean hasCandidate(int index) {
        return ((IceCandidate[]) this.candidates)[index] != null;
    }

    public boolean sameCandidateAt(TransportSectionReader other, int index) {
        // A null other never matches; both the candidate and the flag at index must be equal.
        if (other == null) return false;

        return MediaUtil.areEqual(((IceCandidate[]) this.candidates)[index], ((IceCandidate[]) other.candidates)[index]) &&
                MediaUtil.areEqual(((CandidateFlag[]) this.flags)[index], ((CandidateFlag[]) other.flags)[index]);
    }

    /**
     * Does nothing for this reader.
     */
    @Override
    public void attach(TimestampAdjuster adjuster, ExtractorOutput output, SectionInit sectionInit) {}
}
