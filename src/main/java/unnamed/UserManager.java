/*
 * Wires user account handlers into a bridge registry and answers user events by launching
 * coroutines. begin registers each named handler with userStore and then adds this object to
 * UserListeners for UserSession.DEFAULT. end unregisters the names, removes this object from the
 * listeners and launches a final UserHandler on the default dispatcher. The handlers are fields
 * created once per UserManager, so repeated begin calls register the same objects. Coroutines
 * started by the event callbacks run in GlobalScope, and end does not cancel them.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Publishes user account operations as named methods on the "nv_user_manager" registry and handles
 * user events. begin and end must list the same names, or a method stays registered
 * after unregister.
 */
public final class UserManager implements Phased, LifecycleListener {
    /**
     * begin fills this registry by method name and end empties it by the same names.
     */
    public final BridgeRegistry userStore = new BridgeRegistry("nv_user_manager");
    public final EventChannel eventStore = new EventChannel("nv_user_manager_event");
    public final ExecutorDispatcher dispatcher =
            ThrowableUtils2.newNamedScheduledExecutor(3, "examplevendor.fkbridge.user.mgr");

    // Handlers exposed over the bridge under the method names used in begin()
    public final UserHandler isLoggedInHandler = new UserHandler(this, null, 5);
    /**
     * Each lambda handler casts its first argument to Map, so a bridge call must supply a Map of
     * arguments; the second argument is the coroutine continuation.
     */
    public final Function2 thirdPartyLoginHandler = (args, completion) -> ApiRequestCoroutineKt.checkVendorCode(this, (Map) args, (Continuation) completion);
    public final Function2 userLoginHandler = (args, completion) -> ApiRequestCoroutineKt.loginUsername(this, (Map) args, (Continuation) completion);
    public final Function2 userLoginByCodeHandler = (args, completion) -> ApiRequestCoroutineKt.loginUsernameCode(this, (Map) args, (Continuation) completion);
    /**
     * The UserHandler handlers all take this manager and differ only in their last argument;
     * onReset and end build further UserHandler instances with 6 and 8.
     */
    public final UserHandler userLogoutHandler = new UserHandler(this, null, 9);
    /**
     * The UserAccountTasksKt handlers receive only the argument map, not this manager.
     */
    public final Function2 getUserInfoHandler = (args, completion) -> UserAccountTasksKt.fetchAccount((Map) args, (Continuation) completion);
    public final Function2 getOtherUserInfoHandler = (args, completion) -> UserAccountTasksKt.fetchUserProfile((Map) args, (Continuation) completion);
    public final UserHandler getSignedUserAvatarUrlHandler = new UserHandler(this, null, 4);
    public final Function2 generateSignedAvatarUrlWithBucketKeyHandler = (args, completion) -> UserAccountTasksKt.loadAvatarUrl((Map) args, (Continuation) completion);
    public final UserHandler getSignedUploadUserAvatarUrlHandler = new UserHandler(this, null, 3);
    /**
     * The SdkTaskCoroutine handlers are built without this manager, unlike the UserHandler and
     * ResultCoroutine handlers.
     */
    public final SdkTaskCoroutine getUserCredentialHandler = new SdkTaskCoroutine(2, null, 27);
    public final UserHandler refreshTokenHandler = new UserHandler(this, null, 7);
    public final Function2 sendRegisterCodeHandler = (args, completion) -> ApiRequestCoroutineKt.checkEmail(this, (Map) args, (Continuation) completion);
    public final Function2 registerByEmailHandler = (args, completion) -> ApiRequestCoroutineKt.bindingByEmailCode(this, (Map) args, (Continuation) completion);
    public final Function2 forgetPasswordHandler = (args, completion) -> ApiRequestCoroutineKt.checkNameOrEmail(this, (Map) args, (Continuation) completion);
    public final Function2 changeNicknameHandler = (args, completion) -> ApiRequestCoroutineKt.checkNickname(this, (Map) args, (Continuation) completion);
    /**
     * The ResultCoroutine handlers all take this manager and differ only in their last argument.
     */
    public final ResultCoroutine getActivityListHandler = new ResultCoroutine(this, null, 0);
    public final ResultCoroutine sendEmailHandler = new ResultCoroutine(this, null, 2);
    public final ResultCoroutine mergeFacebookAccountHandler = new ResultCoroutine(this, null, 1);
    public final UserHandler getDynamicSettingsHandler = new UserHandler(this, null, 2);
    public final ResultCoroutine updateDynamicSettingsHandler = new ResultCoroutine(this, null, 5);
    public final ResultCoroutine submitNPSReportHandler = new ResultCoroutine(this, null, 3);
    public final ResultCoroutine submitRateReportHandler = new ResultCoroutine(this, null, 4);
    public final SdkTaskCoroutine isIdentityVerifiedHandler = new SdkTaskCoroutine(2, null, 28);
    public final UserHandler getAvailableChannelsHandler = new UserHandler(this, null, 1);
    /**
     * sendIdentityVerificationCode is the only handler built from IdentityCodeSender.
     */
    public final IdentityCodeSender sendIdentityVerificationCodeHandler = new IdentityCodeSender(this, null, 14);
    public final Function2 verifyUserIdentityHandler = (args, completion) -> ApiRequestCoroutineKt.verifyCode(this, (Map) args, (Continuation) completion);
    public final Function2 changePasswordHandler = (args, completion) -> ApiRequestCoroutineKt.checkPasswordHash(this, (Map) args, (Continuation) completion);
    public final Function2 sendVerificationCodeHandler = (args, completion) -> ApiRequestCoroutineKt.checkChannelTarget(this, (Map) args, (Continuation) completion);
    public final Function2 sendBindVerificationCodeHandler = (args, completion) -> ApiRequestCoroutineKt.sendBindRequest(this, (Map) args, (Continuation) completion);
    public final Function2 changeTimezoneHandler = (args, completion) -> ApiRequestCoroutineKt.checkTimezone(this, (Map) args, (Continuation) completion);
    public final Function2 changeAddressHandler = (args, completion) -> ApiRequestCoroutineKt.checkAddress(this, (Map) args, (Continuation) completion);
    public final Function2 changeEmailHandler = (args, completion) -> ApiRequestCoroutineKt.checkEmailCode(this, (Map) args, (Continuation) completion);
    public final Function2 changePhoneHandler = (args, completion) -> ApiRequestCoroutineKt.checkPhoneCode(this, (Map) args, (Continuation) completion);
    public final Function2 changeAvatarHandler = (args, completion) -> ApiRequestCoroutineKt.checkAvatar(this, (Map) args, (Continuation) completion);
    public final UserHandler deleteAccountHandler = new UserHandler(this, null, 0);
    public final Function2 uploadLogFilesHandler = (args, completion) -> UserAccountTasksKt.uploadLogs((Map) args, (Continuation) completion);
    public final Function2 getNotificationSettingHandler = (args, completion) -> ApiRequestCoroutineKt.lookupKey(this, (Map) args, (Continuation) completion);
    public final ResultCoroutine updateNotificationSettingHandler = new ResultCoroutine(this, null, 6);
    public final Function2 getSsoUrlHandler = (args, completion) -> ApiRequestCoroutineKt.getSsoUrl(this, (Map) args, (Continuation) completion);
    public final Function2 reportMetricsHandler = (args, completion) -> ApiRequestCoroutineKt.updateUserInfo(this, (Map) args, (Continuation) completion);

    /**
     * A null event throws NullPointerException before any work starts. The main-thread post of
     * Phases.sessionEnded and the logout-event coroutine start independently, so neither waits for
     * the other and their order is not fixed.
     */
    @Override
    public final void onUserEvent(SecurityEvent event) {
        event.getClass();
        MainThreadRunner.post(() -> Phases.sessionEnded(event));
        Function2 coroutine = (scope, completion) -> UserEventsKt.sendLogoutEvent(this, event, (Continuation) completion);
        // EmptyCoroutineContext adds no dispatcher, so launch runs the coroutine on
        // Dispatchers.Default.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * Launches the login event in GlobalScope and returns at once; the coroutine is tied to
     * neither begin nor end.
     */
    @Override
    public final void onLoggedIn() {
        Function2 coroutine = (scope, completion) -> UserEventsKt.sendLoginEvent(this, (Continuation) completion);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * Launches the UserHandler built with 6 as a coroutine and does not wait for it.
     */
    @Override
    public final void onReset() {
        UserHandler handler = new UserHandler(this, null, 6);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
    }

    /**
     * Calling begin again registers the same handler objects a second time and calls
     * UserListeners.add again.
     */
    @Override
    public final void begin() {
        Pair[] handlers = {
                new Pair("isLoggedIn", isLoggedInHandler),
                new Pair("userLogin", userLoginHandler),
                new Pair("userLoginByCode", userLoginByCodeHandler),
                new Pair("thirdPartyLogin", thirdPartyLoginHandler),
                new Pair("userLogout", userLogoutHandler),
                new Pair("getUserInfo", getUserInfoHandler),
                new Pair("getOtherUserInfo", getOtherUserInfoHandler),
                new Pair("getUserCredential", getUserCredentialHandler),
                new Pair("refreshToken", refreshTokenHandler),
                new Pair("getSignedUserAvatarUrl", getSignedUserAvatarUrlHandler),
                new Pair("generateSignedAvatarUrlWithBucketKey", generateSignedAvatarUrlWithBucketKeyHandler),
                new Pair("getSignedUploadUserAvatarUrl", getSignedUploadUserAvatarUrlHandler),
                new Pair("registerByEmail", registerByEmailHandler),
                new Pair("forgetPassword", forgetPasswordHandler),
                new Pair("sendRegisterCode", sendRegisterCodeHandler),
                new Pair("changeNickname", changeNicknameHandler),
                new Pair("getActivityList", getActivityListHandler),
                new Pair("sendEmail", sendEmailHandler),
                new Pair("mergeFacebookAccount", mergeFacebookAccountHandler),
                new Pair("getDynamicSettings", getDynamicSettingsHandler),
                new Pair("updateDynamicSettings", updateDynamicSettingsHandler),
                new Pair("submitNPSReport", submitNPSReportHandler),
                new Pair("submitRateReport", submitRateReportHandler),
                new Pair("isIdentityVerified", isIdentityVerifiedHandler),
                new Pair("sendIdentityVerificationCode", sendIdentityVerificationCodeHandler),
                new Pair("getAvailableChannelsForIdentityVerification", getAvailableChannelsHandler),
                new Pair("verifyUserIdentity", verifyUserIdentityHandler),
                new Pair("changePassword", changePasswordHandler),
                new Pair("sendVerificationCode", sendVerificationCodeHandler),
                new Pair("sendBindVerificationCode", sendBindVerificationCodeHandler),
                new Pair("changeTimezone", changeTimezoneHandler),
                new Pair("changeAddress", changeAddressHandler),
                new Pair("changeEmail", changeEmailHandler),
                new Pair("changePhone", changePhoneHandler),
                new Pair("changeAvatar", changeAvatarHandler),
                new Pair("deleteAccount", deleteAccountHandler),
                new Pair("uploadLogFiles", uploadLogFilesHandler),
                new Pair("getNotificationSetting", getNotificationSettingHandler),
                new Pair("updateNotificationSetting", updateNotificationSettingHandler),
                new Pair("getSsoUrl", getSsoUrlHandler),
                new Pair("reportMetrics", reportMetricsHandler)
        };
        // mapOf keeps the array's order and, for a repeated name, the last pair. Each value is
        // cast to Function2, so every handler type stored above must implement it or registration
        // throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(handlers).entrySet()) {
            String key = (String) entry.getKey();
            Function2 value = (Function2) entry.getValue();
            userStore.register(key, value);
        }
        // The listener is added only after every method is registered, so events reach a manager
        // whose bridge methods already exist.
        UserListeners.add(UserSession.DEFAULT, this);
    }

    /**
     * Reverses begin: it unregisters every name, removes this listener and launches the
     * UserHandler built with 8 on Dispatchers.Default without waiting for it.
     */
    @Override
    public final void end() {
        // Every name from begin() is listed here, though in a different order. A new method
        // must be added to both lists.
        for (String name : (List<String>) CollectionsKt.listOf(new String[]{"isLoggedIn", "userLogin", "userLoginByCode",
                "thirdPartyLogin", "userLogout", "getUserInfo", "getOtherUserInfo", "getUserCredential", "refreshToken",
                "getSignedUserAvatarUrl", "generateSignedAvatarUrlWithBucketKey", "getSignedUploadUserAvatarUrl",
                "registerByEmail", "sendRegisterCode", "forgetPassword", "changeNickname", "getActivityList",
                "sendEmail", "mergeFacebookAccount", "getDynamicSettings", "updateDynamicSettings", "submitNPSReport",
                "submitRateReport", "isIdentityVerified", "getAvailableChannelsForIdentityVerification",
                "sendIdentityVerificationCode", "verifyUserIdentity", "changePassword", "sendVerificationCode",
                "sendBindVerificationCode", "changeTimezone", "changeAddress", "changeEmail", "changePhone",
                "changeAvatar", "deleteAccount", "uploadLogFiles", "getNotificationSetting",
                "updateNotificationSetting", "getSsoUrl", "reportMetrics"})) {
            userStore.unregister(name);
        }
        // getClass only forces a null check on UserSession.DEFAULT; the removal then goes straight
        // to the shared listeners collection rather than through a session-specific call.
        UserSession.DEFAULT.getClass();
        UserListeners.listeners.remove(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        UserHandler handler = new UserHandler(this, null, 8);
        // Coroutines that the event callbacks launched earlier keep running after this call.
        BuildersKt.launch(GlobalScope.INSTANCE, defaultDispatcher, CoroutineStart.DEFAULT, handler);
    }
}
