/*
 * Immutable pair of long coordinates x and y, set once at construction.
 */
package unnamed;

public final class ScrollPoint
{

    public final long x;
    public final long y;

    public ScrollPoint(long x, long y)
    {
        this.x = x;
        this.y = y;
    }
}
