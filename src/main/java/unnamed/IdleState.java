/*
 * Stateless singleton representing the idle state; toString gives a fixed label.
 */
package unnamed;

public final class IdleState extends BaseState {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
