package unnamed;

import java.util.Arrays;

/**
 * A group of tracks: an id and the formats of its tracks. size is the number of tracks.
 */
public final class ResourceItem {
    public final String id;
    public final int size;
    public final Object[] formats;

    public ResourceItem(String id, Object... formats) {
        this.id = id;
        this.formats = formats.clone();
        this.size = formats.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResourceItem.class != obj.getClass()) {
            return false;
        }
        ResourceItem other = (ResourceItem) obj;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return (527 + id.hashCode()) * 31 + Arrays.hashCode(formats);
    }
}
