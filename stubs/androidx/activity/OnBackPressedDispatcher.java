package androidx.activity;

/**
 * Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity, an AAR): handles a
 * back press; with no callback of its own here, a back press runs the fallback it was built with.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Runs the fallback, when there is one. */
    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
