/*
 * Static helpers shared by callers across the app; none of them holds state. The log writers send
 * messages to android.util.Log, the opensdk Log, BillingLogger or AppHelper, and several use the
 * Kotlin simple name of a class as the tag. The rest build strings in fixed argument orders, set
 * up Ktor request builders and statements, copy maps, check arguments, and compute an MD5 hex
 * digest.
 */
package unnamed;

import io.ktor.client.statement.HttpStatement;

import kotlin.reflect.KType;
import io.ktor.http.HttpMethod;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.HttpClient;

public abstract class LogUtils implements FutureResolver {

    /**
     * Logs the message under tag (the app's tag when null) at the android.util.Log priority, followed by
     * the error's stack trace when one is given.
     */
    public static void log(int priority, Throwable error, Object message, String tag) {
        // A null message becomes the text null instead of causing a failure.
        String text = String.valueOf(message);
        // A null tag falls back to App; when an error is given, its stack trace follows the text
        // after a newline.
        android.util.Log.println(priority, tag != null ? tag : "App",
                error != null ? text + '\n' + android.util.Log.getStackTraceString(error) : text);
    }

    /** Logs the message at info priority under the app's tag. */
    public static void infoMessage(Object message) {
        log(android.util.Log.INFO, null, message, null);
    }

    public static void logException(Exception e,
                                    StringBuilder mStringBuilder,
                                    String mCMDName) {
        // Appends to the caller's builder, so earlier text stays and the builder still holds the
        // message afterward; the whole builder is logged at error level under mCMDName.
        mStringBuilder.append(e.getMessage());
        Log.e(mCMDName, mStringBuilder.toString());

    }

    public static void logBoolean(String message, boolean value, BillingLogger logger) {
        // For example, ("enabled=", true) logs enabled=true.
        String log = new StringBuilder(message).append(value).toString();
        BillingLogger.log(logger, log);

    }

    /**
     * Appends prefix, j and then str to the caller's builder; nothing is returned.
     */
    public static void appendLong(StringBuilder stringBuilder, String prefix, long j, String str) {
        stringBuilder.append(prefix);
        stringBuilder.append(j);
        stringBuilder.append(str);
    }

    /**
     * Returns prime * (i + list.hashCode()), because i is overwritten only after the sum is taken;
     * for example, i 1, prime 31 and list hash 10 give 341, and the result wraps on overflow.
     */
    public static int hashListCode(int i, int prime, List list) {
        int hashCode = i + list.hashCode();
        i = prime;
        return i * hashCode;

    }

    public static HttpRequestBuilder createSubmitter(String url, String callbacksKey) {
        // Returns a fresh builder after RequestUtil.set has applied url and callbacksKey to it.
        HttpRequestBuilder builder = new HttpRequestBuilder();
        RequestUtil.set(builder, url, callbacksKey);
        return builder;
    }

    /**
     * Sets the method on httpRequestBuilder, then wraps requestBuilder and httpClient in a new
     * HttpStatement; the two builder arguments are used separately.
     */
    public static HttpStatement attachPair(HttpRequestBuilder httpRequestBuilder, HttpMethod coroutineStart, HttpRequestBuilder requestBuilder, HttpClient httpClient) {
        httpRequestBuilder.setMethod(coroutineStart);
        return new HttpStatement(requestBuilder, httpClient);

    }

    public static Object getFromEnd(int i,
                                    ArrayList arrayList) {

        int index = arrayList.size();
        // i counts from the end, with 1 being the last element; for example, size 5 and i 2 read
        // index 3, while i 0 or i above the size throws IndexOutOfBoundsException.
        return arrayList.get(index - i);
    }

    /**
     * The order is stringBuilder, i, stringBuilder1, stringBuilder6, stringBuilder2; for example,
     * (3, "w=", 4, " h=", "") gives w=3 h=4.
     */
    public static String buildString5(int i, String stringBuilder, int stringBuilder6, String stringBuilder1, String stringBuilder2) {
        String s = stringBuilder + i + stringBuilder1 + stringBuilder6 + stringBuilder2;
        return s;
    }

    public static String buildString3(int i, String stringBuilder, String stringBuilder1) {
        String s = stringBuilder + i + stringBuilder1;
        return s;
    }

    /**
     * Returns the whole text of the builder, not only the part just appended.
     */
    public static String appendIntString(int i, String str, StringBuilder stringBuilder) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();

    }

    /**
     * io comes before f: ("x", 1, 2, ",") gives x1,2.
     */
    public static String buildStringIntInt(String string, int t, int f, String io) {
        String s = string + t + io + f;
        return s;

    }

    public static String buildString4(String string, String string2, String mBuilder, String g) {
        // A null piece becomes the text null.
        String s = string + string2 + mBuilder + g;
        return s;
    }

    public static String buildString5Strings(String string, String string2, String mBuilder, String error, String req) {
        String s = string + string2 + mBuilder + error + req;
        return s;
    }

    /**
     * Appends string and then the char, and returns all the text in the builder.
     */
    public static String appendChar(StringBuilder mContext, String string, char prefix) {
        mContext.append(string);
        mContext.append(prefix);

        return mContext.toString();
    }

    /**
     * The order is prefix, createTime, suffix, index, target.
     */
    public static StringBuilder newBuilderIntInt(int createTime, String prefix, int index, String suffix, String target) {
        StringBuilder builder = new StringBuilder(prefix).append(createTime).append(suffix).append(index).append(target);
        return builder;
    }

    /**
     * The order is mId, type, mObjectId, index, msgType.
     */
    public static StringBuilder newBuilderMixed(int index, String mId, String type, String mObjectId, String msgType) {
        StringBuilder builder = new StringBuilder(mId).append(type).append(mObjectId).append(index).append(msgType);
        return builder;
    }

    /**
     * The order is string, connectionTimeoutMs, string2.
     */
    public static StringBuilder newBuilderLong(long connectionTimeoutMs, String string, String string2) {
        StringBuilder builder = new StringBuilder(string).append(connectionTimeoutMs).append(string2);
        return builder;
    }

    public static StringBuilder newBuilder3(String type, String mObjectId, String msgType) {
        StringBuilder builder = new StringBuilder(type).append(mObjectId).append(msgType);
        return builder;
    }

    public static StringBuilder newBuilder5(String type, String mObjectId, String msgType,String mId, String seen_timestamp) {
        StringBuilder builder = new StringBuilder(type).append(mObjectId).append(msgType).append(mId).append(seen_timestamp);
        return builder;
    }

    /**
     * Returns a new mutable HashMap holding the single pair.
     */
    public static HashMap singletonMap(Class original, Converter target) {
        HashMap newMap = new HashMap();
        newMap.put(original, target);
        return newMap;

    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to hashMap do not show through the returned view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Checks the values in the order start, left, top, right, bottom.
     */
    public static void requireNonNegative5(int start, int left, int top, int right, int bottom) {
        ValueChecks.requireNonNegative(start);
        ValueChecks.requireNonNegative(left);
        ValueChecks.requireNonNegative(top);
        ValueChecks.requireNonNegative(right);
        ValueChecks.requireNonNegative(bottom);

    }
    public static void subscribeTo(KClass kClass, KType lifeCycle, HttpRequestBuilder expireTimeMs) {
        // Records kClass with lifeCycle as the expected body type of the request.
        expireTimeMs.setBodyType(new TypeInfo(kClass, lifeCycle));
    }

    public static void logErrorFor(ContextProvider c, String m, Exception e, int k) {
        // Tags the error with the simple name of the runtime class of c; k is passed through as
        // the first argument to AppHelper.
        AppHelper.errorMessage(k, e, m, Reflection.getOrCreateKotlinClass(c.getClass()).getSimpleName());
    }

    public static void requireNonNullAll(DeviceInfo info, Set set, Checked checked) {
            // Each getClass call throws NullPointerException on a null argument, checked in the
            // order info, set, checked.
            info.getClass();
            set.getClass();
            checked.getClass();
    }

    public static void logWithTag(Class c, AppHelper k, String m, int l) {
        // The tag is the Kotlin simple name of c.
        AppHelper.infoMessage(k, m, Reflection.getOrCreateKotlinClass(c).getSimpleName(), l);
    }

    public static void logInfoFor(Class c, String m, int l) {
        // Logs at verbose level, tagged with the Kotlin simple name of c.
        AppHelper.verboseMessage(l, m, Reflection.getOrCreateKotlinClass(c).getSimpleName());
    }

    public static void logThrowableFor(Class cObject, String m, Throwable th, int msgSessionId) {
        // Passes th through as the cause of the warning.
        AppHelper.warnMessage(m, msgSessionId, Reflection.getOrCreateKotlinClass(cObject).getSimpleName(), th);
    }

    public static void logExceptionFor(Class cObject, String deviceId, Exception e, int msgSessionId) {
        // The deviceId argument is logged as the message text.
        AppHelper.errorMessage(msgSessionId , e, deviceId, Reflection.getOrCreateKotlinClass(cObject).getSimpleName());
    }

    /** Builder holding the five parts in order; callers append more and finish it. */
    public static StringBuilder newBuilder(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Uses the same order as newBuilder, which it calls.
     */
    public static StringBuilder newBuilderStrings(String s1, String s2, String s3, String s4, String s5) {
        return newBuilder(s1, s2, s3, s4, s5);
    }

    public static StringBuilder builder(String s1, String s2, String s3, String s4, String s5) {
        return newBuilder(s1, s2, s3, s4, s5);
    }

    public static StringBuilder buildMessage(String s1, String s2, String s3, String s4, String s5) {
        return newBuilder(s1, s2, s3, s4, s5);
    }

    public static String buildString4Strings(String s1, String s2, String s3, String s4) {
        // Plain concatenation; null pieces become the text null.
        return s1 + s2 + s3 + s4;
    }

    /** prefix, first, separator, second; e.g. ("left: ", 3, 1, ", right: ") gives "left: 3, right: 1". */
    public static String joinInts(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** Same order as joinInts: prefix, first, separator, second. */
    public static String format(String prefix, int first, int second, String separator) {
        return joinInts(prefix, first, second, separator);
    }

    /** Order is prefix, first, middle, second, suffix. */
    public static StringBuilder concatTwoInts(int first, String prefix, int second, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** Appends i then suffix to the builder and returns its whole text. */
    public static String concatIntSuffix(int i, String suffix, StringBuilder builder) {
        return appendIntString(i, suffix, builder);
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of text. */
    public static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high nibble, then the low one; masking with 0xf drops sign extension,
                // so a byte of -1 gives ff.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen in practice.
            throw new IllegalStateException(e);
        }
    }

    /** Appends text and the closing char to the builder and returns its whole text. */
    public static String finishString(StringBuilder builder, String text, char end) {
        return appendChar(builder, text, end);
    }

}
