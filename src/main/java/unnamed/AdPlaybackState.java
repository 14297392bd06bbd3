/*
 * Holds an array of ad groups and their count, with lookup, value equality, hashing and a readable
 * dump. A negative group index returns a shared empty group built once in the static block, and
 * NONE is the instance with no groups.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Arrays;

public final class AdPlaybackState {
    public final int adGroupCount;
    public final AdGroup[] adGroups;
    public static final AdGroup initialAdGroup;
    public static final AdPlaybackState NONE;

    public final AdGroup getAdGroup(int adGroupIndex) {
        // Indexes below zero return initialAdGroup; indexes at or past adGroups.length throw
        // ArrayIndexOutOfBoundsException.
        return (AdGroup)(adGroupIndex < 0 ? initialAdGroup : this.adGroups[adGroupIndex]);
    }

    public final boolean isAdGroupRemoved(int adGroupIndex) {
        if (adGroupIndex == this.adGroupCount - 1) {
            this.getAdGroup(adGroupIndex).getClass();
        }

        return false;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && AdPlaybackState.class == obj.getClass()) {
            AdPlaybackState ts = (AdPlaybackState)obj;
            int sdkInt = MediaUtil.SDK_INT;
            // Equal when counts match and the group arrays are element-wise equal by
            // AdGroup.equals.
            return this.adGroupCount == ts.adGroupCount && Arrays.equals(this.adGroups, ts.adGroups);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Two groups give (2*29791+1)*961 = 57259263 before the array hash is added; int
        // arithmetic wraps on overflow.
        int result = (this.adGroupCount * 29791 + 1) * 961;
        return Arrays.hashCode(this.adGroups) + result;
    }

    @Override
    public String toString() {
        // The ads id and times are written as fixed null and 0. One group with a single ad of
        // state 3 and duration 500 prints AdPlaybackState(adsId=null, adResumePositionUs=0,
        // adGroups=[adGroup(timeUs=0, ads=[ad(state=P, durationUs=500)])]).
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=" ).append((Object)null).append(", adResumePositionUs=").append(0L).append(", adGroups=[");
        int groupIndex = 0;

        for(int groupCount = this.adGroups.length; groupIndex < groupCount; ++groupIndex) {
            sb.append("adGroup(timeUs=").append(0L).append(", ads=[");
            this.adGroups[groupIndex].getClass();
            int adIndex = 0;

            for(int adCount = this.adGroups[groupIndex].states.length; adIndex < adCount; ++adIndex) {
                sb.append("ad(state=");
                // States 0 to 4 print as _, R, S, P and !; any other value prints ?.
                switch(this.adGroups[groupIndex].states[adIndex]) {
                    case 0:
                        sb.append('_');
                        break;
                    case 1:
                        sb.append('R');
                        break;
                    case 2:
                        sb.append('S');
                        break;
                    case 3:
                        sb.append('P');
                        break;
                    case 4:
                        sb.append('!');
                        break;
                    default:
                        sb.append('?');
                }

                sb.append(", durationUs=").append(this.adGroups[groupIndex].durationsUs[adIndex]);
                sb.append(')');
                // Separators go only between entries, never after the last one.
                if (adIndex < this.adGroups[groupIndex].states.length - 1) {
                    sb.append(", ");
                }
            }

            sb.append("])");
            if (groupIndex < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }

        sb.append("])");
        return sb.toString();
    }

    public AdPlaybackState( AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    static {

        // Starts from a group with empty arrays; each array is resized to max(0, its length),
        // which stays 0, so the fills write nothing and initialAdGroup gets empty states, items
        // and durations, first argument 0 and the template's originalCount.
        AdGroup group = new AdGroup(  -1, -1, new int[0], new MediaItem[0], new long[0]);
        int[] states = group.states;
        int length = states.length;
        int max = Math.max(0, length);
        states = Arrays.copyOf(states, max);
        Arrays.fill(states, length, max, 0);

        long[] durations = group.durationsUs;
        int durationCount = durations.length;
        int durationMax = Math.max(0, durationCount);
        long[] durationsUs = Arrays.copyOf(durations, durationMax);
        Arrays.fill(durationsUs, durationCount, durationMax, -9223372036854775807L);
        MediaItem[] mediaItems = Arrays.copyOf(group.mediaItems, 0);

        initialAdGroup = new AdGroup(0, group.originalCount, states, mediaItems, durationsUs);
        MediaUtil.intToStringMaxRadix(1);
        MediaUtil.intToStringMaxRadix(2);
        MediaUtil.intToStringMaxRadix(3);
        MediaUtil.intToStringMaxRadix(4);
        // NONE is created last, after initialAdGroup is set.
        NONE =new AdPlaybackState(new AdGroup[0]);
    }
}
