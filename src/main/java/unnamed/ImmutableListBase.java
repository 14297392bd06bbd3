package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Read-only list whose elements come from get(int); fromArray wraps the first count slots of an array.
 */
public abstract class ImmutableListBase extends ImmutableList {
    public ImmutableListBase() {
        super(1);
    }

    @Override
    public int fillArrayInPlace(Object[] array) {
        return fillArray(array);
    }

    public static ImmutableListBase fromArray(int count, Object[] source) {
        return new ArrayView(count, source);
    }

    /** The first count slots of an array; a null slot throws when read. */
    private static final class ArrayView extends ImmutableListBase {
        private final int count;
        private final Object[] elements;

        ArrayView(int count, Object[] elements) {
            this.count = count;
            this.elements = elements;
        }

        @Override
        public Object get(int index) {
            Preconditions.checkElementIndex(index, this.count);
            return Objects.requireNonNull(this.elements[index]);
        }

        @Override
        public int size() {
            return this.count;
        }
    }
}
