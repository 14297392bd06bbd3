/*
 * Immutable, ordered collection of ResourceItem groups with lookup by index or by value, and value
 * equality. The constructor copies the groups, records their count and logs any pair of equal
 * groups without rejecting it. hashCode caches the list's hash after first use.
 */
package unnamed;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY;

    public final int length;

    public final ImmutableTrackList trackGroups;
    public int cachedHash;

    static {
        // EMPTY is created in the first static block, before MediaUtil.initialize(0) runs in the
        // second.
        EMPTY = new TrackGroupArray();
    }

    static {
        MediaUtil.initialize(0);
    }

    public TrackGroupArray(ResourceItem... groups) {
        this.trackGroups = TrackListFactory.copyOf(groups);
        this.length = groups.length;
        // Duplicate groups are reported but still kept.
        for (int i = 0; i < this.trackGroups.size; i++) {
            for (int j = i + 1; j < this.trackGroups.size; j++) {
                if (((ResourceItem) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    MediaLog.error("TrackGroupArray", "",
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final ResourceItem get(int index) {
        return (ResourceItem) this.trackGroups.get(index);
    }

    public final int indexOf(ResourceItem group) {
        int i = this.trackGroups.indexOf(group);
        // Any negative result from the list is reported as -1.
        return i >= 0 ? i : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class otherClass = obj.getClass();
            // Only exact TrackGroupArray instances can be equal, and both length and the group
            // lists must match.
            if (TrackGroupArray.class == otherClass) {
                TrackGroupArray other = (TrackGroupArray) obj;
                if (this.length == other.length &&
                        this.trackGroups.equals(other.trackGroups)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a list whose hash really is 0 is recomputed on every call.
        if (this.cachedHash == 0) {
            int hash = this.trackGroups.hashCode();
            this.cachedHash = hash;
        }

        return this.cachedHash;
    }
}
