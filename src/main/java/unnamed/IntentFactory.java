package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that binds the service a ConnectionKey names.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * A key with an action gives an intent for that action, limited to the key's package when it
     * names one; a key with a component gives an intent for that component. A key with neither
     * cannot be bound and throws with an unresolvable result.
     */
    public static Intent createIntent(Context context, ConnectionKey key) throws ResolvableConnectionException {
        if (key.action != null) {
            Intent intent = new Intent(key.action);
            if (key.packageName != null) {
                intent.setPackage(key.packageName);
            }
            return intent;
        }
        if (key.componentName != null) {
            return new Intent().setComponent(key.componentName);
        }
        throw new IllegalArgumentException("ConnectionKey names neither an action nor a component: " + key);
    }
}
