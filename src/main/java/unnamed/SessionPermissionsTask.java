package unnamed;

import java.util.Collections;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * A dual-sensor live session's permissions event (CoroutineTaskLambda2 task 21, moved out of that
 * merged class): a source of the session changed its permissions; they go to the controller's host
 * as a PermissionsChanged event keyed by the source's sensor index. SensorSourceListener runs it.
 */
public final class SessionPermissionsTask {
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;

    public SessionPermissionsTask(LiveSessionController controller, MediaSource source, MediaSourceCommand command) {
        this.receiver = controller;
        this.arg1 = source;
        this.arg2 = command;
    }

    public final void run() {
                    LiveSessionController liveSessionController = (LiveSessionController) this.receiver;
                    int index = ((MediaSource) this.arg1).getIndex();
                    // arg2 must be a ChangePermissionsRequest, and any other MediaSourceCommand fails
                    // with ClassCastException. getClass throws NullPointerException when the
                    // holder is null.
                    MediaPlayerSourceChangePermissions deviceEventHolder2 = ((ChangePermissionsRequest) (MediaSourceCommand) this.arg2).permissions;
                    deviceEventHolder2.getClass();

                    PermissionPolicyCompanion companion12 = PermissionPolicy.Companion;
                    PlayerMessageType permissionUpdateType;
                    permissionUpdateType = PlayerMessageType.PermissionsChanged;
                    Json json = Json.Default;

                    // The holder is encoded with the default JSON format into a one-entry map
                    // keyed by the index taken from arg1.
                    PermissionPolicy policy = new PermissionPolicy(permissionUpdateType, Collections.singletonMap(Integer.valueOf(index), json.encodeToString((KSerializer) MediaPlayerSourceChangePermissionsSerializer.INSTANCE, deviceEventHolder2)));
                    LiveHost manager = liveSessionController.eventChannel;
                    manager.sendEvent(liveSessionController, policy);
    }
}
