package unnamed;

/**
 * A unit of work that a future (ClearableText) runs; the future shows it through toString while
 * pending and drops it once done. Subclasses give the work in run().
 */
public abstract class InstallationTask implements Runnable {
}
