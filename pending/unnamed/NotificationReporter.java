package unnamed;

public final class NotificationReporter implements Phased, IotNotificationListener {
    public final EventChannel channel = new EventChannel("nv_device_iot_notification");

    @Override
    public final void publish(IotNotification data) {
        NotificationKey lullabyPlayState = NotificationKey.lullabyPlayState;
        c26 json = c26.d;
        json.getClass();
        String msg = json.d((n56) IotNotification.Companion.serializer(), data);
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
