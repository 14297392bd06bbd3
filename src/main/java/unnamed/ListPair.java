/*
 * Pairs two non-null lists and prints the first joined by ", ", then '(' and the second joined by
 * ";".
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List list, List list2) {
        // Construction fails with NullPointerException if either list is null.
        list.getClass();
        list2.getClass();
        this.first = list;
        this.second = list2;
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so the "..." marker is never added.
        String str = CollectionsKt.joinToString(this.first, ", ", "", "", -1, "...", null);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('(');
        return LogUtils.finishString(sb, CollectionsKt.joinToString(this.second, ";", "", "", -1, "...", null), ')');
    }
}
