/*
 * Holds three helpers: one loads a ColorStateList through a cache, one builds a map describing the
 * device build, and one loads a drawable. loadColorStateList first looks in ColorStateListCache
 * under the cache's shared lock, keyed by resources and theme and then by resource id. On a miss
 * it inflates the resource's XML itself and caches the result. If it cannot inflate the resource,
 * it falls back to Resources.getColorStateList. getDeviceInfo returns Build fields as strings
 * together with an emulator check.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Pair;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ResourceCompatUtils {
    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The cache has two levels: a WeakHashMap from this resources-and-theme key to a
        // SparseArray of entries indexed by resource id.
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        Object lock = ColorStateListCache.lock;
        ColorStateList cached = null;
        synchronized (lock) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.cache.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) sparseArray.get(resId);
                if (entry != null) {
                    // An entry is stale when the configuration has changed since it was stored or
                    // when the theme hash differs, with a null theme counting as hash 0. A stale
                    // entry is removed, so the lookup falls through to inflation.
                    if (!entry.configuration.equals(resources.getConfiguration()) || ((theme == null && entry.themeHash != 0) || (theme != null && entry.themeHash != theme.hashCode()))) {
                        sparseArray.remove(resId);
                    } else {
                        cached = entry.value;
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // A TypedValue kept per thread is reused, so calls on different threads never share one.
        ThreadLocal threadLocal = ColorStateListCache.typedValue;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        ColorStateList inflated = null;
        // plain color values are left to the framework
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                inflated = ColorStateList.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (inflated != null) {
            // The lock is taken again only to store the result, and the inflation itself runs
            // outside it.
            synchronized (lock) {
                WeakHashMap cache = ColorStateListCache.cache;
                SparseArray sparseArray2 = (SparseArray) cache.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    cache.put(key, sparseArray2);
                }
                // The entry records the configuration and theme it was built for, and the
                // staleness check above compares them on the next lookup.
                sparseArray2.append(resId, new ColorStateListCacheEntry(inflated, key.resources.getConfiguration(), theme));
            }
            return inflated;
        }
        return resources.getColorStateList(resId, theme);
    }

    public static final Map getDeviceInfo() {
        boolean enabled = FeatureFlags.enabled;
        Pair board = new Pair("board", Build.BOARD);
        Pair bootloader = new Pair("bootloader", Build.BOOTLOADER);
        Pair brand = new Pair("brand", Build.BRAND);
        Pair device = new Pair("device", Build.DEVICE);
        Pair display = new Pair("display", Build.DISPLAY);
        Pair fingerprint = new Pair("fingerprint", Build.FINGERPRINT);
        Pair hardware = new Pair("hardware", Build.HARDWARE);
        Pair host = new Pair("host", Build.HOST);
        Pair id = new Pair("id", Build.ID);
        Pair manufacturer = new Pair("manufacturer", Build.MANUFACTURER);
        Pair model = new Pair("model", Build.MODEL);
        String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
        // The ABI arrays are copied into lists and turned into strings in the form [a, b], since
        // every value in the returned map is a string.
        Pair supported64BitAbis = new Pair("supported64BitAbis", CollectionsKt.listOf(Arrays.copyOf(abis64, abis64.length)).toString());
        String[] abis = Build.SUPPORTED_ABIS;
        Pair supportedAbis = new Pair("supportedAbis", CollectionsKt.listOf(Arrays.copyOf(abis, abis.length)).toString());
        Pair tags = new Pair("tags", Build.TAGS);
        Pair buildType = new Pair("type", Build.TYPE);
        // The device counts as not physical if any emulator marker matches. The markers are a
        // generic brand together with a generic device, a fingerprint starting with generic or
        // unknown, or known substrings in hardware, model, manufacturer or product. Matching is
        // case-sensitive.
        boolean isPhysical = true;
        String fingerprintValue = Build.FINGERPRINT;
        if ((StringsKt.startsWith(Build.BRAND, "generic", false) && StringsKt.startsWith(Build.DEVICE, "generic", false)) || StringsKt.startsWith(fingerprintValue, "generic", false) || StringsKt.startsWith(fingerprintValue, "unknown", false) || StringsKt.contains(Build.HARDWARE, "goldfish", false) || StringsKt.contains(Build.HARDWARE, "ranchu", false) || StringsKt.contains(Build.MODEL, "google_sdk", false) || StringsKt.contains(Build.MODEL, "Emulator", false) || StringsKt.contains(Build.MODEL, "Android SDK built for x86", false) || StringsKt.contains(Build.MANUFACTURER, "Genymotion", false) || StringsKt.contains(Build.PRODUCT, "sdk", false) || StringsKt.contains(Build.PRODUCT, "vbox86p", false) || StringsKt.contains(Build.PRODUCT, "emulator", false) || StringsKt.contains(Build.PRODUCT, "simulator", false)) {
            isPhysical = false;
        }
        // The version details go into a nested map, which is stored under version as its toString
        // text.
        return MapsKt.mapOf(new Pair[]{board, bootloader, brand, device, display, fingerprint, hardware, host, id, manufacturer, model, supported64BitAbis, supportedAbis, tags, buildType, new Pair("isPhysicalDevice", String.valueOf(isPhysical)), new Pair("version", MapsKt.mapOf(new Pair[]{new Pair("baseOS", Build.VERSION.BASE_OS), new Pair("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT), new Pair("securityPatch", Build.VERSION.SECURITY_PATCH), new Pair("codename", Build.VERSION.CODENAME), new Pair("incremental", Build.VERSION.INCREMENTAL), new Pair("release", Build.VERSION.RELEASE), new Pair("sdkInt", Build.VERSION.SDK_INT)}).toString())});
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
