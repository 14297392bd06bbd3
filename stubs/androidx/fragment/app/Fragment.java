package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.Fragment (androidx.fragment, an AAR): only the members the app
 * uses: the transition flag, the activity-result hook and the hook a parent fragment is given when a
 * child fragment attaches to it.
 */
public class Fragment {

    /** Set while a transition runs over this fragment. */
    public boolean mTransitioning;

    /** Receives the result of an activity this fragment started; a fragment overrides it to act on it. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** Called when childFragment attaches to this fragment; a fragment overrides it to act on that. */
    public void onAttachFragment(Fragment childFragment) {
    }
}
