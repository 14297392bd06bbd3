/*
 * Immutable value holding an execution's threads, exception, app exit info, signal and binaries,
 * with field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import java.util.List;

public final class ExecutionValue extends Execution {
    public final List threads;
    public final ExceptionData exception;
    public final AppExitInfo appExitInfo;
    public final Signal signal;
    public final List binaries;

    /**
     * Stores the references as given; the lists are not copied here.
     */
    public ExecutionValue(
            List threads,
            ExceptionData exception,
            AppExitInfo appExitInfo,
            Signal signal,
            List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo + ", signal=" + signal + ", binaries=" + binaries + "}";
    }

    @Override
    public final boolean equals(Object other) {
        // threads, exception and appExitInfo are compared in a way that allows null, while signal
        // and binaries are dereferenced directly, so equals expects those two to be non-null.
        if (other != this) {
            if (other instanceof Execution) {
                ExecutionValue that = (ExecutionValue) other;
                List ownThreads = this.threads;
                if (ownThreads == null) {
                    if (that.threads != null) {
                        return false;
                    }
                } else if (!ownThreads.equals(that.threads)) {
                    return false;
                }

                ExceptionData ownException = this.exception;
                if (ownException == null) {
                    if (that.exception != null) {
                        return false;
                    }
                } else if (!ownException.equals(that.exception)) {
                    return false;
                }

                AppExitInfo ownAppExitInfo = this.appExitInfo;
                if (ownAppExitInfo == null) {
                    if (that.appExitInfo != null) {
                        return false;
                    }
                } else if (!ownAppExitInfo.equals(that.appExitInfo)) {
                    return false;
                }

                if (!this.signal.equals(that.signal) || !this.binaries.equals(that.binaries)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from h = 1000003, each field is folded in as h = 1000003 * (fieldHash ^ h),
        // with null fields hashing to 0. binaries is xored in last, without a final multiply. For
        // example, a null threads field gives 1000003 * (0 ^ 1000003), which wraps on int
        // overflow.
        int h = 1;
        h *= 1000003;
        List ownThreads = this.threads;
        int mixed = (ownThreads == null ? 0 : ownThreads.hashCode()) ^ h;
        h = 1000003 * mixed;
        ExceptionData ownException = this.exception;
        mixed = (ownException == null ? 0 : ownException.hashCode()) ^ h;
        h = 1000003 * mixed;
        AppExitInfo ownAppExitInfo = this.appExitInfo;
        mixed = (ownAppExitInfo == null ? 0 : ownAppExitInfo.hashCode()) ^ h;
        h = 1000003 * mixed;
        // signal and binaries are hashed without a null check, matching equals.
        h = (h ^ this.signal.hashCode()) * 1000003;
        return this.binaries.hashCode() ^ h;
    }
}
