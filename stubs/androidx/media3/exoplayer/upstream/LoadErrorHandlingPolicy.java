// Stand-in for AndroidX Media3 ExoPlayer's LoadErrorHandlingPolicy (androidx.media3:media3-exoplayer, AAR):
// only its fallback types and the FallbackOptions whose isFallbackAvailable the app calls.
package androidx.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {
    /** Fall back to another location (for example another CDN) of the same content. */
    int FALLBACK_TYPE_LOCATION = 1;
    /** Fall back to another track of the same content. */
    int FALLBACK_TYPE_TRACK = 2;

    /** How many locations and tracks there are, and how many of each are excluded now. */
    final class FallbackOptions {
        public final int numberOfLocations;
        public final int numberOfExcludedLocations;
        public final int numberOfTracks;
        public final int numberOfExcludedTracks;

        public FallbackOptions(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks,
                int numberOfExcludedTracks) {
            this.numberOfLocations = numberOfLocations;
            this.numberOfExcludedLocations = numberOfExcludedLocations;
            this.numberOfTracks = numberOfTracks;
            this.numberOfExcludedTracks = numberOfExcludedTracks;
        }

        /** Whether, besides the one in use, another option of the given fallback type is left. */
        public boolean isFallbackAvailable(int type) {
            return type == FALLBACK_TYPE_LOCATION
                    ? numberOfLocations - numberOfExcludedLocations > 1
                    : numberOfTracks - numberOfExcludedTracks > 1;
        }
    }
}
