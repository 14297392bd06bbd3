/*
 * Forwards a and b to a ResultRequestLauncher held in a shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 调用监听者callback的辅助类
 *
 */
public final class DelegatingObserver extends ResultRequestLauncher {
    public final AtomicReference delegate;

    public DelegatingObserver(AtomicReference delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(Object value) {
        // With no target set, a call is reported as an illegal state through ErrorLogHelper
        // instead of being dropped.
        ResultRequestLauncher observer = (ResultRequestLauncher)this.delegate.get();
        if (observer != null) {
            observer.a(value);
        } else {
            ErrorLogHelper.illegalState("Operation cannot be started before fragment is in created state");
        }
    }

    @Override
    public final void b() {
        // getAndSet(null) removes the target atomically, so b forwards at most once and any later
        // a call reaches the illegal-state branch.
        ResultRequestLauncher observer = (ResultRequestLauncher)this.delegate.getAndSet(null);
        if (observer != null) {
            observer.b();
        }
    }
}
