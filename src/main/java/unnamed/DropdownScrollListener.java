package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * When the user starts touch scrolling the list, runs the host's pending callback at once
 * instead of waiting for it, unless the popup does not need the input method.
 */
public final class DropdownScrollListener implements AbsListView.OnScrollListener {
  public final DropdownHost owner;

  public DropdownScrollListener(DropdownHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    DropdownHost host = this.owner;
    DismissAction dismissRunnable = host.dismissRunnable;
    PopupWindow window = host.popupWindow;
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      // When the popup needs no input method, a touch scroll does nothing.
      if (window.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
        return;
      }
      // This runs only once the popup has content. The pending callback is removed first so it
      // does not run a second time later.
      if (window.getContentView() != null) {
        host.handler.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
      }
    }
  }
}
