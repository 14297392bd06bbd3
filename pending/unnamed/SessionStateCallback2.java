/*
 * Callback for an emoji load belonging to a session. A failure is passed to the manager's
 * reportError. A success stores the channel, builds the session's connection, and moves the
 * manager's queued items out under the write lock. Those items are then posted to the manager's
 * handler to be flushed.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionStateCallback2 extends EmojiLoadCallback {
	public final SessionState session;

	public SessionStateCallback2(SessionState session) {
		this.session = session;
	}

	@Override
	public final void onFailed(Throwable error) {
		((EmojiManager) this.session.manager).reportError(error);
	}

	@Override
	public final void onLoaded(Object channel) {
		SessionState session = this.session;
		session.channel = channel;
		EmojiManager owner;
		// On API level 34 and above the fourth argument comes from ExecutorFactory. Older versions
		// pass the emoji consistency set instead.
		session.connection = new AcknowledgeCallback(session.channel, (owner = (EmojiManager) session.manager).callback, owner.options,
				Build.VERSION.SDK_INT >= 34 ? ExecutorFactory.create() : EmojiConsistencyHelper.loadEmojiConsistencySet());
		EmojiManager manager = (EmojiManager) session.manager;
		ArrayList pendingCopy = new ArrayList<>();
		((ReadWriteLock) manager.syncLock).writeLock().lock();

		// The state change and the copying of the queue happen under the write lock, so no item
		// can join pending between the copy and the clear. The flush is posted after the lock is
		// released.
		try {
			manager.state = 1;
			pendingCopy.addAll(manager.pending);
			manager.pending.clear();
		} finally {
			((ReadWriteLock) manager.syncLock).writeLock().unlock();
		}

		manager.handler.post(new PendingFlush(pendingCopy, manager.state, null));
	}
}
