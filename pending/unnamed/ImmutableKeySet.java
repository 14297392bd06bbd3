/*
 * Presents a map's keys as a set view backed by an entry list. Iteration, array copying and asList
 * go to the list, while membership and size come from the map. isPartialView returns true.
 */
package unnamed;

public final class ImmutableKeySet extends ImmutableSetBase {

    public ImmutableKeySet(ImmutableMapBase map, MapEntryList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(int start, Object[] dest) {
        return this.list.copyIntoArray(start, dest);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup rather than a scan of the list.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is read from the map cast to SizedImmutableMap, so the map given to the constructor
        // must be that type or this throws ClassCastException.
        return ((SizedImmutableMap) this.map).size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    public final transient MapEntryList list;
    public final transient ImmutableMapBase map;
}
