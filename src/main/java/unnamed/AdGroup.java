package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Arrays;

/**
 * One ad group of an AdPlaybackState: how many ads it has (count, -1 while unknown), how many it had
 * when first made, and per ad its state code (0 unavailable, 1 available, 2 skipped, 3 played, 4 error),
 * media item and duration in microseconds. Two groups are equal when all of these are.
 */
public final class AdGroup {
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final MediaItem[] mediaItems;
    public final long[] durationsUs;

    public AdGroup(int count, int originalCount, int[] states, MediaItem[] mediaItems, long[] durationsUs) {
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != AdGroup.class) {
            return false;
        }
        AdGroup other = (AdGroup) obj;
        return count == other.count
                && originalCount == other.originalCount
                && Arrays.equals(states, other.states)
                && Arrays.equals(mediaItems, other.mediaItems)
                && Arrays.equals(durationsUs, other.durationsUs);
    }

    @Override
    public int hashCode() {
        int result = count * 31 + originalCount;
        result = result * 31 + Arrays.hashCode(states);
        result = result * 31 + Arrays.hashCode(mediaItems);
        return result * 31 + Arrays.hashCode(durationsUs);
    }
}
