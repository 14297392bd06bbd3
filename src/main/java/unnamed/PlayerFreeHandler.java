package unnamed;

import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * freePlayer of nv_sdk_playback_player_mgr (case 13) and nv_sdk_ring_call_player_mgr (case 14),
 * PluginModule variants 2 and 3: ends the player that the call's id names and drops it from the
 * module's store. (Cases 13 and 14 of TaskCoroutine2, moved out of that merged class.)
 */
public final class PlayerFreeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    /** The call's argument: the player's id. */
    public Object primary;
    /** The PluginModule whose store keeps the players. */
    public final Object secondary;

    public PlayerFreeHandler(Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object secondary = this.secondary;
        switch (caseId) {
            case 13:
                {
                    PlayerFreeHandler task = new PlayerFreeHandler((PluginModule) secondary, continuation, 13);
                    task.primary = value;
                    return task;
                }
            case 14:
                {
                    PlayerFreeHandler task = new PlayerFreeHandler((PluginModule) secondary, continuation, 14);
                    task.primary = value;
                    return task;
                }
            default:
                throw new IllegalStateException("PlayerFreeHandler has no case " + caseId);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 13:
                {
                    ((PlayerFreeHandler) create(receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return null;
                }
            case 14:
                {
                    ((PlayerFreeHandler) create(receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return null;
                }
            default:
                throw new IllegalStateException("PlayerFreeHandler has no case " + caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object secondary = this.secondary;
        switch (caseId) {
                case 13:
                    {
                        Object idArg = this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String viewId = ArgUtils.stringValue(idArg);
                        LinkedHashMap views = (LinkedHashMap) ((PluginModule) secondary).store;
                        PlaybackPlayerBridge view = (PlaybackPlayerBridge) views.get(viewId);
                        // Here the view is released before its entry is removed, so if release
                        // throws, the entry stays in the registry.
                        if (view != null) {
                            view.end();
                        }
                        views.remove(viewId);
                        return null;
                    }
                case 14:
                    {
                        Object idArg = this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String viewId = ArgUtils.stringValue(idArg);
                        LinkedHashMap views = (LinkedHashMap) ((PluginModule) secondary).store;
                        RingCallSession view = (RingCallSession) views.get(viewId);
                        if (view != null) {
                            view.end();
                        }
                        views.remove(viewId);
                        return null;
                    }
                default:
                    throw new IllegalStateException("PlayerFreeHandler has no case " + caseId);
        }
    }
}
