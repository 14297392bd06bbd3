// Stand-in for androidx.appcompat.view.ActionMode (AppCompat, an AAR Maven can't use): the support
// action mode and its Callback, with only the members the app calls.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuItem;

public abstract class ActionMode {
    /** Receives the lifecycle of an action mode: create, prepare, item clicks and destroy. */
    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
