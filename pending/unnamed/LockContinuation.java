/*
 * Continuation that carries the suspending tryLock call of FileLockManager. Its fields hold a
 * mutex, a stream, a file lock and an acquired flag across suspension, and invokeSuspend re-enters
 * tryLock with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockContinuation extends Continuation2 {
    public Mutex state;
    public FileInputStream inputStream;
    public FileLock fileLock;
    public boolean lockAcquired;
    public final FileLockManager owner;
    public Object result;
    public int label;

    public LockContinuation(final FileLockManager owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        int flags = this.label;
        // Setting the sign bit of label marks the next tryLock entry as a resumption of this
        // continuation rather than a fresh call.
        flags |= 0x80000000;
        this.label = flags;
        return this.owner.tryLock(null, this);
    }
}
