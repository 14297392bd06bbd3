/*
 * Reads the running app's own PackageInfo and returns a string from it, without ever suspending.
 * The field type chooses the result: 0 returns the package name, any other value returns the
 * version name. create copies the type into a fresh instance, and invoke builds that instance and
 * runs it with Unit. When no application context is available, or the info or the chosen field is
 * null, the result is "unknown".
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageInfoFetcher extends SuspendLambdaBase implements Function2 {
    public final int type;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int type = this.type;
            // Fallback returned whenever the context, the package info or the chosen field is
            // missing.
            String result = "unknown";
            PackageInfo info = null;
            switch (type) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Context context = ApplicationContextProvider.getContext();
                    if (context != null) {
                        // Android 13 (TIRAMISU) and later take a PackageInfoFlags object instead
                        // of an int flag; both calls ask for no extra flags.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } else {
                            info = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
                        }
                    }
                    if (info != null) {
                        String packageName = info.packageName;
                        if (packageName != null) {
                            result = packageName;
                        }
                    }
                    return result;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Context context = ApplicationContextProvider.getContext();
                    if (context != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } else {
                            info = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
                        }
                    }
                    if (info != null) {
                        // Same lookup as the type 0 branch, but it reads versionName.
                        String versionName = info.versionName;
                        if (versionName != null) {
                            result = versionName;
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // getPackageInfo can throw the checked NameNotFoundException; invokeSuspend cannot
            // declare it, so sneakyThrow rethrows the exception unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PackageInfoFetcher(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.type = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance that keeps the same type, so a variant never switches
        // between package name and version name.
        switch (this.type) {
            case 0:
                return new PackageInfoFetcher(2, continuation, 0);
            default:
                return new PackageInfoFetcher(2, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Continuation continuation = (Continuation) obj2;
        if (i != 0) {
            // Both branches do the same thing: build a fresh instance for this continuation and
            // run it at once, returning the string directly.
            return ((PackageInfoFetcher) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((PackageInfoFetcher) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
