package unnamed;

/** Told when a transition (ItemListener) starts and ends; each method does nothing unless overridden. */
public abstract class TransitionPropagation {
    public void onTransitionStart(ItemListener transition) {
    }

    public void onTransitionEnd(ItemListener transition) {
    }
}
