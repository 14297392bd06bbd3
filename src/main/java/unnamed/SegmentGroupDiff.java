package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The element test MotionPropertyBinding passes to Objects3.listsDifferBy for motion-zone polygons
 * (kind 1): two SegmentGroups differ when their point lists differ.
 */
public final class SegmentGroupDiff implements Function2<Object, Object, Boolean> {
    public final int kind;

    public SegmentGroupDiff(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object first, Object second) {
        if (this.kind != 1) {
            throw new IllegalStateException("SegmentGroupDiff kind " + this.kind);
        }
        SegmentGroup a = (SegmentGroup) first;
        SegmentGroup b = (SegmentGroup) second;
        return Objects3.listsDiffer(a.segments, b.segments);
    }
}
