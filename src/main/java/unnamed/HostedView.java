package unnamed;

import android.view.View;

/**
 * A view hosted for the Flutter side under a platform-view id: the platform-views handlers of
 * MultiRoleDelegate look it up in HostedViewController.views and act on its Android view.
 */
public interface HostedView {
    /** The Android view shown for this id, or null once it is gone. */
    View getView();
}
