/*
 * Wraps Android Log.e for errors, with or without a throwable; each tag first passes through
 * prefixedTag, which joins "cn_" to it via StringFormat.concat.
 */
package unnamed;

import android.util.Log;

public abstract class LogUtil {

    public static final RequestContext REQUEST_CONTEXT = new RequestContext(7);

    public static void error(String s, String s1)
    {
        Log.e(prefixedTag(s), s1);
    }

    public static void error(String s, String s1, Throwable throwable)
    {
        Log.e(prefixedTag(s), s1, throwable);
    }

    public static String prefixedTag(String s)
    {
        return StringFormat.concat("cn_", s);
    }
}
