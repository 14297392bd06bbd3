package unnamed;

/**
 * An action run when back is invoked (BackCallback kind 2).
 */
public interface BackPressAction {
    void perform();
}
