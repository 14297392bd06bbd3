package unnamed;

import java.util.Iterator;

import okhttp3.internal._UtilCommonKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class DescriptorUtilsKt {
    /**
     * Returns a new lw7 only when str is not blank and no KSerializer among mw7.a's values has a
     * descriptor whose a() equals str. A clash goes to Failures.fail with a message naming the
     * conflicting serializer's class.
     */
    public static final lw7 createUniqueDescriptor(String str, hw7 kind) {
        if (StringsKt.isBlank(str)) {
            Failures.fail("Blank serial names are prohibited");
            return null;
        }
        // The scan is linear over every value, one comparison per entry, and lw7 is built only
        // after the iterator is exhausted without a match.
        Iterator iterator = mw7.a.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return new lw7(str, kind);
            }
            KSerializer serializer = (KSerializer) iterator.next();
            // String.equals is exact and case-sensitive, so a name that differs from an existing
            // one only in letter case is accepted.
            if (str.equals(serializer.getDescriptor().a())) {
                Failures.fail(t19.c(Strings.builderOf("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ", str, " there already exists ").append(Reflection.getOrCreateKotlinClass(serializer.getClass()).getSimpleName()).append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").toString()));
                return null;
            }
        }
    }

    /**
     * builderAction runs before builder.c's size is read, so anything the action adds to the
     * builder is reflected in the wi8. The element descriptor array is turned into a List in array
     * order.
     */
    public static final wi8 createDescriptorWithBuilder(String str, SerialDescriptor[] elementDescriptors, Function1 builderAction) {
        if (StringsKt.isBlank(str)) {
            Failures.fail("Blank serial names are prohibited");
            return null;
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(str);
        builderAction.invoke(builder);
        return new wi8(str, StructureKind.CLASS.INSTANCE, builder.c.size(), ArraysKt.toList(elementDescriptors), builder);
    }

    /**
     * Same steps as createDescriptorWithBuilder but with no builder action, so builder.c's size
     * comes from a builder nothing has modified.
     */
    public static wi8 createDescriptor(String str, SerialDescriptor[] elementDescriptors) {
        if (StringsKt.isBlank(str)) {
            Failures.fail("Blank serial names are prohibited");
            return null;
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(str);
        return new wi8(str, StructureKind.CLASS.INSTANCE, builder.c.size(), ArraysKt.toList(elementDescriptors), builder);
    }

    /**
     * For any kind other than StructureKind.CLASS this builds exactly like
     * createDescriptorWithBuilder but keeps the caller's kind. CLASS is sent to Failures.fail,
     * which points callers to the class-specific builder.
     */
    public static final wi8 createKindDescriptorWithBuilder(String str, bdb kind, SerialDescriptor[] elementDescriptors, Function1 builderAction) {
        if (StringsKt.isBlank(str)) {
            Failures.fail("Blank serial names are prohibited");
            return null;
        } else if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(str);
            builderAction.invoke(builder);
            return new wi8(str, kind, builder.c.size(), ArraysKt.toList(elementDescriptors), builder);
        } else {
            Failures.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
    }

    /**
     * Builder-free counterpart of createKindDescriptorWithBuilder, with the same checks in the
     * same order: a blank name is reported even when kind is also CLASS.
     */
    public static wi8 createKindDescriptor(String str, bdb kind, SerialDescriptor[] elementDescriptors) {
        if (StringsKt.isBlank(str)) {
            Failures.fail("Blank serial names are prohibited");
            return null;
        } else if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(str);
            return new wi8(str, kind, builder.c.size(), ArraysKt.toList(elementDescriptors), builder);
        } else {
            Failures.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
    }

    public static pe1 parseCacheControl(a45 headers) {
        int size = headers.size();
        // The raw header value is only kept when a single Cache-Control header and no Pragma header is present
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks a duration directive that was absent, or whose parameter toNonNegativeInt could
        // not turn into a value and so fell back to -1.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.b(i);
            String value = headers.d(i);
            if (StringsKt.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // A second Cache-Control header keeps the first header's text but marks it as
                    // no longer the whole story.
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringsKt.equals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Each pass consumes one directive and, if present, its parameter, leaving pos at the
            // next unread character.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Scans to the first '=', ',' or ';', or to the end of the value; that point ends
                // the directive name.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringsKt.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' reaches this branch, so a parameter follows; a ',' or ';' or the end of
                // the value means a bare directive.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    int parameterStart = _UtilCommonKt.indexOfNonWhitespace(value, tokenEnd);
                    // Unquoted parameters run to the next ',' or ';'; quoted ones run to the next
                    // double quote and can therefore contain commas.
                    if (parameterStart >= value.length() || value.charAt(parameterStart) != '"') {
                        int length2 = value.length();
                        pos = parameterStart;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        // For max-age=60, no-cache the directive is max-age, the parameter is 60,
                        // and pos stops on the comma; the next pass reads an empty directive at
                        // that comma, which matches nothing, and then reads no-cache.
                        parameter = StringsKt.trim(value.substring(parameterStart, pos)).toString();
                    } else {
                        parameterStart++;
                        int closingQuote = StringsKt.indexOf(value, '"', parameterStart, false);
                        parameter = value.substring(parameterStart, closingQuote);
                        // pos lands just past the closing quote, usually on the following
                        // delimiter, which the next pass steps over as an empty directive.
                        pos = closingQuote + 1;
                    }
                } else {
                    // Skipping the delimiter moves pos to the next directive; at the end of the
                    // value pos goes one past the length and the outer loop stops.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Directive names are compared case-insensitively, and names not listed here are
                // ignored.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = _UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = _UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // Integer.MAX_VALUE is the fallback here, so a bare max-stale means any
                    // staleness is accepted, unlike the -1 fallback used for the other durations.
                    maxStaleSeconds = _UtilCommonKt.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = _UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // This is also null when no Cache-Control header appeared at all, not only when
        // canUseHeaderValue was cleared.
        String cacheControlHeader = canUseHeaderValue ? headerValue : null;
        return new pe1(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlHeader);
    }
}
