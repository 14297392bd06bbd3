/*
 * Holds one track's sample tables as parallel offset, size, timestamp and flag arrays of equal
 * length, with maxSize and durationUs, and searches them for the first flagged sample from a given
 * time.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;
import com.google.common.base.Preconditions;

public final class TrackSamples {
    public final Track format;
    public final int[] flags;
    public final long[] offsets;
    public final int sampleCount;
    public final long durationUs;
    public final int maxSize;
    public final int[] sizes;
    public final long[] timestamps;

    public TrackSamples(final Track format, final long[] offsets, final int[] sizes, final int maxSize, final long[] timestamps, final int[] flags, final long durationUs) {
        // Unequal lengths throw IllegalArgumentException; sampleCount then equals the shared
        // length.
        Preconditions.checkArgument(sizes.length == timestamps.length);
        Preconditions.checkArgument(offsets.length == timestamps.length);
        Preconditions.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // mark the last sample
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int findSyncSampleIndex(final long timeUs) {
        long[] timestamps = this.timestamps;
        // Starts at the index MediaUtil.b gives for timeUs and walks forward to the first entry
        // with bit 0x1 set, returning -1 if none follows.
        for (int i = MediaUtil.b(timestamps, timeUs, true); i < timestamps.length; ++i) {
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        return -1;
    }
}
