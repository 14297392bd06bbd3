package unnamed;

/** Base of the ID3-style metadata frames: each frame carries its frame id. */
public abstract class Id3Frame implements k27 {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
