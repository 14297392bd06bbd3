/*
 * Fixed-size buffer with two parallel arrays of the given length, one of values and one of thread
 * context elements. It also holds the owning ElementContext and a count that starts at 0.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotBuffer {
    public int count;
    public final ElementContext context;
    public final Object[] values;
    public final ThreadContextElement[] slots;

    public SlotBuffer(int v, ElementContext encoderState0) {
        this.context = encoderState0;
        this.values = new Object[v];
        this.slots = new ThreadContextElement[v];
    }
}
