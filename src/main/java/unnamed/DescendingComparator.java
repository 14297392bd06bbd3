package unnamed;

import java.util.Comparator;

/**
 * Orders a player's media sources by priority, highest first, so the lowest value ends at the tail,
 * where LivePlayer takes the active source (SourceListTask sorts with kind 16).
 */
public final class DescendingComparator implements Comparator<Object> {
    public final int kind;

    public DescendingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 16) {
            throw new IllegalStateException("DescendingComparator has no kind " + kind);
        }
        return Integer.compare(((MediaSource) second).getPriority(), ((MediaSource) first).getPriority());
    }
}
