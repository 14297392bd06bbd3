package unnamed;

/** A 96-bit value in three 32-bit parts, most significant first: g, w, x. */
public final class Int96 {
    public final int g;
    public final int w;
    public final int x;

    public Int96(int g, int w, int x) {
        this.g = g;
        this.w = w;
        this.x = x;
    }
}
