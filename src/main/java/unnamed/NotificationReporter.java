/*
 * Turns a play state into JSON and hands it, keyed as lullabyPlayState, to an
 * IotNotificationEmitter launched on the main dispatcher. begin adds this object to
 * IotNotificationRegistry.listeners, and end launches a CoroutineTask on the IO dispatcher.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class NotificationReporter implements Phased, IotNotificationListener {
    public final EventChannel channel = new EventChannel("nv_device_iot_notification");

    @Override
    public final void publish(PlayState data) {
        NotificationKey lullabyPlayState = NotificationKey.lullabyPlayState;
        Json json = Json.Default;
        json.getClass();
        // Encoding runs on the caller's thread before the launch, so a serialization error is
        // thrown from publish rather than inside the coroutine.
        String msg = json.encodeToString((KSerializer) PlayStateSerializer.INSTANCE, data);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        BuildersKt.launch(GlobalScope.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, new IotNotificationEmitter(this, lullabyPlayState, msg, null, 22));
    }

    @Override
    public void begin() {
        IotNotificationRegistry.listeners.add(this);
    }

    @Override
    public void end() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineTask(this, null, 21));
    }
}
