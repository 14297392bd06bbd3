/*
 * Combines a list of predicates with logical AND, calling them in order and stopping at the first
 * false. An empty list yields true. equals and hashCode are based on the list, and toString
 * renders the form Predicates.and(a,b).
 */
package unnamed;

import com.google.common.base.Predicate;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {

    /**
     * The list is stored as passed, so later changes to it change what apply checks.
     */
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            // The size is read again on each pass, so the list is never cached.
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            // Short-circuits, so for [p true, q false, r] the predicate r is never called.
            if (!((Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            // Two instances are equal when their lists are equal element by element, as
            // List.equals decides.
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list hash, so equal lists still give equal hashes,
        // consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            // A comma goes before every element except the first. [a, b] gives
            // "Predicates.and(a,b)", and an empty list gives "Predicates.and()".
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            sb.append(next);
        }
        return sb.append(')').toString();
    }
}
