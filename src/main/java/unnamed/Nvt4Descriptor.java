package unnamed;

import java.util.List;

/**
 * The text header of an NVT4 file (TaskQueue.readHeader): its length in bytes, magic included, and
 * its sections, each a title with its key=value fields.
 */
public final class Nvt4Descriptor {
    public final int byteLength;
    public final List<StreamInfo> items;

    public Nvt4Descriptor(int byteLength, List<StreamInfo> items) {
        this.byteLength = byteLength;
        this.items = items;
    }

    @Override
    public String toString() {
        return "Nvt4Descriptor(byteLength=" + this.byteLength + ", items=" + this.items + ")";
    }
}
