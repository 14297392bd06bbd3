/*
 * Supplies a new, unstarted HandlerThread on each get, choosing its name by variant and numbering
 * it with the stored suffix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements com.google.common.base.Supplier {
    public final int variant;
    public final int nameSuffix;

    /**
     * Arguments arrive as suffix then variant, the reverse of the field order.
     */
    public HandlerThreadFactory(int nameSuffix, int variant) {
        this.variant = variant;
        this.nameSuffix = nameSuffix;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        int nameSuffix = this.nameSuffix;
        // Variant 0 falls through the empty case to the AsyncAdapter name; any other value, for
        // example 1 with suffix 2, gives "ExoPlayer:MediaCodecQueueingThread:2".
        switch (variant) {
            default: {
                return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + nameSuffix);
            }
            case 0: 
        }
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + nameSuffix);
    }
}
