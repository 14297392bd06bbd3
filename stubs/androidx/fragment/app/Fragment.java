package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.Fragment (androidx.fragment, an AAR): only the hook a parent
 * fragment is given when a child fragment attaches to it.
 */
public class Fragment {

    /** Called when childFragment attaches to this fragment; a fragment overrides it to act on that. */
    public void onAttachFragment(Fragment childFragment) {
    }
}
