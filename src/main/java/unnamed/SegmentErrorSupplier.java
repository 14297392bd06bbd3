package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The error MotionPropertyBinding logs (kind 1) when a zone3 payload ends in the middle of a point:
 * built only when the log asks for it.
 */
public final class SegmentErrorSupplier implements Function0<Object> {
    public final List groups;
    public final IntHolder collected;
    public final IntHolder position;
    public final int[] words;
    public final int kind;

    public SegmentErrorSupplier(List groups, IntHolder collected, IntHolder position, int[] words, int kind) {
        this.groups = groups;
        this.collected = collected;
        this.position = position;
        this.words = words;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Invalid zone3: incomplete point after " + this.collected.value + " points, index:" + this.position.value
                + ", size:" + this.words.length + ", groups:" + this.groups.size();
    }
}
