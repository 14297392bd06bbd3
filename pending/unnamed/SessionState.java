/*
 * SessionState is one class that plays several unrelated roles, chosen by the constructor that
 * runs and recorded in kind; the four Object slots are reused with a different type in each role.
 * The notification role turns a NotificationSpec into a platform Notification.Builder. The
 * WebSocket role opens an OkHttp socket and passes its events on to another listener. The scope
 * role keeps variables for an expression evaluator in a chain of parent scopes. Other roles wait
 * for a camera crop region or just hold values, so each method assumes the slot layout of its own
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.util.Pair;

import androidx.core.graphics.drawable.IconCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SessionState implements SocketEventListener, MessageDispatcher, ZoomControl, DisplayQuery, RtmpStreamSettingsMarker, AsyncStep {
   // selects which role this instance plays, e.g. in get()
   public int kind;
   /**
    * The type of this slot depends on kind: for example the event listener (kind 0), the Context
    * (kind 14) or the parent scope (kind 21); a wrong cast fails with ClassCastException.
    */
   public Object owner;
   public Object value;
   public Object primary;
   public Object secondary;

   /**
    * Builds the builder in value and keeps an extras Bundle in secondary. Fields of spec and of
    * its actions may be filled in or changed along the way.
    */
   public SessionState(NotificationSpec spec) {
      this.kind = 14;
      new ArrayList<>();
      // Collects spec.extras and a copy of the car-extensions bundle, kept apart from what is
      // handed to the builder.
      secondary = new Bundle();
      this.primary = spec;
      Context context = spec.context;
      ArrayList people = spec.people;
      ArrayList persons = spec.persons;
      ArrayList invisibleActions = spec.invisibleActions;
      this.owner = context;
      // From API 26 the builder is bound to spec.channelId.
      if (Build.VERSION.SDK_INT >= 26) {
         this.value = NotificationApi26.newBuilder(context, spec.channelId);
      } else {
         this.value = new Notification.Builder(context);
      }
      // The chain below maps notification flag bits back to builder calls: 2 is
      // FLAG_ONGOING_EVENT, 8 FLAG_ONLY_ALERT_ONCE, 0x10 FLAG_AUTO_CANCEL and 0x80 the full-screen
      // high-priority bit, passed with a null intent.
      Notification notification = spec.notification;
      ((Notification.Builder) this.value).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
              .setContent(notification.contentView)
              .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
              .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
              .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
              .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
              .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
              .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
              .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(spec.number).setProgress(0, 0, false);
      Notification.Builder builder = (Notification.Builder) this.value;
      IconCompat largeIcon = spec.largeIcon;
      // A missing large icon is passed as null rather than converted.
      builder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
      ((Notification.Builder) this.value).setSubText(spec.subText).setUsesChronometer(false).setPriority(spec.priority);
      ArrayList actions = spec.actions;
      int size = actions.size();
      int i = 0;
      // Each visible action is copied onto a platform Action in list order. The index is advanced
      // before the cast, so the loop bound stays size even if a cast throws.
      while (i < size) {
         Object o = actions.get(i);
         i++;
         NotificationActionSpec action = (NotificationActionSpec) o;
         if (action.icon == null) {
            int iconRes = action.iconRes;
            // An icon is created from iconRes only when no icon is set and the resource id is
            // nonzero. It is stored back on the action, so later builds reuse it.
            if (iconRes != 0) {
               action.icon = IconCompat.createWithResource(null, "", iconRes);
            }
         }
         IconCompat actionIcon = action.icon;
         boolean allowGeneratedReplies = action.allowGeneratedReplies;
         Bundle actionExtras = action.extras;
         Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
         CharSequence title = action.title;
         PendingIntent actionIntent = action.actionIntent;
         Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, actionIntent);
         Bundle bundle;
         // The action's extras are copied into a new Bundle, so the support keys below are not
         // written into action.extras.
         if (actionExtras != null) {
            bundle = new Bundle(actionExtras);
         } else {
            bundle = new Bundle();
         }
         // allowGeneratedReplies is set both as a legacy extras key and on the platform builder,
         // so either reader sees the same value.
         bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
         actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
         bundle.putInt("android.support.action.semanticAction", 0);
         int sdk = Build.VERSION.SDK_INT;
         // Each version helper runs only on the SDK level it checks for, after semantic action 0
         // has been recorded in the extras.
         if (sdk >= 28) {
            NotificationApi28.resetSemanticAction(actionBuilder);
         }
         if (sdk >= 29) {
            NotificationApi29.resetContextual(actionBuilder);
         }
         if (sdk >= 31) {
            NotificationApi31.resetAuthenticationRequired(actionBuilder);
         }
         bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
         actionBuilder.addExtras(bundle);
         ((Notification.Builder) this.value).addAction(actionBuilder.build());
      }
      Bundle extras = spec.extras;
      // spec.extras is merged in before the car extensions are added, so a car-extensions copy
      // written later replaces any copy that came from spec.
      if (extras != null) {
         ((Bundle) secondary).putAll(extras);
      }
      ((Notification.Builder) this.value).setShowWhen(spec.showWhen);
      ((Notification.Builder) this.value).setLocalOnly(spec.localOnly);
      ((Notification.Builder) this.value).setGroup(null);
      ((Notification.Builder) this.value).setSortKey(null);
      ((Notification.Builder) this.value).setGroupSummary(false);
      ((Notification.Builder) this.value).setCategory(spec.category);
      ((Notification.Builder) this.value).setColor(spec.color);
      ((Notification.Builder) this.value).setVisibility(spec.visibility);
      ((Notification.Builder) this.value).setPublicVersion(null);
      ((Notification.Builder) this.value).setSound(notification.sound, notification.audioAttributes);
      // Below API 28 persons are turned into names and merged with people. Any element in persons
      // makes unexpectedElement throw, so only a null or empty list gets past. Example: persons
      // empty and people ["a"] give an empty personNames, and merged then holds just "a".
      if (Build.VERSION.SDK_INT < 28) {
         ArrayList personNames;
         if (persons == null) {
            personNames = null;
         } else {
            int personCount = persons.size();
            personNames = new ArrayList<>(personCount);
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
               throw IterationErrors.unexpectedElement(iterator);
            }
         }
         if (personNames != null) {
            if (people == null) {
               people = personNames;
            } else {
               int count = personNames.size();
               int capacity = people.size() + count;
               // The CompactSet is sized for both lists, and names from persons are added before
               // people.
               CompactSet merged = new CompactSet(capacity);
               merged.addAll(personNames);
               merged.addAll(people);
               people = new ArrayList<>(merged);
            }
         }
      }
      // Each entry of people must be a String; it is cast before addPerson.
      if (people != null && !people.isEmpty()) {
         int count = people.size();
         int index = 0;
         while (index < count) {
            Object o = people.get(index);
            index++;
            String person = (String) o;
            ((Notification.Builder) this.value).addPerson(person);
         }
      }
      // Invisible actions are written as bundles into android.car.EXTENSIONS under
      // "invisible_actions", keyed by index: "0", "1", and so on.
      if (invisibleActions.size() > 0) {
         if (spec.extras == null) {
            spec.extras = new Bundle();
         }
         Bundle carExtensions = spec.extras.getBundle("android.car.EXTENSIONS");
         if (carExtensions == null) {
            carExtensions = new Bundle();
         }
         // The copy is taken before invisible_actions is added. The same actionsBundle is then put
         // into both the original and the copy.
         Bundle carExtensionsCopy = new Bundle(carExtensions);
         Bundle actionsBundle = new Bundle();
         for (int index = 0; index < invisibleActions.size(); index++) {
            String key = Integer.toString(index);
            NotificationActionSpec action = (NotificationActionSpec) invisibleActions.get(index);
            Bundle actionBundle = new Bundle();
            if (action.icon == null) {
               int iconRes = action.iconRes;
               if (iconRes != 0) {
                  action.icon = IconCompat.createWithResource(null, "", iconRes);
               }
            }
            IconCompat actionIcon = action.icon;
            Bundle actionExtras = action.extras;
            // An action without an icon is stored with icon 0.
            actionBundle.putInt("icon", actionIcon != null ? actionIcon.c() : 0);
            actionBundle.putCharSequence("title", action.title);
            actionBundle.putParcelable("actionIntent", action.actionIntent);
            Bundle extrasBundle;
            if (actionExtras != null) {
               extrasBundle = new Bundle(actionExtras);
            } else {
               extrasBundle = new Bundle();
            }
            extrasBundle.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
            actionBundle.putBundle("extras", extrasBundle);
            actionBundle.putParcelableArray("remoteInputs", null);
            actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
            actionBundle.putInt("semanticAction", 0);
            actionsBundle.putBundle(key, actionBundle);
         }
         carExtensions.putBundle("invisible_actions", actionsBundle);
         carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
         if (spec.extras == null) {
            spec.extras = new Bundle();
         }
         // spec.extras itself is changed here, so the car extensions reach setExtras below, while
         // the copy goes to secondary.
         spec.extras.putBundle("android.car.EXTENSIONS", carExtensions);
         ((Bundle) secondary).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
      }
      ((Notification.Builder) this.value).setExtras(spec.extras);
      ((Notification.Builder) this.value).setRemoteInputHistory((CharSequence[]) null);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26) {
         NotificationApi26.resetBadgeIconType((Notification.Builder) this.value);
         NotificationApi26.resetSettingsText((Notification.Builder) this.value);
         NotificationApi26.resetShortcutId((Notification.Builder) this.value);
         NotificationApi26.resetTimeout((Notification.Builder) this.value);
         NotificationApi26.resetGroupAlertBehavior((Notification.Builder) this.value);
         // Colorized is applied only if the spec marks it as set, so an unset value leaves the
         // platform default.
         if (spec.colorizedSet) {
            NotificationApi26.setColorized((Notification.Builder) this.value, spec.colorized);
         }
         // With a channel id on API 26+, sound, defaults, lights and vibration are cleared,
         // because there the channel's own settings decide how the notification alerts.
         if (!TextUtils.isEmpty(spec.channelId)) {
            ((Notification.Builder) this.value).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
         }
      }
      if (sdk >= 28) {
         // On API 28+ persons must also be empty: any element throws.
         Iterator iterator = persons.iterator();
         if (iterator.hasNext()) {
            throw IterationErrors.unexpectedElement(iterator);
         }
      }
      if (sdk >= 29) {
         NotificationApi29.setAllowSystemGeneratedActions((Notification.Builder) this.value, spec.allowSystemGeneratedActions);
         NotificationApi29.resetBubbleMetadata((Notification.Builder) this.value);
      }
      if (sdk >= 36) {
         NotificationApi36.applyApi36Defaults((Notification.Builder) this.value);
      }
   }

   /**
    * Camera role: owner holds the properties, and value and secondary start as null.
    */
   public SessionState(CameraProperties cameraCharacteristics) {
      kind = 8;
      this.value = null;
      this.secondary = null;
      this.owner = cameraCharacteristics;
   }

   /**
    * WebSocket role: owner receives the forwarded events and value holds the URL. Both ends of the
    * interval start at 0 before options may change them. connectWebSocket later reads start as the
    * timeout and end as the ping interval, in milliseconds.
    */
   public SessionState(String videoUrl, SocketEventListener eventListener, Configurator options) {
      kind = 0;
      this.owner = eventListener;
      this.value = videoUrl;

      TimeInterval interval = new TimeInterval();
      interval.start = 0L;
      interval.end = 0L;
      options.invoke(interval);
      this.primary = interval;
   }

   public SessionState(String path, String comparison, String category, String value, String identifier) {
      kind = 7;
      this.value = path;
      this.owner = comparison;
      this.primary = category;
      this.secondary = value;
   }

   /**
    * Three empty maps and a Random.
    */
   public SessionState() {
      kind = 4;
      Random random = new Random();
      this.primary = new HashMap<>();
      this.secondary = random;
      this.owner = new HashMap<>();
      this.value = new HashMap<>();
   }

   /**
    * Uses Encoders.DEFAULT for primary, null for secondary and kind 13.
    */
   public SessionState(DataChannel eventSource, String name) {
      this(eventSource, name, Encoders.DEFAULT, null, 13);
   }

   public SessionState(String message, Long fOfHint, Integer sOfHint, String customKey) {
      kind = 11;
      this.value = message;
      this.owner = fOfHint;
      this.primary = sOfHint;
      this.secondary = customKey;
   }

   /**
    * The thread is started before getLooper, because HandlerThread.getLooper returns null for a
    * thread that has not started. Messages on that looper go to a RetrieverCallback that refers
    * back to this instance.
    */
   public SessionState(MediaSourceProvider manifestFactory) {
      kind = 12;
      this.owner = manifestFactory;
      HandlerThread thread = new HandlerThread("ExoPlayer:MetadataRetriever");
      value = thread;
      thread.start();
      Looper looper = thread.getLooper();
      RetrieverCallback callback = new RetrieverCallback(this);
      primary = new LoopHandler(new Handler(looper, callback));
      secondary = new DefaultSpHolder();
   }

   /**
    * Both new flag arrays get allocator.length entries. The given array is stored as it is, not
    * copied.
    */
   public SessionState(SelectionGroup allocator, boolean[] value) {
      this.kind = 15;
      this.owner = allocator;
      this.value = value;
      int selectedSize = allocator.length;
      this.primary = new boolean[selectedSize];
      this.secondary = new boolean[selectedSize];
   }

   public SessionState(Object owner, Object value, Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Holds an error as a chain: cause points to another SessionState of the same shape.
    */
   public SessionState(String name, String message, StackTraceElement[] stackTrace, SessionState cause) {
      kind = 19;
      this.value = name;
      this.owner = message;
      this.primary = stackTrace;
      this.secondary = cause;
   }

   /**
    * Scope role: primary maps names to values, secondary holds names that block assignment, owner
    * is the parent (null at the root) and value is the evaluator.
    */
   public SessionState(SessionState parent, ExtractorOutput evaluator) {
      kind = 21;
      this.primary = new HashMap<>();
      this.secondary = new HashMap<>();
      this.owner = parent;
      this.value = evaluator;
   }

   /**
    * Leaves all four slots null.
    */
   public SessionState(int kind) {
      this.kind = kind;
   }

   public SessionState(String statement, String[] arguments, String label, StatementTarget target) {
      kind = 18;
      this.value = statement;
      this.owner = arguments;
      this.secondary = label;
      this.primary = target;
   }

   /**
    * Needs the kind 0 layout. checkDuration checks both durations and converts them to
    * milliseconds. The new socket is kept in secondary, and events come back through a
    * SessionSocketListener that wraps this instance.
    */
   public void connectWebSocket() {
      OkHttpClient.Builder clientConfig = new OkHttpClient.Builder();
      TimeInterval interval = (TimeInterval) this.primary;
      long start = interval.start;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      clientConfig.timeoutMillis = _UtilJvmKt.checkDuration("timeout", start, unit);
      clientConfig.pingIntervalMillis = _UtilJvmKt.checkDuration("interval", interval.end, unit);
      SocketClient client = new SocketClient(clientConfig);
      Request.Builder builder = new Request.Builder();
      builder.url((String) this.value);
      Request request = builder.build();
      SessionSocketListener listener = new SessionSocketListener(this);

      RealWebSocket ws = new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(), client.pingIntervalMillis, null, client.minimumDeflateSize);
      ws.connect(client);
      this.secondary = ws;
   }

   /**
    * Changes where the forward calls below send their events.
    */
   @Override
   public void setTarget(Object target) {
      this.owner = target;
   }

   /**
    * Each forward call passes the event unchanged to owner, which must be a SocketEventListener.
    */
   @Override
   public void forwardText(String text) {
      ((SocketEventListener) this.owner).forwardText(text);
   }

   @Override
   public void forwardError(int code, String message) {
      ((SocketEventListener) this.owner).forwardError(code, message);
   }

   @Override
   public void forwardDisconnect(int code, String reason) {
      ((SocketEventListener) this.owner).forwardDisconnect(code, reason);
   }

   @Override
   public void forwardFailure(Throwable e) {
      ((SocketEventListener) this.owner).forwardFailure(e);
   }

   @Override
   public void forwardStop() {
      ((SocketEventListener) this.owner).forwardStop();
   }

   /**
    * Returns without sending or any error if connectWebSocket has not run. RealWebSocket.send
    * returns false once the socket is closing or failed, or its outgoing queue is full; this
    * method logs that case and throws.
    */
   public void sendText(String text) {
      Logger.log(SessionState.class, "Sending text message: ".concat(text), 2);
      RealWebSocket ws = (RealWebSocket) this.secondary;
      if (ws != null) {
         if (!ws.send(text)) {
            AppLog.log(2, null, "Failed to send text message.", Reflection.getOrCreateKotlinClass(SessionState.class).getSimpleName());
            throw new TooManySendsException("WebSocket has been closed.", 10, false);
         }
         Logger.log(SessionState.class, "Text message sent successfully.", 2);
         return;
      }
   }

   /**
    * Does anything only while a request is pending in primary. It completes once a capture
    * result's request carries a crop region equal to the Rect in secondary. Clearing both slots
    * makes sure it completes only once.
    */
   @Override
   public void onCaptureCompleted(TotalCaptureResult result) {
      if ((RequestBuilder) this.primary != null) {
         CaptureRequest request = result.getRequest();
         Rect cropRegion = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);
         Rect pendingRegion = (Rect) this.secondary;
         if (pendingRegion != null && pendingRegion.equals(cropRegion)) {
            ((RequestBuilder) this.primary).complete(null);
            this.primary = null;
            this.secondary = null;
         }
      }
   }

   /**
    * Evaluates in this scope by passing this instance to the shared evaluator.
    */
   public final Expression evaluate(Expression expression) {
      return ((ExtractorOutput) this.value).evaluate(this, expression);
   }

   /**
    * Evaluates the list in index order and stops at the first ReturnValue, which is returned.
    * Otherwise the last result is returned, or Expression.EMPTY for an empty list.
    */
   public final Expression evaluateAll(ExpressionList expressions) {
      Expression result = Expression.EMPTY;
      Iterator iterator = expressions.indices();

      while (iterator.hasNext()) {
         int i = (Integer) iterator.next();
         result = ((ExtractorOutput) this.value).evaluate(this, expressions.get(i));
         if (result instanceof ReturnValue) {
            break;
         }
      }

      return result;
   }

   /**
    * The child scope has this scope as its parent and shares its evaluator.
    */
   public final SessionState createChildScope() {
      return new SessionState(this, (ExtractorOutput) this.value);
   }

   /**
    * Looks through this scope and then each ancestor, so a name is found if any scope up the chain
    * maps it.
    */
   public final boolean isDefined(String variableName) {
      if (((HashMap) this.primary).containsKey(variableName)) {
         return true;
      } else {
         SessionState parent = (SessionState) this.owner;
         boolean isDefined = parent != null ? parent.isDefined(variableName) : false;
         return isDefined;
      }
   }

   /**
    * An ancestor's binding is updated when this scope lacks the name and some ancestor has it.
    * Example: the parent maps x and a child assigns x, so the parent's map changes and the child's
    * does not. Otherwise a blocked name is ignored, a null value removes the local entry, and any
    * other value creates or replaces it here.
    */
   public final void assignVariable(String variableName, Expression value) {
      HashMap varMap = (HashMap) this.primary;
      if (!varMap.containsKey(variableName)) {
         SessionState parent = (SessionState) this.owner;
         if (parent != null && parent.isDefined(variableName)) {
            parent.assignVariable(variableName, value);
            return;
         }
      }

      // declared Variable
      if (((HashMap) this.secondary).containsKey(variableName)) {
         return;
      }

      // assign variable
      if (value == null) {
         varMap.remove(variableName);
      } else {
         varMap.put(variableName, value);
      }
   }

   /**
    * Always binds in this scope, even when an ancestor has the same name, unless the name is
    * blocked here; a null value removes the local entry.
    */
   public final void declareVariable(String variableName, Expression value) {
      if (((HashMap) this.secondary).containsKey(variableName)) {
         return;
      } else {
         if (value == null) {
            ((HashMap) this.primary).remove(variableName);
         } else {
            ((HashMap) this.primary).put(variableName, value);
         }
      }
   }

   /**
    * Returns the value from the nearest scope that has the name. If none does, it reports through
    * EvalErrors.raise, and null is returned if that call comes back.
    */
   public final Expression lookupVariable(String variableName) {
      SessionState parent;
      if (((HashMap) this.primary).containsKey(variableName)) {
         return (Expression) ((HashMap) this.primary).get(variableName);
      } else if ((parent = (SessionState) this.owner) != null) {
         return parent.lookupVariable(variableName);
      } else {
         EvalErrors.raise(StringJoins.concat(variableName, " is not defined"));
         return null;
      }
   }

   /**
    * Always returns null.
    */
   public e20Holder buildAesGcmParams() {
      return null;
   }
}
