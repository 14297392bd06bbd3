/*
 * Returns a new back-press object each time it is invoked, chosen by kind. Kind 0 creates a ck3,
 * adds it through the activity dispatcher's b field and returns it. Any other kind returns a fresh
 * OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.functions.Function0;

public final class BackPressedCallbackFactory implements Function0 {
    public final int kind;
    public final w62 activity;

    public BackPressedCallbackFactory(w62 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ck3 backPressedCallback = new ck3();
                this.activity.getOnBackPressedDispatcher().b.a(backPressedCallback);
                // The returned object is the same instance that was added, so the caller holds the
                // live registration.
                return backPressedCallback;
            default:
                // Any other kind wraps a BackPressRunnable of kind 18 in an OnBackPressedDispatcher and registers
                // nothing.
                w62 backPressHost = this.activity;
                return new OnBackPressedDispatcher(new BackPressRunnable(backPressHost, 18));
        }
    }
}
