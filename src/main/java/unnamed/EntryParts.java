package unnamed;

import java.util.List;

/** Reads one part of an entry. */
public final class EntryParts {
    private EntryParts() {
    }

    /**
     * The part at index: the element of a list or array entry, or for any other entry the entry
     * itself at index 0 (null at other indexes).
     */
    public static Object i(Object entry, int index) {
        if (entry instanceof List) {
            List<?> list = (List<?>) entry;
            return index < list.size() ? list.get(index) : null;
        }
        if (entry instanceof Object[]) {
            Object[] array = (Object[]) entry;
            return index < array.length ? array[index] : null;
        }
        return index == 0 ? entry : null;
    }
}
