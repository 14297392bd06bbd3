package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

/**
 * LivePlayer.onSourceEvent's task (CoroutineTaskLambda2 task 23, moved out of that merged class):
 * encodes a source's changed permissions and sends them to the player's host as a
 * PermissionsChanged event.
 */
public final class PermissionsChangedTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final Object arg1;
    public final Object arg2;

    public PermissionsChangedTask(Object arg, Object arg2, Object arg3, Continuation continuation) {
        super(2, continuation);
        this.receiver = arg;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionsChangedTask((MediaPlayerSourceChangePermissions) this.receiver, this.arg1, (BaseController) this.arg2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PermissionsChangedTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg);

        BaseController eventSink = (BaseController) this.arg2;
        PermissionPolicyCompanion companion13 = PermissionPolicy.Companion;

        PlayerMessageType permissionUpdateType2;
        permissionUpdateType2 = PlayerMessageType.PermissionsChanged;

        Integer key = Integer.valueOf(0);
        Json jsonFormat12 = Json.Default;
        MediaPlayerSourceChangePermissions eventHolder = (MediaPlayerSourceChangePermissions) this.receiver;
        // This follows the same shape as CoroutineTaskLambda2 task 21, but the key is fixed at 0 and the
        // policy goes to the player's host, which is told the controller in arg2 sent it.
        Map singletonMap2 = Collections.singletonMap(key, jsonFormat12.encodeToString((KSerializer) MediaPlayerSourceChangePermissionsSerializer.INSTANCE, eventHolder));
        PermissionPolicy policy = new PermissionPolicy(permissionUpdateType2, singletonMap2);

        // The ring-call player (RingCallPlayer.onSourceEvent) sends it through its own session.
        if (this.arg1 instanceof RingCallPlayer) {
            ((RingCallPlayer) this.arg1).sendMessage(eventSink, policy);
        } else {
            ((LivePlayer) this.arg1).host.sendEvent(eventSink, policy);
        }
        return Unit.INSTANCE;
    }
}
