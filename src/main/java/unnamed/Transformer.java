package unnamed;

import com.google.common.collect.Ordering;
import java.util.Comparator;

/**
 * Guava's compound ordering under the name the code gives it: orders by first, and breaks ties with
 * second (Ordering.from(first).compound(second)).
 */
public final class Transformer extends Ordering<Object> {
    private final Ordering<Object> compound;

    public Transformer(Comparator first, Comparator second) {
        this.compound = Ordering.from((Comparator<Object>) first).compound((Comparator<Object>) second);
    }

    @Override
    public int compare(Object left, Object right) {
        return compound.compare(left, right);
    }
}
