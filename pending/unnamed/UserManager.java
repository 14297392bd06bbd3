package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Publishes user account operations as named methods on the "nv_user_manager" registry and handles
 * user events. register and unregister must list the same names, or a method stays registered
 * after unregister.
 */
public final class UserManager implements Phased, LifecycleListener {
    public final BridgeRegistry userStore = new BridgeRegistry("nv_user_manager");
    public final EventChannel eventStore = new EventChannel("nv_user_manager_event");
    public final ExecutorDispatcher dispatcher =
            NamedDispatchers.newNamedScheduledExecutor(3, "examplevendor.fkbridge.user.mgr");

    // Handlers exposed over the bridge under the method names used in register()
    public final UserHandler isLoggedInHandler = new UserHandler(this, null, 5);
    /**
     * Instances of one handler class differ only in the trailing number. ApiRequestCoroutine, for
     * example, uses each of 0 through 18 exactly once here.
     */
    public final ApiRequestCoroutine thirdPartyLoginHandler = new ApiRequestCoroutine(this, null, 15);
    public final ApiRequestCoroutine userLoginHandler = new ApiRequestCoroutine(this, null, 16);
    public final ApiRequestCoroutine userLoginByCodeHandler = new ApiRequestCoroutine(this, null, 17);
    public final UserHandler userLogoutHandler = new UserHandler(this, null, 9);
    /**
     * ApiTaskContinuation and SdkTaskCoroutine handlers take 2 where the others take this, so they
     * are not given this manager.
     */
    public final ApiTaskContinuation getUserInfoHandler = new ApiTaskContinuation(2, null, 18);
    public final ApiTaskContinuation getOtherUserInfoHandler = new ApiTaskContinuation(2, null, 17);
    public final UserHandler getSignedUserAvatarUrlHandler = new UserHandler(this, null, 4);
    public final ApiTaskContinuation generateSignedAvatarUrlWithBucketKeyHandler = new ApiTaskContinuation(2, null, 16);
    public final UserHandler getSignedUploadUserAvatarUrlHandler = new UserHandler(this, null, 3);
    public final SdkTaskCoroutine getUserCredentialHandler = new SdkTaskCoroutine(2, null, 27);
    public final UserHandler refreshTokenHandler = new UserHandler(this, null, 7);
    public final ApiRequestCoroutine sendRegisterCodeHandler = new ApiRequestCoroutine(this, null, 13);
    public final ApiRequestCoroutine registerByEmailHandler = new ApiRequestCoroutine(this, null, 10);
    public final ApiRequestCoroutine forgetPasswordHandler = new ApiRequestCoroutine(this, null, 7);
    public final ApiRequestCoroutine changeNicknameHandler = new ApiRequestCoroutine(this, null, 3);
    public final ResultCoroutine getActivityListHandler = new ResultCoroutine(this, null, 0);
    public final ResultCoroutine sendEmailHandler = new ResultCoroutine(this, null, 2);
    public final ResultCoroutine mergeFacebookAccountHandler = new ResultCoroutine(this, null, 1);
    public final UserHandler getDynamicSettingsHandler = new UserHandler(this, null, 2);
    public final ResultCoroutine updateDynamicSettingsHandler = new ResultCoroutine(this, null, 5);
    public final ResultCoroutine submitNPSReportHandler = new ResultCoroutine(this, null, 3);
    public final ResultCoroutine submitRateReportHandler = new ResultCoroutine(this, null, 4);
    public final SdkTaskCoroutine isIdentityVerifiedHandler = new SdkTaskCoroutine(2, null, 28);
    public final UserHandler getAvailableChannelsHandler = new UserHandler(this, null, 1);
    public final SuspendLambdaDispatcher sendIdentityVerificationCodeHandler = new SuspendLambdaDispatcher(this, null, 14);
    public final ApiRequestCoroutine verifyUserIdentityHandler = new ApiRequestCoroutine(this, null, 18);
    public final ApiRequestCoroutine changePasswordHandler = new ApiRequestCoroutine(this, null, 4);
    public final ApiRequestCoroutine sendVerificationCodeHandler = new ApiRequestCoroutine(this, null, 14);
    public final ApiRequestCoroutine sendBindVerificationCodeHandler = new ApiRequestCoroutine(this, null, 12);
    public final ApiRequestCoroutine changeTimezoneHandler = new ApiRequestCoroutine(this, null, 6);
    public final ApiRequestCoroutine changeAddressHandler = new ApiRequestCoroutine(this, null, 0);
    public final ApiRequestCoroutine changeEmailHandler = new ApiRequestCoroutine(this, null, 2);
    public final ApiRequestCoroutine changePhoneHandler = new ApiRequestCoroutine(this, null, 5);
    public final ApiRequestCoroutine changeAvatarHandler = new ApiRequestCoroutine(this, null, 1);
    public final UserHandler deleteAccountHandler = new UserHandler(this, null, 0);
    public final ApiTaskContinuation uploadLogFilesHandler = new ApiTaskContinuation(2, null, 19);
    public final ApiRequestCoroutine getNotificationSettingHandler = new ApiRequestCoroutine(this, null, 8);
    public final ResultCoroutine updateNotificationSettingHandler = new ResultCoroutine(this, null, 6);
    public final ApiRequestCoroutine getSsoUrlHandler = new ApiRequestCoroutine(this, null, 9);
    public final ApiRequestCoroutine reportMetricsHandler = new ApiRequestCoroutine(this, null, 11);

    @Override
    public final void onUserEvent(UserEvent event) {
        // A null event throws before anything is posted or launched.
        event.getClass();
        // The event is posted to the main thread and also handled by a coroutine launched on
        // AppScope.
        MainThreadRunner.post(new DispatchTask(event, 20));
        ManagerCoroutine coroutine = new ManagerCoroutine(this, event, null, 29);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    @Override
    public final void onReset() {
        // UserHandler 6 is not bound to any bridge name and runs only on reset.
        UserHandler handler = new UserHandler(this, null, 6);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
    }

    @Override
    public final void register() {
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
        // Keys are method names, so a duplicated name in handlers would leave only one handler
        // registered under it.
        for (Map.Entry entry : (Set<Map.Entry>) PairMaps.mapOf(handlers).entrySet()) {
            String key = (String) entry.getKey();
            MethodHandler value = (MethodHandler) entry.getValue();
            userStore.register(key, value);
        }
        // The user listener is added only after every method is registered.
        UserListeners.add(UserSession.DEFAULT, this);
    }

    @Override
    public final void unregister() {
        // Every name from register() is listed here, though in a different order. A new method
        // must be added to both lists.
        for (String name : (List<String>) ListUtils.listOf(new String[]{"isLoggedIn", "userLogin", "userLoginByCode",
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
        UserSession.DEFAULT.getClass();
        // Removes this directly from UserListeners.listeners, whereas register added it together
        // with UserSession.DEFAULT.
        UserListeners.listeners.remove(this);
        ExecutorDispatcher defaultDispatcher = DefaultDispatchers.dispatcher;
        UserHandler handler = new UserHandler(this, null, 8);
        // Cleanup is launched on the default dispatcher only after the bridge names and the
        // listener are removed.
        BuildersKt.launch(GlobalScope.INSTANCE, defaultDispatcher, CoroutineStart.DEFAULT, handler);
    }
}
