/*
 * A lifecycle owner that also exposes an OnBackPressedDispatcher for back-press handling.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackDispatcherOwner extends LifecycleOwner {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
