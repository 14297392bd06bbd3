/*
 * Future described while pending by its task's text, or empty with no task; completion drops the
 * task.
 */
package unnamed;

public final class ClearableText extends Future2 {

    public InstallationTask task;

    @Override
    public final String pendingToString() {
        InstallationTask task = this.task;
        return task == null ? "" : task.toString();
    }

    @Override
    public final void afterDone() {
        this.task = null;
    }
}
