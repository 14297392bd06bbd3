package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class NotificationReporter implements Phased, IotNotificationListener {
    public final EventChannel channel = new EventChannel("nv_device_iot_notification");

    @Override
    public final void publish(IotNotification data) {
        NotificationKey lullabyPlayState = NotificationKey.lullabyPlayState;
        Json json = Json.Default;
        json.getClass();
        String msg = json.d((KSerializer) IotNotification.Companion.serializer(), data);
        e35 mainDispatcher = to6.a;
        gab.h(zz4.g, mainDispatcher, new MultiTaskCoroutine2(this, lullabyPlayState, msg, null, 22), 2);
    }

    @Override
    public void begin() {
        IotNotificationRegistry.listeners.add(this);
    }

    @Override
    public void end() {
        gab.h(zz4.g, p89.a, new CoroutineTask(this, null, 21), 2);
    }
}
