/*
 * Binds named method-channel handlers for one feature picked by kind: 0 for audio-session control,
 * 1 for Bluetooth state. The constructor builds the method channel, an event channel, an executor
 * and four handler slots. begin registers those slots under fixed method names. end unregisters
 * the same names and then launches a cleanup coroutine on the executor, so begin is expected
 * before end.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class NvChannelBridge implements Phased {
   /**
    * Only 0 and 1 line up: the constructor treats every value but 1 as audio, while begin and end
    * treat every value but 0 as Bluetooth.
    */
   public final int kind;
   public final BridgeRegistry methodChannel;
   public final EventChannel eventChannel;
   public final ExecutorDispatcher scope;
   /**
    * The four slots change type by kind. Bluetooth stores a SafeLazy and then three
    * BluetoothStateCoroutine objects, audio stores four Function2 lambdas, and the casts in begin
    * rely on this.
    */
   public final Object firstHandler;
   public final Object secondHandler;
   public final Object thirdHandler;
   public final Object fourthHandler;

   public NvChannelBridge(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.methodChannel = new BridgeRegistry("nv_ble_bluetooth_manager");
            this.eventChannel = new EventChannel("nv_ble_bluetooth_manager_event");
            this.scope = ThrowableUtils2.newNamedScheduledExecutor(2, "");
            Function0 factory = () -> new BluetoothStateHolder();
            this.firstHandler = new SafeLazy(factory);
            // The last argument picks the action once begin registers them: 1 serves
            // startListenBluetooth, 2 stopListenBluetooth and 0 isBluetoothEnable.
            this.secondHandler = new BluetoothStateCoroutine(this, null, 1);
            this.thirdHandler = new BluetoothStateCoroutine(this, null, 2);
            this.fourthHandler = new BluetoothStateCoroutine(this, null, 0);
            return;
         default:
            this.methodChannel = new BridgeRegistry("nv_sdk_audio_session_method");
            this.eventChannel = new EventChannel("nv_sdk_audio_session_event");
            this.scope = ThrowableUtils2.newNamedScheduledExecutor(3, "demo.fkbridge.audio-session");
            // This is a static field, so each new audio bridge replaces the listener of any
            // earlier one.
            AudioSessionHooks.listener = new NvChannelBridgeListener(this, 2);
            // In order, the slots serve activate, deactivate, enableSpeakerPhone and
            // disableSpeakerPhone; only the third reads its arguments, passing them as a Map to
            // setRecording.
            this.firstHandler = (Function2) (args, completion) -> new RunTasksLambda(0, this).run((Continuation) completion);
            this.secondHandler = (Function2) (args, completion) -> new RunTasksLambda(1, this).run((Continuation) completion);
            this.thirdHandler = (Function2) (args, completion) -> RecordingStatusUpdateKt.setRecording(this, (Map) args, (Continuation) completion);
            this.fourthHandler = (Function2) (args, completion) -> new RunTasksLambda(2, this).run((Continuation) completion);
      }
   }

   @Override
   public final void begin() {
      switch (this.kind) {
         case 0:
            Pair[] audioHandlers = new Pair[]{
               new Pair("activate", (Function2)this.firstHandler),
               new Pair("deactivate", (Function2)this.secondHandler),
               new Pair("enableSpeakerPhone", (Function2)this.thirdHandler),
               new Pair("disableSpeakerPhone", (Function2)this.fourthHandler)
            };

            // Kotlin's mapOf keeps pair order, so registration follows the array, one register
            // call per name.
            for (Map.Entry entry : (Set<Map.Entry>)MapsKt.mapOf(audioHandlers).entrySet()) {
               String method = (String)entry.getKey();
               Function2 handler = (Function2)entry.getValue();
               this.methodChannel.register(method, handler);
            }
            break;
         default:
            Pair[] bluetoothHandlers = new Pair[]{
               new Pair("startListenBluetooth", (BluetoothStateCoroutine)this.secondHandler),
               new Pair("stopListenBluetooth", (BluetoothStateCoroutine)this.thirdHandler),
               new Pair("isBluetoothEnable", (BluetoothStateCoroutine)this.fourthHandler)
            };

            for (Map.Entry entry : (Set<Map.Entry>)MapsKt.mapOf(bluetoothHandlers).entrySet()) {
               String method = (String)entry.getKey();
               Function2 handler = (Function2)entry.getValue();
               this.methodChannel.register(method, handler);
            }
      }
   }

   @Override
   public final void end() {
      switch (this.kind) {
         case 0:
            // This list must match the names registered in begin, or a stale handler stays on the
            // channel.
            for (Object method : CollectionsKt.listOf(new String[]{"activate", "deactivate", "enableSpeakerPhone", "disableSpeakerPhone"})) {
               this.methodChannel.unregister((String)method);
            }

            // The cleanup runs asynchronously on this bridge's executor under GlobalScope, so end
            // returns before it finishes.
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, (scope, completion) -> new RunTasksLambda(3, this).run((Continuation) completion));
            break;
         default:
            for (Object method : CollectionsKt.listOf(new String[]{"startListenBluetooth", "stopListenBluetooth", "isBluetoothEnable"})) {
               this.methodChannel.unregister((String)method);
            }

            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 18));
      }
   }
}
