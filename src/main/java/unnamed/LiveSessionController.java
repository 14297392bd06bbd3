/*
 * Drives a live session over a list of sensor sources held by LiveSessionSources. startLive
 * connects, stopLive deactivates every source and disconnects the current one, and processParams
 * forwards a flag to the current source. Audio calls go to the process-wide AudioRouteManager, and
 * sendEvent posts render events to JavaScript through LiveHost. Each suspending method returns
 * COROUTINE_SUSPENDED while the inner call is still pending, and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * Connects two renderers to one LiveSessionSources and exposes two stream factories, keyed 0 and 1,
 * through providers.
 */
public final class LiveSessionController extends BaseController implements PauseHandler {
   /**
    * Keys 0 and 1 map to Lazy values; a StreamFactory runs only when its value is first read.
    */
   public final Map providers;
   public final LiveHost eventChannel;
   public final DeviceInfo sessionConfig;
   public final RtcSettings scope;
   public final SessionScope sendBuffer;
   public final LiveSessionSources sessionManager;
   /** What the session's sources play once connected (startLive sets it through LiveSessionSources.connect). */
   public final PlayParams playParams = new PlayParams();
   /** Reconnects of sensor 0 and 1 since the last startLive that asked for them. */
   public int sensor0Counter;
   public int sensor1Counter;

   public LiveSessionController(LiveHost host, DeviceInfo device, PeriodMatcher handler, TextureVideoRenderer primaryRenderer, TextureVideoRenderer secondaryRenderer, RtcSettings settings) {
      super();
      // getClass() null-checks, so a null renderer or settings throws before any field is
      // assigned.
      primaryRenderer.getClass();
      secondaryRenderer.getClass();
      settings.getClass();
      Pair[] handlers = new Pair[2];
      this.eventChannel = host;
      this.sessionConfig = device;
      this.scope = settings;
      this.sendBuffer = new SessionScope();
      LiveSessionHook adapter = new LiveSessionHook(this, 13);
      primaryRenderer.getClass();
      secondaryRenderer.getClass();
      // The config carries the device in bucketName, the two renderers in keyPrefix and
      // sendCondition, the shared SessionScope in lock, the hook in pending and this controller in
      // inFlight. stopLive reads bucketName back as a DeviceInfo.
      SourceConfig config = new SourceConfig();
      config.bucketName = device;
      config.keyPrefix = primaryRenderer;
      config.sendCondition = secondaryRenderer;
      config.lock = this.sendBuffer;
      config.pending = adapter;
      config.inFlight = this;
      this.sessionManager = new LiveSessionSources(config, this, settings);
      Integer firstKey = 0;
      StreamFactory firstFactory = new StreamFactory(this, 0);
      Lazy firstValue = LazyKt.lazy(firstFactory);
      handlers[0] = new Pair(firstKey, firstValue);
      Integer secondKey = 1;
      StreamFactory secondFactory = new StreamFactory(this, 1);
      Lazy secondValue = LazyKt.lazy(secondFactory);
      handlers[1] = new Pair(secondKey, secondValue);
      this.providers = MapsKt.mapOf(handlers);
      // Renderer callbacks are registered last, after sessionManager and providers are assigned.
      // Tag 0 is for the primary renderer and 1 for the secondary.
      primaryRenderer.setRendererCallback(new ChangeListener(this, 0));
      secondaryRenderer.setRendererCallback(new ChangeListener(this, 1));
   }

   @Override
   public final void restoreAudioState() {
      // The audio route lives in AudioRouteManager and is shared by every controller, not held per
      // instance.
      ReentrantLock lock = AudioRouteManager.lock;
      // The built-in route is turned on exactly when no external output is present.
      AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput());
   }

   @Override
   public final void muteAudio() {
      ReentrantLock lock = AudioRouteManager.lock;
      // Always turns the route off, whatever output is present.
      AudioRouteManager.updateAudioState(false);
   }

   @Override
   public final void setMuted(boolean external) {
      ReentrantLock lock = AudioRouteManager.lock;
      // external output turns the built-in route off.
      AudioRouteManager.updateAudioState(!external);
   }

   /**
    * Only key 0 is read; a missing or null entry counts as false, so {0: true} sends
    * BooleanEvent(true). currentIndex must lie inside sources, or ArrayList.get throws.
    */
   public final Object processParams(Map params, Continuation<? super Unit> continuation) {
      LiveSessionSources manager = this.sessionManager;
      Integer key = 0;
      Boolean flag = (Boolean)params.get(key);
      boolean enabled = flag != null ? flag.booleanValue() : false;

      BooleanEvent event = new BooleanEvent(enabled);
      Object result = ((SensorSource)((ArrayList)manager.sources).get(manager.currentIndex)).getPrimary().handleCommand(event, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = Unit.INSTANCE;
      }

      if (result != suspended) {
         result = Unit.INSTANCE;
      }

      // Passes COROUTINE_SUSPENDED through unchanged. Any other outcome becomes
      // Unit.INSTANCE.
      return result == suspended ? result : Unit.INSTANCE;
   }

   /**
    * The session id is read from eventChannel on each call, not cached.
    */
   public final void sendEvent(long value, int type, boolean flag) {
      Json json = Json.Default;
      PlayerVideoRenderedEvent payload = new PlayerVideoRenderedEvent(value, type, this.eventChannel.getSessionId(), flag);
      json.getClass();
      this.eventChannel.postToJs(json.encodeToString(PlayerVideoRenderedEvent.Companion.serializer(), payload));
   }

   public final Object startLive(VideoResolution source, boolean audio, boolean mic, Set sensorIds, Continuation<? super Unit> continuation) {
      String resolution = source.getName();
      AppHelper.debugMessage(6, "res: " + resolution + ", audio:" + audio + ", mic:" + mic + ", sensorIds:" + sensorIds, null);
      // connect also receives the resolution, audio and mic flags and sensor ids that were just
      // logged.
      Object result = this.sessionManager.connect(source, audio, mic, sensorIds, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = Unit.INSTANCE;
      }

      return result == suspended ? result : Unit.INSTANCE;
   }

   public final Object stopLive(Set sensorIds, Continuation<? super Unit> continuation) {
      LiveSessionSources manager = this.sessionManager;
      String deviceName = ((DeviceInfo)((SourceConfig)manager.config).bucketName).name;
      ArrayList sources = (ArrayList)manager.sources;
      String sourceType = Reflection.getOrCreateKotlinClass(sources.getClass()).getSimpleName();
      AppHelper.debugMessage(6, deviceName + " stopLive " + sensorIds + ", src:" + sourceType, null);
      int size = sources.size();
      int i = 0;

      while (i < size) {
         Object item = sources.get(i);
         i++;
         SensorSource source = (SensorSource)item;
         // Every source in the list is deactivated, whatever sensorIds holds. Only the one at
         // currentIndex is then disconnected.
         source.active = false;
         AppHelper.infoMessage(AppHelper.logger, source.logTag(null, null).concat(" deactivate"), null, 6);
      }

      // getOrNull returns null for an index outside the list, such as index 0 of an empty list.
      // Nothing is then disconnected and Unit is returned.
      SensorSource current = (SensorSource)CollectionsKt.getOrNull(sources, manager.currentIndex);
      Object result;
      if (current != null) {
         result = current.disconnect(continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }
      } else {
         result = Unit.INSTANCE;
      }

      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
