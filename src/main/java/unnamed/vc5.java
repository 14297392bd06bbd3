package unnamed;

/** Base of the ID3-style metadata frames: each frame carries its frame id. */
public abstract class vc5 implements k27 {
    public final String id;

    public vc5(String id) {
        this.id = id;
    }
}
