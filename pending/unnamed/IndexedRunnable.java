package unnamed;

/**
 * A Runnable whose kind picks the work it does. Kind 24 is AppEventPredictionManager's async
 * enable: the first run marks the manager initialized and loads its models.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24:
                if (AppEventPredictionManager.initialized.compareAndSet(false, true)) {
                    AppEventPredictionManager.instance.loadModels();
                }
                return;
            default:
                throw new IllegalStateException("Unknown runnable kind " + this.kind);
        }
    }
}
