package unnamed;

import android.os.IBinder;

/**
 * Binder proxy of the module install service (IModuleInstallService) in another process.
 */
public final class ModuleInstallServiceProxy extends AidlProxy {
    public ModuleInstallServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
