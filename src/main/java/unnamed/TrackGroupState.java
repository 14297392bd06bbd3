/*
 * Records one track group together with each track's support level and selection flag, and
 * compares such records by value. The constructor checks that both arrays match the group's size
 * and clones them, so later changes to the caller's arrays do not affect this object. It allows
 * adaptation only for groups with more than one track. equals and hashCode cover the group, the
 * adaptive flag and the contents of both arrays.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class TrackGroupState {
    public final boolean adaptiveSupported;
    public final int trackCount;
    public final ResourceItem trackGroup;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    public TrackGroupState(ResourceItem resourceItem, boolean adaptive, int[] support, boolean[] selected) {
        this.trackCount = resourceItem.size;
        // Throws IllegalArgumentException on a length mismatch, for example a group of size 3 with
        // a support array of length 2.
        Preconditions.checkArgument(this.trackCount == support.length && this.trackCount == selected.length);
        this.trackGroup = resourceItem;
        boolean adaptiveEnabled = false;
        // A single-track group reports adaptiveSupported as false even when adaptive is true.
        if (adaptive && this.trackCount > 1) {
            adaptiveEnabled = true;
        }
        this.adaptiveSupported = adaptiveEnabled;
        this.trackSupport = (int[]) support.clone();
        this.trackSelected = (boolean[]) selected.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupState.class == obj.getClass()) {
            TrackGroupState trackGroupState = (TrackGroupState) obj;
            // Arrays are compared element by element, so two states built from equal but distinct
            // arrays are equal.
            if (this.adaptiveSupported == trackGroupState.adaptiveSupported && this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.trackSupport, trackGroupState.trackSupport) && Arrays.equals(this.trackSelected, trackGroupState.trackSelected)) {
                same = true;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the four values that equals compares, using multiplier 31, so equal objects hash
        // alike.
        return (((((this.trackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31) + Arrays.hashCode(this.trackSupport)) * 31) + Arrays.hashCode(this.trackSelected);
    }
}
