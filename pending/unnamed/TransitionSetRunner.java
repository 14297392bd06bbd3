/*
 * Runs the transition for the entry taken from the end of the back stack. It stores that entry as
 * currentEntry and flags the fragment of each of its ops as transitioning. It then pops entries
 * into the records and isRecordPop lists, and checks the manager's pending updates against the
 * fragments of the collected records. The result is popEntries' result, except that a non-null
 * pending update makes it false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TransitionSetRunner implements TransitionRunner {
	public final FragmentTransitionManager transitionManager;

	public TransitionSetRunner(final FragmentTransitionManager transitionManager) {
				this.transitionManager = transitionManager;

	}

	@Override
	public final boolean runTransitions(final ArrayList records, final ArrayList isRecordPop) {
		FragmentTransitionManager transitionManager = this.transitionManager;
		ArrayList updates = transitionManager.updates;
		ArrayList ops = (transitionManager.currentEntry = (FragmentEntry) LogUtils.getFromEnd(1, transitionManager.backStack)).ops;
		int opCount = ops.size();
		int opIndex = 0;
		while (opIndex < opCount) {
			Object op = ops.get(opIndex);
			opIndex++;
			FragmentHost fragment = ((FragmentOp) op).fragment;
			// Ops with no fragment are skipped, so only real fragments get mTransitioning set.
			if (fragment != null) {
				fragment.mTransitioning = true;
			}
		}

		boolean executed = transitionManager.popEntries(-1, 0, records, isRecordPop);
		// The update check runs only when updates are pending and at least one record was
		// collected.
		if (!updates.isEmpty() && records.size() > 0) {
			((Boolean) isRecordPop.get(records.size() - 1)).getClass();
			// A LinkedHashSet keeps a fragment shared by several records only once, in first-seen
			// order.
			Set fragments = new LinkedHashSet<>();
			int recordCount = records.size();
			int recordIndex = 0;
			while (recordIndex < recordCount) {
				Object record = records.get(recordIndex);
				recordIndex++;
				fragments.addAll(FragmentTransitionManager.fragmentsOf((FragmentEntry) record));
			}

			int updateCount = updates.size();
			int updateIndex = 0;
			while (updateIndex < updateCount) {
				Object update = updates.get(updateIndex);
				updateIndex++;
				if (update == null) {
					Iterator iterator = fragments.iterator();
					if (iterator.hasNext()) {
						FragmentHost fragment = (FragmentHost) iterator.next();
						throw null;
					}
					continue;
				}
				// A non-null update calls Check.failUnsupported, and if that returns, the method
				// reports false without checking the remaining updates.
				Check.failUnsupported();
				return false;
			}
		}

		return executed;
	}
}
