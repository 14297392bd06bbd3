/*
 * Holds process-wide audio routing state in static fields and exposes it through static methods.
 * registerListener and unregisterListener reference-count PauseHandler objects in activeListeners
 * under lock: the first registration attaches the audio-device callback and the proximity sensor,
 * and removing the last one detaches them. setAudioMode chooses focusStreamType, which
 * requestAudioFocus then uses to build its focus request. After gaining or abandoning focus,
 * requestAudioFocus checks the output routes through queryAudioDevices and passes the result to
 * updateAudioState, which runs the real change on a background coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioRouteManager {
   public static AudioManager audioManager;
   public static AudioFocusRequest focusRequest;
   public static SensorManager sensorManager;
   public static Sensor proximitySensor;
   /**
    * Only registerListener and unregisterListener take this lock; the other static fields are read
    * and written without it.
    */
   public static final ReentrantLock lock = new ReentrantLock();
   /**
    * A LinkedHashSet stores a listener once, so registering the same listener twice and
    * unregistering it once removes it completely.
    */
   public static final LinkedHashSet activeListeners = new LinkedHashSet();
   /**
    * Stays STREAM_MUSIC until setAudioMode runs. requestAudioFocus reads it to pick the attribute
    * usage on API 26 and above, or the stream type on older APIs.
    */
   public static int focusStreamType = AudioManager.STREAM_MUSIC;
   public static final AudioFocusListener focusListener = new AudioFocusListener(0);
   public static final SafeLazy deviceCallback;
   public static final SensorListener sensorListener;

   static {
      new AudioRouteManagerCompanion();
      LoggerFactory factory = new LoggerFactory(10);
      deviceCallback = new SafeLazy(factory);
      sensorListener = new SensorListener();
   }

   /**
    * Searches the devices of the cached audioManager and returns the first output whose type
    * equals the given constant. audioManager is set only by registerListener, so before any
    * registration this returns null.
    */
   public static final AudioDeviceInfo findDevice(int device) {
      AudioManager attributes = audioManager;
      AudioDeviceInfo[] devices = null;
      if(attributes != null) {
         // 2 = output devices
         devices = attributes.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
      }

      if(devices != null) {
         int i = 0;

         for(int opts = devices.length; i < opts; ++i) {
            AudioDeviceInfo info = devices[i];
            if(device == info.getType()) {
               return info;
            }
         }
      }

      return null;
   }

   public static void registerListener(PauseHandler listener) {
      lock.lock();

      try {
         Set listeners = activeListeners;
         // Setup runs only when the set is empty, so the device callback and the sensor are
         // registered once, however many listeners are added.
         if(listeners.isEmpty()) {
            Context context = AppContextProvider.getContext();
            if(context == null) {
               // The exception passes through the finally block, so the lock is released and the
               // listener is not added.
               throw new IllegalStateException("NetvueSDK not initialized.");
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            filter.addAction("android.intent.action.HEADSET_PLUG");
            AudioManager manager = (AudioManager) context.getSystemService("audio");
            // Cached for findDevice and for the later unregister. If the service is missing, the
            // callback is skipped and findDevice keeps returning null.
            audioManager = manager;
            if(manager != null) {
               manager.registerAudioDeviceCallback((AudioDeviceCallback) deviceCallback.getValue(), null);
            }

            SensorManager sensors = (SensorManager) context.getSystemService("sensor");
            if(sensors != null) {
               // 8 = proximity sensor, 3 = normal sampling delay
               Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY);
               sensors.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
               // Stored only when a sensor manager exists, so that unregisterListener can detach
               // the same listener and sensor pair.
               sensorManager = sensors;
               proximitySensor = sensor;
            }
         }

         // Runs on every call. When the set was already non-empty, only the listener is added.
         listeners.add(listener);
      } finally {
         lock.unlock();
      }

   }

   /**
    * Each of the three scans stops at its first match. Example: an output list holding a wired
    * headset and an A2DP device gives (true, false, true). Returns null after reporting an error
    * when there is no context.
    */
   public static AudioRouteState queryAudioDevices() {
      Context context = AppContextProvider.getContext();
      if(context != null) {
         Object service = context.getSystemService("audio");
         AudioDeviceInfo[] devices = ((AudioManager) service).getDevices(AudioManager.GET_DEVICES_OUTPUTS);

         // 3 = wired headset, 7 = Bluetooth SCO, 8 = Bluetooth A2DP
         boolean wiredHeadset = false;
         for (AudioDeviceInfo info : devices) {
            if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
               wiredHeadset = true;
               break;
            }
         }

         boolean bluetoothSco = false;
         for (AudioDeviceInfo info : devices) {
            if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
               bluetoothSco = true;
               break;
            }
         }

         boolean bluetoothA2dp = false;
         for (AudioDeviceInfo info : devices) {
            if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
               bluetoothA2dp = true;
               break;
            }
         }

         return new AudioRouteState(wiredHeadset, bluetoothSco, bluetoothA2dp);
      } else {
         ErrorLogHelper.reportError("NetvueSDK not initialized.");
         return null;
      }
   }

   public static boolean isExternalAudioOutput() {
      AudioRouteState state = queryAudioDevices();
      boolean external;
      // True when any one of the three external routes is present.
      if(state.wiredHeadset || state.bluetoothA2dp || state.bluetoothSco) {
         external = true;
      } else {
         external = false;
      }

      return external;
   }

   public static void unregisterListener(PauseHandler listener) {
      lock.lock();

      try {
         LinkedHashSet listeners = activeListeners;
         // An empty set makes the call a no-op, even without a context. Removing a listener that
         // was never added leaves the set unchanged, so no teardown happens while other listeners
         // remain.
         if(!listeners.isEmpty()) {
            if(AppContextProvider.getContext() == null) {
               throw new IllegalStateException("NetvueSDK not initialized.");
            }

            listeners.remove(listener);
            AudioManager manager = audioManager;
            if(manager != null && listeners.isEmpty()) {
               manager.unregisterAudioDeviceCallback((AudioDeviceCallback) deviceCallback.getValue());
            }

            // Teardown happens only when this removal left the set empty.
            if(listeners.isEmpty()) {
               Sensor sensor = proximitySensor;
               SensorManager sensors = sensorManager;
               if(sensor != null && sensors != null) {
                  sensors.unregisterListener(sensorListener, sensor);
               }

               // Clearing these lets the next first registration fetch a fresh sensor pairing.
               proximitySensor = null;
               sensorManager = null;
            }
         }
      } finally {
         lock.unlock();
      }

   }

   /**
    * When enabled, requests gain focus with delayed gain accepted and logs the outcome; when
    * disabled, abandons focus. Example: with a Bluetooth A2DP device connected, enabling still
    * ends in updateAudioState(false), because true is passed only when no external route exists.
    */
   public static void requestAudioFocus(boolean enabled) {
      AppHelper tag = AppHelper.ZERO;
      AudioFocusListener focusListener = AudioRouteManager.focusListener;
      if(enabled) {
         Context context = AppContextProvider.getContext();
         if(context == null) {
            ErrorLogHelper.reportError("NetvueSDK not initialized.");
            return;
         }

         AudioManager manager = (AudioManager) context.getSystemService("audio");
         int result;
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // voice communication usage for the voice call stream, media usage otherwise
            int usage = AudioAttributes.USAGE_VOICE_COMMUNICATION;
            // Any stream other than the voice call stream falls back to media usage, including the
            // STREAM_MUSIC default.
            if(focusStreamType != AudioManager.STREAM_VOICE_CALL) {
               usage = AudioAttributes.USAGE_MEDIA;
            }

            AudioFocusRequest.Builder callback = (new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)).setAudioAttributes((new AudioAttributes.Builder()).setUsage(usage).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).setAcceptsDelayedFocusGain(true);
            callback.setOnAudioFocusChangeListener(focusListener);
            AudioFocusRequest request = callback.build();
            // Kept so that the disable branch can abandon this exact request object. If it is null
            // there, abandonment on API 26 and above is skipped.
            focusRequest = request;
            result = manager.requestAudioFocus(request);
         } else {
            // Before API 26, focus is tied to the shared focusListener, which is also the key that
            // abandonAudioFocus uses later.
            result = manager.requestAudioFocus(focusListener, focusStreamType, AudioManager.AUDIOFOCUS_GAIN);
         }

         switch(result) {
         case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
            LogUtils.logWithTag(AudioRouteManager.class, tag, "Request AudioFocus failed.", 2);
            break;
         case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
            LogUtils.logWithTag(AudioRouteManager.class, tag, "Request AudioFocus granted", 2);
            break;
         case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
            LogUtils.logWithTag(AudioRouteManager.class, tag, "Request AudioFocus delayed", 2);
            break;
         }

         AudioRouteState state = queryAudioDevices();
         if(!state.wiredHeadset && !state.bluetoothA2dp && !state.bluetoothSco) {
            updateAudioState(true);
         } else {
            updateAudioState(false);
         }
      } else {
         Context context = AppContextProvider.getContext();
         if(context == null) {
            ErrorLogHelper.reportError("NetvueSDK not initialized.");
            return;
         }

         AudioManager manager = (AudioManager) context.getSystemService("audio");
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = focusRequest;
            if(request != null) {
               manager.abandonAudioFocusRequest(request);
               // Cleared so that a second disable call does not abandon the same request again.
               focusRequest = null;
            }
         } else {
            manager.abandonAudioFocus(focusListener);
         }

         // Disabling always passes false, whatever the current routes are.
         updateAudioState(false);
      }

   }

   /**
    * Playback sets MODE_NORMAL with the music stream; PlaybackAndRecord sets MODE_IN_COMMUNICATION
    * and keeps the initial voice-call stream. Call this before requestAudioFocus so the focus
    * request uses the matching usage.
    */
   public static void setAudioMode(AudioMode mode) {
      Context context = AppContextProvider.getContext();
      if(context == null) {
         ErrorLogHelper.reportError("NetvueSDK not initialized.");
      } else {
         AudioManager setting = (AudioManager) context.getSystemService("audio");
         int streamType = AudioManager.STREAM_VOICE_CALL;
         switch(mode) {
         case Playback:
            setting.setMode(AudioManager.MODE_NORMAL);
            streamType = AudioManager.STREAM_MUSIC;
            break;
         case PlaybackAndRecord:
            setting.setMode(AudioManager.MODE_IN_COMMUNICATION);
            break;
         default:
            // Returns before the assignment below, so focusStreamType keeps its previous value.
            Assertions.noWhenBranchMatched();
            return;
         }

         focusStreamType = streamType;
      }

   }

   /**
    * Takes a snapshot of the routes on the calling thread, then launches UpdateAudioStateTask in
    * GlobalScope on the Default dispatcher. The method returns before the task runs, and the task
    * is tied to no lifecycle.
    */
   public static void updateAudioState(boolean on) {
      Context context = AppContextProvider.getContext();
      if(context == null) {
         ErrorLogHelper.reportError("NetvueSDK not initialized.");
      } else {
         AudioManager manager = (AudioManager) context.getSystemService("audio");
         AudioRouteState routeState = queryAudioDevices();
         Dispatchers coroutineDispatcher = Dispatchers.INSTANCE;
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         UpdateAudioStateTask task = new UpdateAudioStateTask(on, manager, routeState, null);
         BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, task);
      }

   }
}
