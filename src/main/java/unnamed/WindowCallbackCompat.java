/*
 * Static helpers that forward a search request, or an action-mode start with a type, to a
 * Window.Callback and return its result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
   public static boolean requestSearch(Window.Callback callback, SearchEvent event) {
      return callback.onSearchRequested(event);
   }

   /**
    * type is passed as given, and whatever ActionMode the callback returns, null included, goes
    * back to the caller.
    */
   public static ActionMode startActionModeForCallback(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
      return callback.onWindowStartingActionMode(actionModeCallback, type);
   }
}
