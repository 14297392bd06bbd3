/*
 * Answers small device, app and SDK queries and runs a few actions, with the body picked by the
 * integer label fixed at construction. A caller invokes an instance with a receiver and a
 * completion; invoke gets a fresh copy with the same label from create and runs that copy's
 * invokeSuspend with the unit value. Each body first passes its incoming value to
 * ByteUtilsKt.throwIfFailure, then reads shared static state such as
 * UserSession.defaultConfiguration, HostResolver, AudioRouteManager or the auth manager. Bodies 1
 * to 3 act on audio focus and 11 and 12 open system settings screens; most others build a string,
 * JSON text, list, number or boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.File;
import java.time.Instant;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZoneKt;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

/**
 * One class holds unrelated task bodies (labels 0 and 4 moved out to StatusTimerStartTask and
 * BleScanStopTask, which no file constructs). The label picks which one runs: 1 to 28 each have
 * their own body, and any other value runs the default body. No body suspends, so each one
 * finishes within a single invokeSuspend call.
 */
public final class SdkTaskCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Final, so an instance is tied to one body for its whole life; invoke reads it to pick both
     * the receiver cast and whether the copy's result or a fixed value is returned.
     */
    public final int label;

    /**
     * arity goes to the base lambda class; create always passes 2, matching invoke's two
     * arguments, the receiver and the completion.
     */
    public SdkTaskCoroutine(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }

    /**
     * Each call builds a fresh instance with the same label and an arity of 2, and ignores obj. A
     * label outside 1..28, or 4, becomes 29, so copies of such an instance always run the default body.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.label) {
            case 1:
                return new SdkTaskCoroutine(2, completion, 1);
            case 2:
                return new SdkTaskCoroutine(2, completion, 2);
            case 3:
                return new SdkTaskCoroutine(2, completion, 3);
            case 5:
                return new SdkTaskCoroutine(2, completion, 5);
            case 6:
                return new SdkTaskCoroutine(2, completion, 6);
            case 7:
                return new SdkTaskCoroutine(2, completion, 7);
            case 8:
                return new SdkTaskCoroutine(2, completion, 8);
            case 9:
                return new SdkTaskCoroutine(2, completion, 9);
            case 10:
                return new SdkTaskCoroutine(2, completion, 10);
            case 11:
                return new SdkTaskCoroutine(2, completion, 11);
            case 12:
                return new SdkTaskCoroutine(2, completion, 12);
            case 13:
                return new SdkTaskCoroutine(2, completion, 13);
            case 14:
                return new SdkTaskCoroutine(2, completion, 14);
            case 15:
                return new SdkTaskCoroutine(2, completion, 15);
            case 16:
                return new SdkTaskCoroutine(2, completion, 16);
            case 17:
                return new SdkTaskCoroutine(2, completion, 17);
            case 18:
                return new SdkTaskCoroutine(2, completion, 18);
            case 19:
                return new SdkTaskCoroutine(2, completion, 19);
            case 20:
                return new SdkTaskCoroutine(2, completion, 20);
            case 21:
                return new SdkTaskCoroutine(2, completion, 21);
            case 22:
                return new SdkTaskCoroutine(2, completion, 22);
            case 23:
                return new SdkTaskCoroutine(2, completion, 23);
            case 24:
                return new SdkTaskCoroutine(2, completion, 24);
            case 25:
                return new SdkTaskCoroutine(2, completion, 25);
            case 26:
                return new SdkTaskCoroutine(2, completion, 26);
            case 27:
                return new SdkTaskCoroutine(2, completion, 27);
            case 28:
                return new SdkTaskCoroutine(2, completion, 28);
            default:
                return new SdkTaskCoroutine(2, completion, 29);
        }
    }

    /**
     * This runs a fresh copy from create, never this instance. Labels 1-3, 11 and 12 drop the
     * body's result and return the unit value. Labels 16-18 return their constant directly. All
     * other labels pass the body's result through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            // Labels 1-3, 25 and the default cast obj to CoroutineScope. A receiver of another
            // type fails with ClassCastException before the body runs. The other labels accept any
            // receiver.
            case 1:
                {
                    ((SdkTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((SdkTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((SdkTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                // create ignores obj, so for these labels the receiver has no effect on the
                // result.
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                {
                    ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 16:
                {
                    ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                    // The copy still runs first, so anything it throws leaves invoke before the
                    // literal is returned.
                    return "2607301318";
                }
            case 17:
                {
                    ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                    return "43e7562942";
                }
            case 18:
                {
                    ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                    return "1.6.1";
                }
            case 19:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 20:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 21:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 23:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 24:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 25:
                return ((SdkTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 26:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 27:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 28:
                return ((SdkTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((SdkTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        AudioFocusHolder focusHolder = AudioFocusHolder.INSTANCE;
        HostConfig.Apex vendorEntry = null;
        // Locals shared across bodies: value is the null default returned by 22 and 27 when
        // nothing is found, flag starts true for 28 and the default body, and hasCredential stays
        // false if the default body's lookup throws.
        Object value = null;
        boolean flag = true;
        boolean hasCredential = false;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 1:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // The static flag is set before the listener is registered and focus is
                    // requested, so code reached from those calls already sees focus as on;
                    // observers are notified only after all three steps.
                    AudioFocusHolder.focused = true;
                    ReentrantLock lock = AudioRouteManager.lock;
                    AudioRouteManager.registerListener(focusHolder);
                    AudioRouteManager.requestAudioFocus(true);
                    AudioFocusHolder.notifyChanged(focusHolder);
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    AudioFocusHolder.focused = false;
                    ReentrantLock lock = AudioRouteManager.lock;
                    // Teardown runs roughly in reverse of body 1: the listener is removed first,
                    // the mode goes back to Playback and the audio state is updated with false,
                    // before focus is released and observers are notified.
                    AudioRouteManager.unregisterListener(focusHolder);
                    AudioRouteManager.setAudioMode(AudioMode.Playback);
                    AudioRouteManager.updateAudioState(false);
                    AudioRouteManager.requestAudioFocus(false);
                    AudioFocusHolder.notifyChanged(focusHolder);
                    return unit;
                }
            case 3:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // Unlike bodies 1 and 2, the static focused flag is not written here; the
                    // holder's own reset does the work.
                    focusHolder.reset();
                    return unit;
                }
            case 5:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Json json = Json.Default;
                    // Recordings are read from a lullaby folder under the sandbox files path; the
                    // folder and any missing parents are created first so the listing runs against
                    // an existing directory.
                    String joinPath = PathStrings.joinPath(UserSession.defaultConfiguration.sandboxFilesPath, "lullaby");
                    if (!new File(joinPath).exists()) {
                        new File(joinPath).mkdirs();
                    }
                    // Entries are cast to String below, so the listing is taken to hold path
                    // strings.
                    ArrayList listFiles = FileListing.listFiles(joinPath);
                    ArrayList arrayList = new ArrayList<>();
                    int size = listFiles.size();
                    int i = 0;
                    while (i < size) {
                        Object file = listFiles.get(i);
                        i++;
                        // Lower-casing with Locale.ROOT makes the suffix test case-insensitive and
                        // independent of the device language: Song.AAC becomes song.aac and is
                        // kept, while song.mp3 is dropped.
                        String lowerCase = ((String) file).toLowerCase(Locale.ROOT);
                        if (StringsKt.endsWith(lowerCase, ".aac", false)) {
                            arrayList.add(file);
                        }
                    }
                    // Sized to the filtered count because each kept path yields exactly one
                    // record.
                    int capacity = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList<>(capacity);
                    int size1 = arrayList.size();
                    int i1 = 0;
                    while (i1 < size1) {
                        Object file = arrayList.get(i1);
                        i1++;
                        String path = (String) file;
                        FileHasher requestMetadata = new FileHasher(path);
                        // One modification time feeds both the raw millisecond field and the
                        // readable stamp, so the two always agree.
                        long lastModified = new File(path).lastModified();
                        Instant ofEpochMilli = Instant.ofEpochMilli(lastModified);
                        kotlinx.datetime.Instant clockInstant = new kotlinx.datetime.Instant(ofEpochMilli);
                        ZoneId systemDefault = ZoneId.systemDefault();
                        // Converted in the device's default zone, so the same file shows a
                        // different stamp on devices set to other zones.
                        LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(TimeZoneKt.toLocalDateTime(clockInstant, ZoneIdSerializer.ofZoneId(systemDefault)));
                        LocalDate localDate = localDateTime.toLocalDate();
                        String date = new kotlinx.datetime.LocalDate(localDate).toString();
                        LocalTime localTime = localDateTime.toLocalTime();
                        // The readable stamp is built from the local date text, an underscore and
                        // the local time text.
                        String join = StringFormat.join(date, "_", new kotlinx.datetime.LocalTime(localTime).toString());
                        long length = new File(path).length();
                        // Two digests per file, chosen by algorithm name, both from the same
                        // FileHasher for the path.
                        String hash = requestMetadata.hash("MD5");
                        String hash2 = requestMetadata.hash("SHA-256");
                        // Record fields in order: raw millis, readable stamp, path, byte length,
                        // MD5 digest, SHA-256 digest.
                        arrayList2.add(new FileRecord(lastModified, join, path, length, hash, hash2));
                    }
                    KSerializer serializer = FileRecord.Companion.serializer();
                    // A folder with no .aac files still yields valid JSON, an empty array.
                    return json.encodeToString(new ArrayListSerializer(serializer), arrayList2);
                }
            case 6:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Context context = SdkContext.getContext();
                    // Without an SDK context, the fixed text unknown is returned instead of the
                    // app label from the package manager.
                    if (context != null) {
                        String appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                        if (appLabel != null) {
                            return appLabel;
                        }
                    }
                    return "unknown";
                }
            case 7:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // appVersionCode: the app's version code (its build number, as httpUserAgent reports it).
                    long timeMillis = SuspendOwnerAlt.buildNumber();
                    // Boxed because invokeSuspend returns Object; the caller receives a Long.
                    return new Long(timeMillis);
                }
            case 8:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    List list;
                    // API 26 and later use java.time zone ids and older devices the
                    // java.util.TimeZone ids; both give a list of id strings, but ids from the
                    // java.time set come in no defined order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Set<String> availableZoneIds = ZoneId.getAvailableZoneIds();
                        list = CollectionsKt.toList(availableZoneIds);
                    } else {
                        String[] availableIDs = TimeZone.getAvailableIDs();
                        list = ArraysKt.asList(availableIDs);
                    }
                    return list;
                }
            case 9:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return DormancyMapper.userAgent();
                }
            case 10:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // Language and country are normalized with Locale.ROOT so casing does not
                    // follow the device language; when the default locale has no country, the
                    // upper-case part is an empty string.
                    String language = Locale.getDefault().getLanguage();
                    Locale locale = Locale.ROOT;
                    String lowerCase = language.toLowerCase(locale);
                    String country = Locale.getDefault().getCountry();
                    String upperCase = country.toUpperCase(locale);
                    return StringFormat.join(lowerCase, "-", upperCase);
                }
            case 11:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Intent intent = new Intent();
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an Activity; with no context nothing is started and
                    // unit is still returned.
                    intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = SdkContext.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            applicationContext.startActivity(intent);
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Intent intent = new Intent();
                    intent.setAction("android.settings.WIFI_SETTINGS");
                    // Same steps as body 11, aimed at the Wi-Fi settings screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = SdkContext.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            applicationContext.startActivity(intent);
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // Bodies 13 to 15 return paths straight from the default configuration,
                    // without the existence check or folder creation that body 5 does.
                    return UserSession.defaultConfiguration.sandboxFilesPath;
                }
            case 14:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return UserSession.defaultConfiguration.sandboxCachePath;
                }
            case 15:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return UserSession.defaultConfiguration.externalFilesPath;
                }
            case 16:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // Bodies 16 to 18 return fixed literals, the same ones invoke returns for
                    // those labels.
                    return "2607301318";
                }
            case 17:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return "43e7562942";
                }
            case 18:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return "1.6.1";
                }
            case 19:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    String id;
                    // Both branches give the id of the device's default time zone; only the API
                    // used differs by platform level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        id = ZoneId.systemDefault().getId();
                    } else {
                        id = TimeZone.getDefault().getID();
                    }
                    return id;
                }
            case 20:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return UserSession.defaultConfiguration.ucid;
                }
            case 21:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    return SuspendOwnerAlt.getSessionId();
                }
            case 22:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    FileLogger fileLogger = null;
                    // The logger is looked up by name in the registry; a lookup error or an entry
                    // of another type is caught here and leaves fileLogger null, the same as a
                    // missing entry.
                    try {
                        fileLogger = (FileLogger) Ids.registry.entries.get("FileLogger");
                    } catch (Exception e) {}
                    // The result is the writer's path or null; only a missing logger is reported,
                    // through AppHelper.warnMessage with 6 as its second argument, while a logger
                    // without a writer returns null silently.
                    if (fileLogger != null) {
                        FileMerger fileMerger = fileLogger.writer;
                        if (fileMerger != null) {
                            value = fileMerger.path;
                        }
                    } else {
                        AppHelper.warnMessage("FileLogger not found!", 6, null, null);
                    }
                    return value;
                }
            case 23:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Json json = Json.Default;
                    boolean useRemote = HostResolver.useRemote;
                    String customHost = HostResolver.customHost;
                    String currentHost = HostResolver.currentHost;
                    String fallbackHost = HostResolver.fallbackHost;
                    // Lists are copied so the JSON reflects one read of each collection; failed
                    // hosts are de-duplicated in first-occurrence order, so a, b, a becomes a, b.
                    List toList = CollectionsKt.toList(HostResolver.cachedHosts);
                    List toList2 = CollectionsKt.toList(CollectionsKt.distinct(HostResolver.failedHosts));
                    LinkedHashMap hostHistory = HostResolver.hostHistory;
                    // The history map is rebuilt with each value copied to a List; the
                    // LinkedHashMap keeps the original key order, and mapCapacity sizes it to
                    // avoid rehashing.
                    int capacity = MapsKt.mapCapacity(hostHistory.size());
                    LinkedHashMap history = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) hostHistory.entrySet()) {
                        history.put(entry.getKey(), CollectionsKt.toList((Iterable) entry.getValue()));
                    }
                    HostConfig hostEntry = HostResolver.config;
                    // With no host config loaded, both the current-host entry and the vendor entry
                    // stay null and are passed to DomainDiagnostics as null.
                    HostConfig.Apex withSuffix = hostEntry != null ? HostConfigUtils.forHost(hostEntry, HostResolver.currentHost) : null;
                    HostConfig hostEntry2 = HostResolver.config;
                    if (hostEntry2 != null) {
                        vendorEntry = HostConfigUtils.forHost(hostEntry2, "sdkvendor.example");
                        value = vendorEntry;
                    }
                    List recentLogs = CollectionsKt.toList(LogBuffer.recentEntries);
                    DomainDiagnostics domainDiagnostics = new DomainDiagnostics(useRemote, customHost, currentHost, fallbackHost, toList, toList2, history, withSuffix, vendorEntry, recentLogs);
                    return json.encodeToString((KSerializer) DomainDiagnostics.Companion.serializer(), domainDiagnostics);
                }
            case 24:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    SdkConfiguration sdkConfiguration = UserSession.defaultConfiguration;
                    Json json = Json.Default;
                    String ucid = sdkConfiguration.ucid;
                    String localEndpoint = sdkConfiguration.localEndpointV2;
                    String localApiEndpoint = sdkConfiguration.localApiEndpointV2;
                    String sessionId = SuspendOwnerAlt.getSessionId();
                    // Session info combines ucid, the two V2 local endpoints and the current
                    // session id; JSON encoding is left to NetvueHttpConfig.toJson.
                    NetvueHttpConfig sessionInfo = new NetvueHttpConfig(ucid, localEndpoint, localApiEndpoint, sessionId);
                    return sessionInfo.toJson();
                }
            case 25:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    String encoded;
                    // Any exception while gathering or encoding the device info is turned into its
                    // stack trace text, so the caller gets a string in both cases.
                    try {
                        Json json = Json.Default;
                        boolean enabled = FeatureFlags.enabled;
                        Map deviceInfo = ResourceCompatUtils.getDeviceInfo();
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // Values use the nullable string serializer, so null map values become
                        // JSON null.
                        KSerializer valueSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                        encoded = json.encodeToString(new LinkedHashMapSerializer(stringSerializer, valueSerializer), deviceInfo);
                    } catch (Exception e) {
                        encoded = ExceptionsKt.stackTraceToString(e);
                    }
                    return encoded;
                }
            case 26:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    Json json = Json.Default;
                    List cases = BridgeErrorCatalog.cases;
                    // The catalog list is encoded element by element through the case serializer
                    // wrapped in a list serializer.
                    KSerializer serializer = BridgeErrorCaseSerializer.INSTANCE;
                    return json.encodeToString(new ArrayListSerializer(serializer), cases);
                }
            case 27:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    // Returns the stored user credential as JSON, or null when none is stored;
                    // exceptions from the lookup are not caught here, unlike in the default body.
                    SignResult credential = ((CredentialStore) AuthManagerAccessKt.getAuthManager(AppServices.INSTANCE).getCredentialStore()).loadUserCredential();
                    if (credential != null) {
                        Json json = Json.Default;
                        value = json.encodeToString((KSerializer) SignResult.Companion.serializer(), credential);
                    }
                    return value;
                }
            case 28:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    AuthManagerAccessKt.getAuthManager(AppServices.INSTANCE).getClass();
                    // Only the last stored identity is checked; a null identity, or a null or
                    // empty code, gives false without reading the clock.
                    ChannelIdentity identity = ChannelIdentity.last;
                    // valid only with a non-empty token that has not expired yet
                    if (identity != null) {
                        String token = identity.code;
                        // Example: with expiresAt 1000, AppWallClock.now returning 999 keeps flag
                        // true, while 1000 or later sets it false because the test is
                        // greater-or-equal.
                        if (token != null && token.length() != 0) {
                            ReentrantLock lock = AppWallClock.lock;
                            if (AppWallClock.now(true) >= identity.expiresAt) {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                    return flag;
                }
            default:
                {
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ByteUtilsKt.throwIfFailure(obj);
                    try {
                        // A stored credential gives true through flag, which is still at its
                        // initial true; no credential, or any Throwable during the lookup, leaves
                        // false.
                        hasCredential = ((CredentialStore) AuthManagerAccessKt.getAuthManager(AppServices.INSTANCE).getCredentialStore()).loadUserCredential() == null ? false : flag;
                    } catch (Throwable e) {}
                    return hasCredential;
                }
        }
    }
}
