package unnamed;

/** Base of the ID3-style metadata frames: each frame carries its frame id. */
public abstract class Id3Frame implements MetadataEntry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
