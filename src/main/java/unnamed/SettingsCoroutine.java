package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The settings handlers of PluginBridgeRegistrar variant 2: kind 1 openAppSettings opens this app's
 * settings page, kind 0 openAppLocationSettings the system's location settings. Each starts the page
 * from the activity the permission manager is bound to and answers true, or false when the page could
 * not be started.
 */
public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PluginBridgeRegistrar host;

    public SettingsCoroutine(int kind, Continuation completion, PluginBridgeRegistrar host) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCoroutine(kind, completion, host);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SettingsCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PermissionManager manager = host.getPermissionManager();
        PermissionManager.BindingState state = manager != null ? manager.getBindingState() : null;
        if (state == null) {
            throw new IllegalStateException("bind() is not called.");
        }
        Intent intent;
        if (kind == 1) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", state.getContext().getPackageName(), null));
        } else {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
        try {
            state.getActivity().startActivity(intent);
            return Boolean.TRUE;
        } catch (RuntimeException e) {
            ErrorLogHelper.reportError("Cannot open settings: " + e.getMessage());
            return Boolean.FALSE;
        }
    }
}
