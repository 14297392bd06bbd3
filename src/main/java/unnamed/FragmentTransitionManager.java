package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The androidx FragmentManager as the app's fragment code names it; AbstractSinkImpl is its only
 * concrete subtype (androidx's FragmentManagerImpl).
 */
public abstract class FragmentTransitionManager extends FragmentManager {
}
