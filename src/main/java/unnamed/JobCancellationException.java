/*
 * Coroutine cancellation exception that keeps a reference to the cancelled Job and can copy itself
 * for rethrowing elsewhere.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CopyableThrowable;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements CopyableThrowable {

    public JobCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        // A null message becomes an empty string. The copy keeps the same job and records the
        // original exception as its cause.
        var e = new JobCancellationException(getMessage() != null ? getMessage() : "", this.job);
        e.initCause(this);
        return (Throwable)e;
    }

    /**
     * 不需要序列化
     */
    public final transient Job job;
}
