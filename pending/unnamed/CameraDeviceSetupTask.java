/*
 * Runs one of five camera setup jobs against the shared SetupConfig, chosen by taskType, as a
 * no-argument Kotlin function. Type 0 builds a CompositeSessionConfigurator from two sources: a
 * Play Services implementation named in the app manifest, and a platform one on API 35 and up.
 * Type 1 builds through SetupConfig.build, type 2 asks the config's provider for the camera's
 * object, and type 3 converts the dynamic ranges to profiles. Any other type reports whether the
 * manifest declares a Play Services provider at all, reading the same service metadata key that
 * type 0 uses.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import com.google.common.base.MoreObjects;
import kotlin.jvm.functions.Function0;

public final class CameraDeviceSetupTask implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 3 pick specific jobs, and every other value falls
     * through to the manifest check.
     */
    public final int taskType;
    public final SetupConfig owner;

    public CameraDeviceSetupTask(SetupConfig setupConfig, int i) {
        this.taskType = i;
        this.owner = setupConfig;
    }

    @Override
    public final Object invoke() {
        SetupConfig setupConfig = this.owner;
        switch (this.taskType) {
            case 0: {
                Context context = setupConfig.context;
                AdaptiveLoadConfig adaptiveLoadConfig;
                if (Build.VERSION.SDK_INT >= 35) {
                    adaptiveLoadConfig = new AdaptiveLoadConfig(context);
                } else {
                    adaptiveLoadConfig = null;
                }
                AdaptiveLoadConfig playServicesConfig = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    // The flag 128 is GET_META_DATA and 4 is GET_SERVICES, so the returned
                    // services come with their metaData bundles. Without 128, the metaData reads
                    // below would find nothing.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 128 | 4);
                    ServiceInfo[] services = packageInfo.services;
                    if (services != null) {
                        String providerClassName = null;
                        int length = services.length;
                        for (int index = 0; index < length; index++) {
                            BaseBundle metaData = services[index].metaData;
                            if (metaData != null) {
                                String string = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                if (string != null) {
                                    // A second service declaring the key makes the choice
                                    // ambiguous, so the whole composite is abandoned and null is
                                    // returned rather than picking one of them.
                                    if (providerClassName != null) {
                                        ErrorLogHelper.warn("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                        return null;
                                    }
                                    providerClassName = string;
                                }
                            }
                        }
                        if (providerClassName != null) {
                            try {
                                // The named class must be an AdaptiveLoadConfig with a public
                                // constructor taking Context. A missing class, a missing
                                // constructor or a constructor that throws all end in a null
                                // result.
                                playServicesConfig = (AdaptiveLoadConfig) Class.forName(providerClassName).getConstructor(Context.class).newInstance(context);
                            } catch (Exception e) {
                                NullabilityHelper.logError("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                                return null;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // without package info no Play Services implementation is looked up
                }
                String cameraId = setupConfig.cameraId;
                ArrayList arrayList = new ArrayList();
                // Play Services is added before the platform implementation, so it comes first in
                // the composite's list. With neither present, the composite gets an empty list.
                if (playServicesConfig != null) {
                    arrayList.add(new DeviceSetupWrapper(playServicesConfig.a, cameraId));
                }
                if (adaptiveLoadConfig != null) {
                    // An UnsupportedOperationException while wrapping the platform implementation
                    // drops only that entry, and any Play Services entry stays.
                    try {
                        arrayList.add(new DeviceSetupWrapper(adaptiveLoadConfig.a, cameraId));
                    } catch (UnsupportedOperationException e) {
                        // the platform implementation is skipped when unsupported
                    }
                }
                return new CompositeSessionConfigurator(arrayList);
            }
            case 1:
                return SetupConfig.build(setupConfig);
            case 2:
                try {
                    return setupConfig.provider.create(setupConfig.cameraId);
                } catch (SetupException e) {
                    // The checked SetupException is rethrown unchecked because invoke cannot
                    // declare it.
                    throw new SetupRuntimeException(e);
                }
            case 3: {
                DynamicRangeCompatibility dynamicRangeCompatibility = DynamicRangeCompatibility.of((DynamicRangesHolder) setupConfig.dynamicRanges.getValue());
                boolean apiSupported = Build.VERSION.SDK_INT >= 33;
                // The conversion below is attempted only after the API 33 requirement has been
                // checked, with a message naming that requirement.
                DynamicRangeChecks.require("DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.", apiSupported);
                return ((DynamicRangeProfilesHolder) dynamicRangeCompatibility.value).toProfiles();
            }
            default: {
                Context context = setupConfig.context;
                PackageInfo packageInfo;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    packageInfo = packageManager.getPackageInfo(packageName, 128 | 4);
                } catch (PackageManager.NameNotFoundException e) {
                    // When the app's own package cannot be found, the answer is FALSE.
                    return MoreObjects.firstNonNull(null, Boolean.FALSE);
                }
                ServiceInfo[] services = packageInfo.services;
                if (services != null) {
                    for (int index = 0; index < services.length; index++) {
                        ServiceInfo serviceInfo;
                        try {
                            serviceInfo = services[index];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Check.reportError(e.getMessage());
                            return null;
                        }
                        BaseBundle metaData = serviceInfo.metaData;
                        // The first service carrying the provider key settles the answer as TRUE.
                        // Unlike type 0, duplicates are not looked for here.
                        if (metaData != null && metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") != null) {
                            return MoreObjects.firstNonNull(Boolean.TRUE, Boolean.FALSE);
                        }
                    }
                }
                // A manifest with no services, or none carrying the key, gives FALSE.
                return MoreObjects.firstNonNull(Boolean.FALSE, Boolean.FALSE);
            }
        }
    }
}
