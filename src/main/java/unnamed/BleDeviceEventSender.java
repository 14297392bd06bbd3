package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import java.util.ArrayList;

/**
 * Sends the BLE devices' state to the Flutter side through the event channel of the bridge module that
 * started the scan (BleSharedState.scanner; nv_ble_bluetooth_manager_event): the connected devices as one
 * list event, a single device as one event.
 * The role the merged TaggedWrapper held (sendSerializedList, sendSerializedItem, sendEvent),
 * moved out of it.
 */
public final class BleDeviceEventSender {
    public final Object target;

    public BleDeviceEventSender(NvChannelBridge module) {
        this.target = module;
    }

    public void sendSerializedList(ArrayList list){

        // Each element must be a DeviceInterface. It is mapped to its event, and the whole list is
        // sent as one JSON event.
        ArrayList mutableCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            DeviceInterface predictionFeedback = (DeviceInterface) obj;
            mutableCollection.add(predictionFeedback.getStatus());
        }
        DeviceListResp listEvent = new DeviceListResp(mutableCollection);

        Json jsonFormat = Json.Default;
        jsonFormat.getClass();
        sendEvent(jsonFormat.encodeToString((KSerializer) DeviceListRespSerializer.INSTANCE, listEvent));
    }
    public void sendSerializedItem(DeviceInterface predictionFeedback){
        DeviceStatusResp feedbackEvent = new DeviceStatusResp(predictionFeedback.getStatus());

        Json jsonFormat = Json.Default;
        jsonFormat.getClass();
        sendEvent(jsonFormat.encodeToString((KSerializer) DeviceStatusRespSerializer.INSTANCE, feedbackEvent));
    }
    public void sendEvent(String str) {
        // Fire and forget: the event is sent on a coroutine, and the caller does not wait or see
        // failures.
        NvChannelBridge bridge = (NvChannelBridge) this.target;
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> bridge.eventChannel.sendEvent(str, (Continuation) continuation));
    }
}
