package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.locks.ReentrantLock;

public final class FcmRegistry {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final BillingLogger config;

    static {
        String outline = UserSession.INSTANCE.tag;
        // The logger tag is the shared UserSession tag with "-FCM" appended.
        BillingLogger billingLogger = new BillingLogger(outline + "-FCM");
        config = billingLogger;
        LifecycleHelperKt.register(LifecycleHelperKt.listeners, new FcmLogoutListener());
    }

    public static Object subscribeTopic(String str, Continuation suspendLambdaBase) {
        Object k = BuildersKt.withContext(Defaults.DEFAULT_VALUE, new ServiceRequestCoroutine(28, null, str), suspendLambdaBase);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; otherwise the work
        // has finished and Unit is returned.
        if (k == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return k;
        }
        return Unit.INSTANCE;
    }

    /**
     * FCM handed out a new token: it is not registered with the server yet, so the flag is cleared
     * (under lock) and the next registration (ServiceRequestCoroutine case 28) sends it.
     */
    public static void onTokenRefresh(String token) {
        lock.lock();
        try {
            PushState.tokenRegistered = false;
        } finally {
            lock.unlock();
        }
        BillingLogger.info(config, "FCM: token refreshed, length:" + (token != null ? token.length() : 0));
    }
}
