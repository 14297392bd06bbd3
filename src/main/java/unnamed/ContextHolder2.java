/*
 * Holds a single AbstractGate, fixed at construction in a public final field.
 */
package unnamed;

public final class ContextHolder2 {
    public final AbstractGate context;

    public ContextHolder2(AbstractGate context) {
        this.context = context;
    }
}
