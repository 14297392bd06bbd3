/*
 * Connects to the module-install binder service through the ScopedGoogleClient base, which takes
 * the descriptor, start action, minimum APK version and feature list from these overrides.
 * createServiceInterface turns the raw IBinder into a proxy. An in-process interface of the proxy
 * type is reused as it is, and anything else is wrapped in a new ModuleInstallServiceProxy built
 * with the same descriptor string.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;

public final class ModuleInstallServiceClient extends ScopedGoogleClient {


  @Override
  public final boolean usesClientTelemetry() {
    return true;
  }

  @Override
  public final int getMinApkVersion() {
    return 17895000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    IInterface serviceInterface = null;
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    // queryLocalInterface finds an implementation only when the binder lives in this process. The
    // descriptor passed here is the same string that getServiceDescriptor returns.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    if (localInterface instanceof ModuleInstallServiceProxy) {
      return (ModuleInstallServiceProxy) localInterface;
    } else {
      serviceInterface = new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }
    return serviceInterface;
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
  }

  public ModuleInstallServiceClient(Context context, Looper looper, int clientKey, GmsClientSettings callbacks, SelectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
    super(context, looper, clientKey, callbacks, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final Feature[] getFeatures() {
    return PacketParser.features;
  }
}
