/*
 * Wraps the km7 passed to the constructor and returns it from getConfig, and declares w, a
 * List-typed option keyed camerax.core.streamSharing.captureTypes.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements wk9,
        te5, h89 {

    public final km7 g;

    public static final Option w = new Option(
                "camerax.core.streamSharing.captureTypes", List.class, null);

    public StreamSharingConfig(km7 g) {
        this.g = g;
    }

    @Override
    public final i82 getConfig() {
        return  g;
    }
}
