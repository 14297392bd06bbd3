package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment, an AAR): the manager named
 * by FragmentOnAttachListener's callback; no member of it is called here.
 */
public abstract class FragmentManager {
}
