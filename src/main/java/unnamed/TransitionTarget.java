package unnamed;

/**
 * A transition made of others: started is set while it runs and pendingCount counts the parts
 * still running. startTransition and finishTransition tell its listeners.
 */
public class TransitionTarget extends ItemListener {
    public boolean started;
    public int pendingCount;

    public void startTransition() {
        notifyStart();
    }

    public void finishTransition() {
        notifyEnd();
    }
}
