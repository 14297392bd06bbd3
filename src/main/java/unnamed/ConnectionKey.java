package unnamed;

import android.content.ComponentName;
import java.util.Objects;

/**
 * What a shared service binding is for: an intent action in a package, or a component, and whether
 * the service is looked up dynamically. Bindings are shared per equal key.
 */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;
    public final int bindFlags;
    public final boolean useDynamicLookup;

    public ConnectionKey(String action, String packageName, int bindFlags, boolean useDynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = null;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    public ConnectionKey(ComponentName componentName) {
        this.action = null;
        this.packageName = null;
        this.componentName = componentName;
        this.bindFlags = 4225;
        this.useDynamicLookup = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) obj;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName)
                && Objects.equals(componentName, other.componentName) && bindFlags == other.bindFlags
                && useDynamicLookup == other.useDynamicLookup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, componentName, bindFlags, useDynamicLookup);
    }

    @Override
    public String toString() {
        return action == null ? String.valueOf(componentName) : action;
    }
}
