package unnamed;

/** A part that belongs to an owner: g is the owner it was built for. */
public class xp2 {
    public final Object g;

    public xp2(Object g) {
        this.g = g;
    }
}
