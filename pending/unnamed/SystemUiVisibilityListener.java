/*
 * Relays each system UI visibility change by posting a CallbackRunnable with the new value and
 * code 3 to the decor view, deferring the work out of the callback.
 */
package unnamed;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final SystemUiController owner;
    public final View decorView;

    public SystemUiVisibilityListener(SystemUiController owner, View decorView) {
        this.owner = owner;
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        var it = new CallbackRunnable(this, visibility, 3);
        this.decorView.post(it);
    }
}
