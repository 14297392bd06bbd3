package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.internal._UtilCommonKt;
import kotlin.text.StringsKt;

public final class HttpUrl {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final String host;
    public final boolean isHttps;
    public final String password;
    public final List queryNamesAndValues;
    public final int port;
    public final String fragment;
    public final String scheme;
    public final String url;
    public final String username;

    public HttpUrl(String scheme, String username, String password, String host, int port, ArrayList pathSegments, ArrayList queryNamesAndValues, String fragment, String url) {
        scheme.getClass();
        host.getClass();
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.port = port;
        this.queryNamesAndValues = queryNamesAndValues;
        this.fragment = fragment;
        this.url = url;
        this.isHttps = scheme.equals("https");
    }

    public final String encodedPassword() {
        if (this.password.length() == 0) {
            return "";
        }
        int length = this.scheme.length() + 3;
        String str = this.url;
        int colon = StringsKt.indexOf(str, ':', length, false);
        return str.substring(colon + 1, StringsKt.indexOf(str, '@', 0, false));
    }

    public final String encodedPath() {
        int length = this.scheme.length() + 3;
        String str = this.url;
        int indexOf = StringsKt.indexOf(str, '/', length, false);
        return str.substring(indexOf, _UtilCommonKt.delimiterOffset(str, "", indexOf, str.length()));
    }

    public final ArrayList encodedPathSegments() {
        int length = this.scheme.length() + 3;
        String str = this.url;
        int indexOf = StringsKt.indexOf(str, '/', length, false);
        int delimiterOffset = _UtilCommonKt.delimiterOffset(str, "", indexOf, str.length());
        ArrayList arrayList = new ArrayList();
        for (int i = indexOf; i < delimiterOffset; i = _UtilCommonKt.delimiterOffset(str, '/', i + 1, delimiterOffset)) {
            arrayList.add(str.substring(i + 1, _UtilCommonKt.delimiterOffset(str, '/', i + 1, delimiterOffset)));
        }
        return arrayList;
    }

    public final String encodedQuery() {
        if (this.queryNamesAndValues == null) {
            return null;
        }
        String str = this.url;
        int queryStart = StringsKt.indexOf(str, '?', 0, false) + 1;
        return str.substring(queryStart, _UtilCommonKt.delimiterOffset(str, '#', queryStart, str.length()));
    }

    public final String encodedUsername() {
        if (this.username.length() == 0) {
            return "";
        }
        int length = this.scheme.length() + 3;
        String str = this.url;
        return str.substring(length, _UtilCommonKt.delimiterOffset(str, "", length, str.length()));
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url)) {
            return true;
        }
        return false;
    }

    public final String redact() {
        HttpUrlBuilder builder;
        try {
            builder = new HttpUrlBuilder();
            builder.parse(this, "");
        } catch (IllegalArgumentException ignored) {
            builder = null;
        }
        builder.getClass();
        builder.encodedUsername = UrlEncoding.canonicalize("", 0, 0, "", 251);
        builder.encodedPassword = UrlEncoding.canonicalize("", 0, 0, "", 251);
        return builder.build().url;
    }

    public final URI toUri() {
        String replaceAll;
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.scheme = this.scheme;
        builder.encodedUsername = encodedUsername();
        builder.encodedPassword = encodedPassword();
        builder.host = this.host;
        int i = this.port;
        String scheme = this.scheme;
        scheme.getClass();
        int defaultPort = scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1;
        if (i == defaultPort) {
            i = -1;
        }
        builder.port = i;
        ArrayList arrayList = builder.encodedPathSegments;
        arrayList.clear();
        arrayList.addAll(encodedPathSegments());
        String encodedQuery = encodedQuery();
        List list = null;
        if (encodedQuery != null) {
            list = UrlEncoding.toQueryNamesAndValues(UrlEncoding.canonicalize(encodedQuery, 0, 0, "", 211));
        }
        builder.encodedQueryNamesAndValues = list;
        String str = this.fragment;
        String str2 = null;
        if (str != null) {
            str2 = this.url.substring(StringsKt.indexOf(this.url, '#', 0, false) + 1);
        }
        builder.encodedFragment = str2;
        String str3 = builder.host;
        if (str3 != null) {
            replaceAll = Pattern.compile("").matcher(str3).replaceAll("");
        } else {
            replaceAll = null;
        }
        builder.host = replaceAll;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.set(i2, UrlEncoding.canonicalize((String) arrayList.get(i2), 0, 0, "", 227));
        }
        List list2 = builder.encodedQueryNamesAndValues;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                String str4 = (String) builder.encodedQueryNamesAndValues.get(i3);
                String d = null;
                if (str4 != null) {
                    d = UrlEncoding.canonicalize(str4, 0, 0, "\\^`{|}", 195);
                }
                builder.encodedQueryNamesAndValues.set(i3, d);
            }
        }
        String str5 = builder.encodedFragment;
        if (str5 != null) {
            str5 = UrlEncoding.canonicalize(str5, 0, 0, "", 163);
        }
        builder.encodedFragment = str5;
        String uriString = builder.toString();
        try {
            return new URI(uriString);
        } catch (URISyntaxException e) {
            try {
                // Retry without control and whitespace characters
                return URI.create(Pattern.compile("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]").matcher(uriString).replaceAll(""));
            } catch (Exception ignored) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
