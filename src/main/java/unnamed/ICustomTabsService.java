package unnamed;

import android.os.IInterface;

/**
 * The binder interface of a Custom Tabs service; DESCRIPTOR identifies it on the binder.
 */
public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
