package unnamed;

/** A 96-bit value in three 32-bit parts, most significant first: g, w, x. */
public final class wr9 {
    public final int g;
    public final int w;
    public final int x;

    public wr9(int g, int w, int x) {
        this.g = g;
        this.w = w;
        this.x = x;
    }
}
