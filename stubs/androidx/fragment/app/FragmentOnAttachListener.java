package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentOnAttachListener (androidx.fragment, an AAR): told when
 * a fragment attaches to a FragmentManager.
 */
public interface FragmentOnAttachListener {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
