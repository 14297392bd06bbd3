/*
 * Adapts a WebView ValueCallback to a ConfigBlock. Each value is wrapped as a success result, cast
 * to Boolean when variant is 0 and to String otherwise.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback {

    public final int variant;

    public final ConfigBlock callback;

    public ValueCallbackAdapter(int variant, ConfigBlock callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(final Object object) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) object;
                this.callback.invoke(ResultBoxing.success(bool));
                return;
            default:
                // Every variant other than 0 takes this branch, and a value that is not a String
                // throws ClassCastException.
                this.callback.invoke(ResultBoxing.success((String) object));
                return;
        }
    }
}
