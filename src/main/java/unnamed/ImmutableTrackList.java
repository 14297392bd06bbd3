package unnamed;

/**
 * Read-only list of track groups; size is the number of groups.
 */
public final class ImmutableTrackList {
    public final int size;
    public final ImmutableList items;

    public ImmutableTrackList(ImmutableList items) {
        this.items = items;
        this.size = items.size();
    }

    public Object get(int index) {
        return this.items.get(index);
    }

    public int indexOf(Object element) {
        return this.items.indexOf(element);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ImmutableTrackList && this.items.equals(((ImmutableTrackList) obj).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
