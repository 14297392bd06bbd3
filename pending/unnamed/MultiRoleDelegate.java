package unnamed;

import java.util.function.Consumer;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Reflection;
import android.media.Image;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

/**
 * One adapter that fills many roles. Each method casts delegate to the type its role needs, so
 * calling a method on an instance built for a different role throws ClassCastException.
 */
public class MultiRoleDelegate implements PlaneAccess, FrameConsumer, ConfigSource, ValueDescriber, IntentResultCallback, FailureListener, ErrorObserver, ResultListener, MessageFactory, EventLogger, ValueSink {
    public Object delegate;

    public MultiRoleDelegate() {
        this.delegate = null;
    }

    public MultiRoleDelegate(int kind) {
        // Kind 25 selects TaskImpl; every other kind gets a LinkedHashMap.
        if (kind != 25) {
            this.delegate = new LinkedHashMap();
        } else {
            this.delegate = new TaskImpl();
        }
    }

    public MultiRoleDelegate(Object obj) {
        this.delegate = obj;
    }

    public static void link(MultiRoleDelegate first, MultiRoleDelegate second) {
    }

    @Override
    public int getPixelStride2() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    @Override
    public void onEvent(MediaFrame mediaFrame) {
        // Only AudioFrame is forwarded to the target. Any other frame type is reported and
        // dropped.
        if (mediaFrame instanceof AudioFrame) {
            ((FrameCallback) ((MultiHandler2) this.delegate).target).invoke(mediaFrame);
            return;
        }
        ErrorLogHelper.report(StringFormat.concat("Unsupported audio frame type: ", Reflection.getOrCreateKotlinClass(mediaFrame.getClass()).getSimpleName(), "!"));
    }

    @Override
    public String overwriteMessage() {
        return "attempted to overwrite the existing value '" + this.delegate + "'";
    }

    public void ignoreInput(InputSignal inputSignal) {
    }

    /**
     * Binary and block elements are read into ParserState. Every branch that returns must have
     * consumed exactly contentSize bytes of the element, either by reading or by skipping them.
     */
    public void parseElement(int id, int contentSize, StreamInput input) throws MalformedDataException {
        ParserState parserState = (ParserState) this.delegate;
        VarIntDecoder varIntDecoder = parserState.varIntDecoder;
        SparseArray tracks = parserState.tracks;
        PacketBuffer scratch = parserState.scratch;
        PacketBuffer blockScratch = parserState.blockScratch;
        if (id == 161 || id == 163) {
            if (parserState.blockState == 0) {
                // Only a block that is just starting reads its track number. blockState persists
                // between calls, so a later element of the same block (id 165) still finds the
                // track through blockTrackNumber. lastLength keeps the byte count of the number so
                // it can be subtracted from contentSize below.
                parserState.blockTrackNumber = (int) varIntDecoder.readUnsignedVarint(input, false, true, 8);
                parserState.blockTrackNumberLength = varIntDecoder.lastLength;
                // The duration starts at a sentinel just above Long.MIN_VALUE. Id 155 replaces it
                // in applyIntElement.
                parserState.blockDurationUs = -9223372036854775807L;
                parserState.blockState = 1;
                blockScratch.reset(0);
            }
            TrackEntry trackEntry = (TrackEntry) tracks.get(parserState.blockTrackNumber);
            if (trackEntry == null) {
                // A block for a track not in the table is skipped whole. The track number bytes
                // were already consumed, so only the remainder is skipped, and the state resets
                // for the next block.
                input.skipFully(contentSize - parserState.blockTrackNumberLength);
                parserState.blockState = 0;
                return;
            }
            trackEntry.output.getClass();
            if (parserState.blockState == 1) {
                // readScratch takes a cumulative length counted from just after the track number,
                // so after readScratch(n) bytes 0..n-1 are available. Bytes 0-1 hold the timecode
                // and byte 2 holds the flags. That is why later reads pass headerSize + 1 and then
                // index data[headerSize].
                parserState.readScratch(input, 3);
                // The lacing mode is bits 1-2 of the flags byte. For example, flags 0x86 gives
                // (0x86 & 6) >> 1 = 3.
                int lacing = (blockScratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parserState.blockSampleCount = 1;
                    int[] sampleSizes = parserState.blockSampleSizes;
                    // The sizes array is reused between blocks. It grows to the larger of twice
                    // its length and the count needed, so later entries may hold stale values
                    // beyond blockSampleCount.
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    parserState.blockSampleSizes = sampleSizes;
                    // The single sample is everything after the track number and the 3 header
                    // bytes.
                    sampleSizes[0] = contentSize - parserState.blockTrackNumberLength - 3;
                } else {
                    parserState.readScratch(input, 4);
                    // Byte 3 stores the sample count minus one, so 0x00 means 1 sample and 0xFF
                    // means 256.
                    int sampleCount = (blockScratch.data[3] & 0xff) + 1;
                    parserState.blockSampleCount = sampleCount;
                    int[] sampleSizes = parserState.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    parserState.blockSampleSizes = sampleSizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes closed by a smaller byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = parserState.blockSampleCount - 1;
                                laceSizes = parserState.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    parserState.readScratch(input, nextHeaderSize);
                                    int byteValue = blockScratch.data[headerSize] & 0xff;
                                    int size = parserState.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += size;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last lace carries no size in the header; it takes whatever the
                            // block has left. For example, contentSize 1000, a 1-byte track
                            // number, lace bytes 255,45,200 (sizes 300 and 200) give headerSize 7,
                            // so the last size is 1000-1-7-500 = 492.
                            laceSizes[lastIndex] = contentSize - parserState.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw MalformedDataException.create(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: sizes after the first are signed varint differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = parserState.blockSampleCount - 1;
                                laceSizes = parserState.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                parserState.readScratch(input, readPosition);
                                if (blockScratch.data[headerSize] == 0) {
                                    throw MalformedDataException.create(null, "No valid varint length mask found");
                                }
                                int maskIndex = 0;
                                int nextHeaderSize;
                                long laceValue;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        laceValue = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    int mask = 1 << 7 - maskIndex;
                                    if ((blockScratch.data[headerSize] & mask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = readPosition + maskIndex;
                                    parserState.readScratch(input, nextHeaderSize);
                                    laceValue = ~mask & (blockScratch.data[headerSize] & 0xff);
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        laceValue = laceValue << 8 | blockScratch.data[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference. The
                                        // varint is biased by 2^(7*len-1) - 1, where len =
                                        // maskIndex + 1. For one byte the bias is 63, so 0xBF
                                        // (value 63) means a difference of 0. For two bytes the
                                        // bias is 8191.
                                        laceValue -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                if (laceValue < -2147483648L || laceValue > 2147483647L) {
                                    throw MalformedDataException.create(null, "EBML lacing sample size out of range.");
                                }
                                int size = (int) laceValue;
                                int[] currentSizes = parserState.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    size += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = size;
                                totalSize += size;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            laceSizes[lastIndex] = contentSize - parserState.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing
                        int laceSize = contentSize - parserState.blockTrackNumberLength - 4;
                        int count = parserState.blockSampleCount;
                        Arrays.fill(sampleSizes, 0, count, laceSize / count);
                    }
                }
                byte[] header = blockScratch.data;
                // The relative timecode is a signed 16-bit big-endian value. header[0] is a signed
                // byte, so the shift keeps its sign. For example, bytes 0xFF 0xFE give -256 | 254
                // = -2, which is two ticks before the cluster timecode.
                int timecodeHigh = header[0] << 8;
                int timecode = header[1] & 0xff | timecodeHigh;
                long clusterTimecodeUs = parserState.clusterTimecodeUs;
                parserState.blockTimeUs = parserState.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                // A sample is flagged 1 for every block on a track of type 2. For id 163 it is
                // also flagged 1 when bit 0x80 of the flags byte is set. All other cases get 0.
                parserState.blockFlags = trackEntry.type != 2 && (id != 163 || (blockScratch.data[2] & 0x80) != 128) ? 0 : 1;
                parserState.blockState = 2;
                parserState.blockSampleIndex = 0;
            }
            // Samples of id 163 are written and committed right here, and the state is then
            // cleared for the next block.
            if (id == 163) {
                while (true) {
                    int sampleIndex = parserState.blockSampleIndex;
                    if (sampleIndex >= parserState.blockSampleCount) {
                        break;
                    }
                    int written = parserState.writeSampleData(input, trackEntry, parserState.blockSampleSizes[sampleIndex], false);
                    long blockTimeUs = parserState.blockTimeUs;
                    // Each lace's time is offset from the block time by the track's default
                    // duration, converted from ns to us. For example, index 2 with 20,000,000 ns
                    // adds 40,000 us.
                    parserState.commitSample(trackEntry, parserState.blockSampleIndex * trackEntry.defaultSampleDurationNs / 1000 + blockTimeUs, parserState.blockFlags, written, 0);
                    parserState.blockSampleIndex++;
                }
                parserState.blockState = 0;
                return;
            }
            // For the other block id, samples are written but not committed here. The sizes array
            // is overwritten with the written byte counts, and blockState stays 2, so id 165 can
            // still attach extra data to this block.
            while (true) {
                int sampleIndex = parserState.blockSampleIndex;
                if (sampleIndex >= parserState.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = parserState.blockSampleSizes;
                sampleSizes[sampleIndex] = parserState.writeSampleData(input, trackEntry, sampleSizes[sampleIndex], true);
                parserState.blockSampleIndex++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id == 30322) {
                                    parserState.assertInTrackEntry(id);
                                    parserState.currentTrack.projectionData = new byte[contentSize];
                                    input.readFully(parserState.currentTrack.projectionData, 0, contentSize);
                                    return;
                                }
                                // Unlike applyIntElement, which ignores unknown ids, an unknown
                                // binary id here is an error.
                                throw MalformedDataException.create(null, "Unexpected id: " + id);
                            }
                            parserState.assertInTrackEntry(id);
                            parserState.currentTrack.codecPrivate = new byte[contentSize];
                            input.readFully(parserState.currentTrack.codecPrivate, 0, contentSize);
                            return;
                        }
                        Arrays.fill(scratch.data, (byte) 0);
                        // A 1 to 4 byte big-endian value is right-aligned in a zeroed 4-byte
                        // buffer. For example, 2 bytes 0x1A 0x45 read as 0x00001A45. The zeroing
                        // is needed because the leading bytes are not overwritten.
                        input.readFully(scratch.data, 4 - contentSize, contentSize);
                        scratch.setPosition(0);
                        parserState.seekEntryId = (int) scratch.readUnsignedInt();
                        return;
                    }
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    parserState.assertInTrackEntry(id);
                    parserState.currentTrack.cryptoData = new EncryptedBlock(1, 0, 0, keyId);
                    return;
                }
                parserState.assertInTrackEntry(id);
                parserState.currentTrack.sampleStrippedBytes = new byte[contentSize];
                input.readFully(parserState.currentTrack.sampleStrippedBytes, 0, contentSize);
                return;
            }
            parserState.assertInTrackEntry(id);
            TrackEntry currentTrack = parserState.currentTrack;
            int blockAddIdType = currentTrack.blockAddIdType;
            // Configuration bytes are kept only for these two blockAddIdType values; any other
            // type has its content skipped.
            if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            currentTrack.dolbyVisionConfigBytes = new byte[contentSize];
            input.readFully(currentTrack.dolbyVisionConfigBytes, 0, contentSize);
            return;
        }
        // Data for id 165 is used only while a block header is parsed. It is kept only for
        // additional id 4 on a "V_VP9" track and skipped otherwise.
        if (parserState.blockState == 2) {
            TrackEntry trackEntry = (TrackEntry) tracks.get(parserState.blockTrackNumber);
            int blockAdditionalId = parserState.blockAdditionalId;
            PacketBuffer additionalData = parserState.blockAdditionalData;
            if (blockAdditionalId == 4 && "V_VP9".equals(trackEntry.codecId)) {
                additionalData.reset(contentSize);
                input.readFully(additionalData.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        }
    }

    public void clearViewFocus(final int i) {
        HostedView hostedView = (HostedView) ((HostedViewController) this.delegate).views.get(i);
        if (hostedView == null) {
            Log.e("PlatformViewsController2", "Clearing focus on an unknown view with id: " + i);
            return;
        }
        View view = hostedView.getView();
        if (view == null) {
            Log.e("PlatformViewsController2", "Clearing focus on a null view with id: " + i);
        } else {
            view.clearFocus();
        }
    }

    /**
     * Teardown order: the view is detached from its parent and dropped from views, then the
     * container is emptied, released, detached and dropped. A view without a container is still
     * removed from views.
     */
    public void disposeView(int i) {
        HostedViewController controller = (HostedViewController) this.delegate;
        SparseArray containers = controller.containers;
        SparseArray views = controller.views;
        HostedView hostedView = (HostedView) views.get(i);
        if (hostedView == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + i);
            return;
        }
        if (hostedView.getView() != null) {
            View view = hostedView.getView();
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        views.remove(i);
        PlatformViewContainer platformViewContainer = (PlatformViewContainer) containers.get(i);
        if (platformViewContainer != null) {
            platformViewContainer.removeAllViews();
            platformViewContainer.release();
            ViewGroup viewGroup2 = (ViewGroup) platformViewContainer.getParent();
            if (viewGroup2 != null) {
                viewGroup2.removeView(platformViewContainer);
            }
            containers.remove(i);
        }
    }

    public ValueState getEmptyValue() {
        return null;
    }

    public Holder getHolder() {
        return (Holder) this.delegate;
    }

    public UUID getUuid() {
        return ServiceUuids.SERVICE_UUID;
    }

    public int getFixedVersion() {
        return 1;
    }

    /**
     * Integer elements are stored into ParserState, mostly into currentTrack, which
     * assertInTrackEntry requires. Ids not listed are ignored. The (int) casts keep only the low
     * 32 bits of larger values.
     */
    public void applyIntElement(int id, long value) throws MalformedDataException {
        ParserState parserState = (ParserState) this.delegate;
        if (id != 20529) {
            if (id != 20530) {
                boolean enabled = false;
                switch (id) {
                    case 131:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.type = (int) value;
                        return;
                    case 136:
                        parserState.assertInTrackEntry(id);
                        TrackEntry track = parserState.currentTrack;
                        if (value == 1) {
                            enabled = true;
                        }
                        track.flagDefault = enabled;
                        return;
                    case 155:
                        // Timecodes are scaled with the timecodeScale in effect at the time the
                        // element is read, so id 2807729 must already have been seen.
                        parserState.blockDurationUs = parserState.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.width = (int) value;
                        return;
                    case 179:
                        parserState.assertInCues(id);
                        parserState.cueTimesUs.add(parserState.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.height = (int) value;
                        return;
                    case 215:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.number = (int) value;
                        return;
                    case 231:
                        parserState.clusterTimecodeUs = parserState.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        parserState.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first cluster position of a cue point is recorded. Further ones
                        // are ignored while the flag is set, which keeps cueClusterPositions
                        // aligned with cueTimesUs.
                        if (!parserState.seenClusterPositionForCurrentCuePoint) {
                            parserState.assertInCues(id);
                            parserState.cueClusterPositions.add(value);
                            parserState.seenClusterPositionForCurrentCuePoint = true;
                            return;
                        }
                        return;
                    case 251:
                        parserState.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        if (value != 3) {
                            throw MalformedDataException.create(null, "ContentCompAlgo " + value + " not supported");
                        }
                        return;
                    case 17029:
                        if (value < 1 || value > 2) {
                            throw MalformedDataException.create(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            throw MalformedDataException.create(null, "EBMLReadVersion " + value + " not supported");
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            throw MalformedDataException.create(null, "ContentEncAlgo " + value + " not supported");
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            throw MalformedDataException.create(null, "AESSettingsCipherMode " + value + " not supported");
                        }
                        return;
                    case 21420:
                        // The stored position is made absolute by adding the start of the segment
                        // content. For example, a value of 4096 with a segment content position of
                        // 48 gives 4144.
                        parserState.seekEntryPosition = value + parserState.segmentContentPosition;
                        return;
                    case 21432:
                        int stereoMode = (int) value;
                        parserState.assertInTrackEntry(id);
                        // Stream values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other value
                        // leaves stereoMode unchanged.
                        if (stereoMode != 0) {
                            if (stereoMode != 1) {
                                if (stereoMode != 3) {
                                    if (stereoMode == 15) {
                                        parserState.currentTrack.stereoMode = 3;
                                        return;
                                    }
                                    return;
                                }
                                parserState.currentTrack.stereoMode = 1;
                                return;
                            }
                            parserState.currentTrack.stereoMode = 2;
                            return;
                        }
                        parserState.currentTrack.stereoMode = 0;
                        return;
                    case 21680:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        parserState.assertInTrackEntry(id);
                        TrackEntry forcedTrack = parserState.currentTrack;
                        if (value == 1) {
                            enabled = true;
                        }
                        forcedTrack.flagForced = enabled;
                        return;
                    case 21938:
                        parserState.assertInTrackEntry(id);
                        TrackEntry colorTrack = parserState.currentTrack;
                        colorTrack.hasColorInfo = true;
                        colorTrack.bitsPerChannel = (int) value;
                        return;
                    case 21998:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        parserState.discardPadding = value;
                        return;
                    case 30321:
                        parserState.assertInTrackEntry(id);
                        int projectionType = (int) value;
                        if (projectionType != 0) {
                            if (projectionType != 1) {
                                if (projectionType != 2) {
                                    if (projectionType == 3) {
                                        parserState.currentTrack.projectionType = 3;
                                        return;
                                    }
                                    return;
                                }
                                parserState.currentTrack.projectionType = 2;
                                return;
                            }
                            parserState.currentTrack.projectionType = 1;
                            return;
                        }
                        parserState.currentTrack.projectionType = 0;
                        return;
                    case 2352003:
                        parserState.assertInTrackEntry(id);
                        parserState.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        parserState.timecodeScale = value;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                parserState.assertInTrackEntry(id);
                                int colorRange = (int) value;
                                // The mapping is swapped: 1 becomes 2 and 2 becomes 1. Other
                                // values leave colorRange unchanged.
                                if (colorRange != 1) {
                                    if (colorRange != 2) {
                                        return;
                                    }
                                    parserState.currentTrack.colorRange = 1;
                                    return;
                                }
                                parserState.currentTrack.colorRange = 2;
                                return;
                            case 21946:
                                parserState.assertInTrackEntry(id);
                                int transfer = EncodingCodes.transferFromIso((int) value);
                                // -1 means the code has no mapping, and the previous value is
                                // kept.
                                if (transfer != -1) {
                                    parserState.currentTrack.colorTransfer = transfer;
                                    return;
                                }
                                return;
                            case 21947:
                                parserState.assertInTrackEntry(id);
                                parserState.currentTrack.hasColorInfo = true;
                                int colorSpace = EncodingCodes.colorSpaceFromIso((int) value);
                                if (colorSpace != -1) {
                                    parserState.currentTrack.colorSpace = colorSpace;
                                    return;
                                }
                                return;
                            case 21948:
                                parserState.assertInTrackEntry(id);
                                parserState.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                parserState.assertInTrackEntry(id);
                                parserState.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            } else if (value != 1) {
                throw MalformedDataException.create(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0) {
            throw MalformedDataException.create(null, "ContentEncodingOrder " + value + " not supported");
        }
    }

    /**
     * Writes to the first matching characteristic of the last service whose UUID is listed in
     * serviceUuids, without a response. The characteristic may match by full UUID or short form.
     * Returns false when disconnected or nothing matches.
     */
    public boolean onMessageReceived(byte[] value) {
        DeviceConnection deviceConnection = (DeviceConnection) this.delegate;
        BleGattClient gatt = deviceConnection.gattClient;
        if (gatt.connected) {
            List services = CollectionsKt.toList(gatt.services.values());
            ListIterator serviceIterator = services.listIterator(services.size());
            BleService service = null;
            while (serviceIterator.hasPrevious()) {
                BleService candidate = (BleService) serviceIterator.previous();
                if (deviceConnection.serviceUuids.contains(candidate.uuid())) {
                    service = candidate;
                    break;
                }
            }
            BleCharacteristic characteristic = null;
            if (service != null) {
                List characteristics = service.characteristics();
                ListIterator characteristicIterator = characteristics.listIterator(characteristics.size());
                while (characteristicIterator.hasPrevious()) {
                    BleCharacteristic candidate = (BleCharacteristic) characteristicIterator.previous();
                    if (CollectionsKt.listOf(new String[]{"0000fff3-0000-1000-8000-00805f9b34fb", "FFF3"}).contains(candidate.uuid())) {
                        characteristic = candidate;
                        break;
                    }
                }
            }
            return characteristic != null && gatt.write(value, characteristic, WriteType.WithoutResponse);
        }
        return false;
    }

    public void onMessageReceivedRaw(byte[] value) {
        DeviceConnection connection = (DeviceConnection) this.delegate;
        Iterable listeners = connection.listeners;
        SdkLogger.log(2, "Received Message: ".concat(ByteEncoding.encode(value)), Reflection.getOrCreateKotlinClass(MultiRoleDelegate.class).getSimpleName());
        DeviceMessage deviceMessage = MessageParser.parse(DeviceMessage.Companion, value);
        // Serial and loginInfo are stored before listeners run, so they can read them from the
        // connection. notifyLogin gets only the connection and runs once per registered listener.
        if (deviceMessage instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) deviceMessage;
            String serial = loginResponse.serial;
            SdkLogger.log(6, "login success: " + serial, null);
            connection.serial = serial;
            connection.loginInfo = loginResponse.loginInfo;
            // getClass() here only forces a NullPointerException on a null listener.
            for (Listener listener : (Iterable<Listener>) listeners) {
                listener.getClass();
                Listener.notifyLogin(connection);
            }
            return;
        }
        if (deviceMessage instanceof ExtraInfo) {
            SdkLogger.log(6, "\u8bbe\u5907\u7f51\u7edc\u72b6\u6001\u66f4\u65b0", null);
            ExtraInfo extraInfo = (ExtraInfo) deviceMessage;
            String wifiName = extraInfo.wifiName;
            boolean changed = false;
            // Listeners are notified only if name, Wi-Fi status or IoT status actually changed.
            // Status values with no matching enum entry leave the current value in place.
            if (!Intrinsics.areEqual(connection.wifiName, wifiName)) {
                connection.wifiName = wifiName;
                changed = true;
            }
            Iterator statusIterator = ((EnumEntries) WifiStatus.getEntries()).iterator();
            Iterator statusEntries = statusIterator;
            WifiStatus wifiStatus = null;
            while (statusEntries.hasNext()) {
                WifiStatus candidate = (WifiStatus) statusEntries.next();
                if (Intrinsics.areEqual(candidate.getValue(), extraInfo.wifiStatus)) {
                    wifiStatus = candidate;
                    break;
                }
            }
            if (wifiStatus != null && connection.wifiStatus != wifiStatus) {
                connection.wifiStatus = wifiStatus;
                changed = true;
            }
            Iterator iotIterator = ((EnumEntries) IotStatus.getEntries()).iterator();
            Iterator iotEntries = iotIterator;
            IotStatus iotStatus = null;
            while (iotEntries.hasNext()) {
                IotStatus candidate = (IotStatus) iotEntries.next();
                if (Intrinsics.areEqual(candidate.getValue(), extraInfo.iotStatus)) {
                    iotStatus = candidate;
                    break;
                }
            }
            if (iotStatus != null && connection.iotStatus != iotStatus) {
                connection.iotStatus = iotStatus;
                changed = true;
            }
            if (changed) {
                for (Listener listener : (Iterable<Listener>) listeners) {
                    listener.getClass();
                    DeviceConnectionListener deviceConnectionListener = BleServer.connectionListener;
                    if (deviceConnectionListener != null) {
                        deviceConnectionListener.onStatusChanged(connection);
                    }
                }
            }
            return;
        }
        if (deviceMessage instanceof WifiScanResult) {
            SdkLogger.log(6, "\u8bbe\u5907\u9644\u8fd1\u7684wifi\u66f4\u65b0", null);
            WifiScanResult wifi = (WifiScanResult) deviceMessage;
            for (Listener listener : (Iterable<Listener>) listeners) {
                listener.onWifiScan(wifi);
            }
        } else if (deviceMessage instanceof FlagsResponse) {
            SdkLogger.log(6, "\u8bbe\u5907\u9644\u8fd1\u7684wifi\u66f4\u65b0", null);
            FlagsResponse flags = (FlagsResponse) deviceMessage;
            for (Listener listener : (Iterable<Listener>) listeners) {
                listener.onFlags(flags);
            }
        }
    }

    /**
     * Replays a touch on a hosted view. A MotionEvent tracked under the same id is reused;
     * otherwise one is built from the sent data.
     */
    public void sendTouchEvent(TouchData touch) {
        int viewId = touch.viewId;
        HostedViewController controller = (HostedViewController) this.delegate;
        float density = controller.context.getResources().getDisplayMetrics().density;
        HostedView hostedView = (HostedView) controller.views.get(viewId);
        if (hostedView == null) {
            Log.e("PlatformViewsController2", "Sending touch to an unknown view with id: " + viewId);
            return;
        }
        View view = hostedView.getView();
        if (view == null) {
            Log.e("PlatformViewsController2", "Sending touch to a null view with id: " + viewId);
            return;
        }
        long motionEventId = touch.motionEventId;
        int pointerCount = touch.pointerCount;
        SequenceId sequenceId = new SequenceId(motionEventId);
        MotionEvent realEvent = controller.motionEventTracker.pop(sequenceId);
        List pointerCoords = (List) touch.pointerCoords;
        ArrayList pointerCoordsList = new ArrayList<>();
        // Each coordinate list is indexed 0 orientation, 1 pressure, 2 size, then toolMajor,
        // toolMinor, touchMajor, touchMinor, x and y. Only the last six are multiplied by density,
        // so 100 at density 2.75 becomes 275.
        for (List coordinates : (List<List>) pointerCoords) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.orientation = (float) ((Double) coordinates.get(0)).doubleValue();
            coords.pressure = (float) ((Double) coordinates.get(1)).doubleValue();
            coords.size = (float) ((Double) coordinates.get(2)).doubleValue();
            double toolMajor = (Double) coordinates.get(3);
            double scale = density;
            coords.toolMajor = (float) (toolMajor * scale);
            coords.toolMinor = (float) ((Double) coordinates.get(4) * scale);
            coords.touchMajor = (float) ((Double) coordinates.get(5) * scale);
            coords.touchMinor = (float) ((Double) coordinates.get(6) * scale);
            coords.x = (float) ((Double) coordinates.get(7) * scale);
            coords.y = (float) ((Double) coordinates.get(8) * scale);
            pointerCoordsList.add(coords);
        }
        // MotionEvent.obtain is given pointerCount, so the coordinate and property lists must hold
        // exactly that many entries.
        MotionEvent.PointerCoords[] pointerCoordsArray = (MotionEvent.PointerCoords[]) pointerCoordsList.toArray(new MotionEvent.PointerCoords[pointerCount]);
        if (realEvent != null) {
            // A reused event is only shifted so that its first pointer lands on the scaled
            // coordinates; its other fields are kept.
            if (pointerCoordsArray.length >= 1) {
                realEvent.offsetLocation(pointerCoordsArray[0].x - realEvent.getX(), pointerCoordsArray[0].y - realEvent.getY());
            }
        } else {
            List pointerProperties = (List) touch.pointerProperties;
            ArrayList pointerPropertiesList = new ArrayList<>();
            for (List pointer : (List<List>) pointerProperties) {
                MotionEvent.PointerProperties prop = new MotionEvent.PointerProperties();
                prop.id = (Integer) pointer.get(0);
                prop.toolType = (Integer) pointer.get(1);
                pointerPropertiesList.add(prop);
            }
            MotionEvent.PointerProperties[] pointerPropertiesArray = (MotionEvent.PointerProperties[]) pointerPropertiesList.toArray(new MotionEvent.PointerProperties[pointerCount]);
            realEvent = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action, touch.pointerCount, pointerPropertiesArray, pointerCoordsArray, touch.metaState, touch.buttonState,
                    touch.xPrecision, touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
        }
        view.dispatchTouchEvent(realEvent);
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed; a failure is logged, not
     * thrown. The stream is closed in finally on every path that opened it.
     */
    public JSONObject readCachedSettings() {
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            FileInputStream fileInputStream = null;
            try {
                File file = (File) this.delegate;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                    return null;
                }
                fileInputStream = new FileInputStream(file);
                return new JSONObject(com.google.firebase.crashlytics.internal.common.CommonUtils.streamToString(fileInputStream));
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            } finally {
                com.google.firebase.crashlytics.internal.common.CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void onOutput(InputSignal inputSignal) {
    }

    public void setViewDirection(final int i, final int i2) {
        HostedView hostedView = (HostedView) ((HostedViewController) this.delegate).views.get(i);
        if (hostedView == null) {
            Log.e("PlatformViewsController2", "Setting direction to an unknown view with id: " + i);
            return;
        }
        View view = hostedView.getView();
        if (view == null) {
            Log.e("PlatformViewsController2", "Setting direction to a null view with id: " + i);
        } else {
            view.setLayoutDirection(i2);
        }
    }

    @Override
    public void onVoidResult(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    /**
     * The worker is stopped before a stored error is surfaced, so the error is thrown only after
     * shutdown.
     */
    @Override
    public void closeResources() {
        try {
            CloseableHolder closeableHolder = (CloseableHolder) this.delegate;
            closeableHolder.worker.stop();
            StoredError error = closeableHolder.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * delegate must be an array of at least two factories, and the first one that has a factory
     * for c wins.
     */
    @Override
    public RawMessageInfo findFactory(Class c) {
        for (int i = 0; i < 2; i++) {
            MessageFactory factory = ((MessageFactory[]) this.delegate)[i];
            if (factory.hasFactory(c)) {
                return factory.findFactory(c);
            }
        }
        Checks.fail("No factory is available for message type: ".concat(c.getName()));
        return null;
    }

    @Override
    public boolean hasFactory(Class c) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.delegate)[i].hasFactory(c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AppConfig getConfig() {
        return (AppConfig) this.delegate;
    }

    /**
     * With an empty appId, the event is dropped. A warning is logged only when a session exists.
     * Otherwise the event is logged asynchronously on the host's worker.
     */
    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            AnalyticsHost analyticsHost = (AnalyticsHost) this.delegate;
            AnalyticsSession analyticsSession = analyticsHost.session;
            if (analyticsSession != null) {
                SessionLogger logger = analyticsSession.logger;
                AnalyticsSession.ensureInitialized(logger);
                logger.warning.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        AnalyticsHost analyticsHost2 = (AnalyticsHost) this.delegate;
        analyticsHost2.worker().post(new EventTask(this, appId, name, bundle, 14));
    }

    /**
     * Pending calls are cancelled under the holder's lock, and the list is nulled so it cannot be
     * used again. The watchdog, registration and active-set removal follow outside that lock.
     */
    @Override
    public void release(Throwable th) {
        ConnectionHolder connectionHolder = (ConnectionHolder) this.delegate;
        synchronized (connectionHolder.lock) {
            List list = connectionHolder.pendingCalls;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((PendingCall) it.next()).cancel();
                }
                connectionHolder.pendingCalls = null;
            }
        }
        connectionHolder.watchdog.stop();
        Registry registry = connectionHolder.registry;
        registry.unregister(connectionHolder);
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.active).remove(connectionHolder);
        }
    }

    @Override
    public void onError(Throwable th) {
        Log.e("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    /**
     * Results are matched to senders in the order the senders were queued. A sender is consumed
     * even when its fragment is gone, and the result is then dropped with a warning.
     */
    @Override
    public void deliverResult(Object obj) {
        IntentResult intentResult = (IntentResult) obj;
        FragmentTransitionManager fragmentTransitionManager = (FragmentTransitionManager) this.delegate;
        PendingIntentSender sender = (PendingIntentSender) fragmentTransitionManager.pendingIntentSenders.pollFirst();
        if (sender == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = sender.who;
        int requestCode = sender.requestCode;
        FragmentHost fragment = fragmentTransitionManager.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, intentResult.resultCode, intentResult.data);
    }

    @Override
    public int getRowStride2() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    /**
     * The delegate list is copied first, so later changes to it do not reach the list passed to
     * build.
     */
    @Override
    public Object toPayload(Task2 task) {
        ArrayList list = new ArrayList<>();
        list.addAll((List) this.delegate);
        return CollectionsKt.build(list);
    }

    @Override
    public void acceptValue(Object obj) {
        ((Consumer<Object>) this.delegate).accept(obj);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The caller's T is inferred as an unchecked type, so the cast compiles without being
        // checked and the original throwable propagates unchanged. The return type lets callers
        // write "throw rethrow(th)" so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
