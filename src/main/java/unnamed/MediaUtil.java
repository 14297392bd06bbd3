package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Objects;

/**
 * The media player's shared helpers: device facts, time unit conversion (a time of
 * -9223372036854775807, "unset", passes through unchanged), content type inference, searching and
 * rounding.
 */
public final class MediaUtil {

    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int sdkLevel = SDK_INT;
    public static final int DEFAULT_TYPE = SDK_INT;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;
    public static final byte[] EMPTY_BYTE = new byte[0];
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE;
    public static final long[] EMPTY_LONG = new long[0];

    private static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** value in base 36, the key under which bundled fields are stored. */
    public static String intToStringMaxRadix(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    public static String fieldKey(int value) {
        return intToStringMaxRadix(value);
    }

    public static String toKey(int value) {
        return intToStringMaxRadix(value);
    }

    public static String initialize(int value) {
        return intToStringMaxRadix(value);
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long X(long timeMs) {
        return msToUs(timeMs);
    }

    public static long L(long timeMs) {
        return msToUs(timeMs);
    }

    public static long convertTime(long timeMs) {
        return msToUs(timeMs);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value * multiplier / divisor, rounded as mode says. */
    public static long divideRounded(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValueExact();
    }

    /**
     * Index of the last element below value (or equal to it when inclusive) in the sorted array,
     * or 0 when there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, found);
    }

    public static int b(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive);
    }

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(encoding).build();
    }

    /** A handler on the calling thread's looper, or on the main looper when it has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Whether the device is a television. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** 0 for DASH, 1 for SmoothStreaming, 2 for HLS, 3 for RTSP, 4 for anything else. */
    public static int inferContentType(Uri uri, String mimeType) {
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dash+xml":
                    return 0;
                case "application/vnd.ms-sstr+xml":
                    return 1;
                case "application/x-mpegURL":
                    return 2;
                case "application/x-rtsp":
                    return 3;
                default:
                    break;
            }
        }
        String scheme = uri.getScheme();
        if (scheme != null && ("rtsp".equalsIgnoreCase(scheme) || "rtspt".equalsIgnoreCase(scheme))) {
            return 3;
        }
        String path = uri.getLastPathSegment();
        if (path == null) {
            return 4;
        }
        String lower = path.toLowerCase(Locale.US);
        String fullPath = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".m3u8")) {
            return 2;
        }
        if (lower.endsWith(".ism") || lower.endsWith(".isml") || fullPath.endsWith(".ism/manifest") || fullPath.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    /** A readable name for a track type. */
    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
