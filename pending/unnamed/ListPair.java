package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    /**
     * Both lists are required. A null list throws NullPointerException.
     */
    public ListPair(List list, List list2) {
        list.getClass();
        list2.getClass();
        this.first = list;
        this.second = list2;
    }

    @Override
    public final String toString() {
        // Example output: first [a, b] and second [x, y] give "a, b(x;y)".
        String str = CollectionUtils2.join(this.first, ", ", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('(');
        return LogUtils.appendAndBuild(sb, CollectionUtils2.join(this.second, ";", null, null, null, 62), ')');
    }
}
