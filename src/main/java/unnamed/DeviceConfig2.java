/*
 * Holds one device configuration decoded by kotlinx.serialization, with 46 reference-typed
 * properties of which clientId and flags must be present. Its constructor takes two presence
 * masks: bit n of seen0 covers property n for the first 32 properties, and bit n of seen1 covers
 * property 32 + n. An absent optional property is stored as null whatever argument was passed.
 * equals and hashCode both walk every property in declaration order, and toString renders the
 * object as JSON through the companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceConfig2 {
    /**
     * Supplies serializer(), which toString passes to Json.Default.
     */
    public static final DeviceConfig2Companion Companion = new DeviceConfig2Companion();

    /**
     * Required, bit 0 of seen0; hashCode calls its hashCode without a null guard.
     */
    public final String clientId;
    /**
     * Boxed, so an absent value is held as null, distinct from a decoded zero.
     */
    public final Integer timeout;
    /**
     * credentials, policy and settings are nested objects; equals and hashCode defer to their own
     * equals and hashCode.
     */
    public final DeviceModelInfo credentials;
    public final String endpoint;
    public final Integer retryCount;
    public final SdcardInfo policy;
    public final String region;
    /**
     * Required together with clientId: bit 7 of seen0, value 128, which with bit 0 makes up the
     * 129 in the presence check.
     */
    public final Integer flags;
    public final Integer maxSize;
    public final String host;
    public final Integer keepAlive;
    public final String username;
    public final String password;
    public final String token;
    public final Integer level;
    public final SdCardInfo settings;
    public final Integer mode;
    public final String scheme;
    public final Integer version;
    public final Long timestamp;
    public final Integer priority;
    public final String label;
    public final String path;
    public final String query;
    public final Integer count;
    public final String title;
    public final String subject;
    public final String issuer;
    public final String audience;
    public final String scope;
    public final String nonce;
    public final String signature;
    public final String algorithm;
    public final String encoding;
    public final Integer ttl;
    public final Integer limit;
    /**
     * enabled and verbose are bits 4 and 5 of seen1, so their presence is tested against 0x10 and
     * 0x20.
     */
    public final Boolean enabled;
    public final Boolean verbose;
    public final String comment;
    public final Integer weight;
    public final String locale;
    public final String zone;
    public final String alias;
    public final Integer rank;
    public final Integer offset;
    /**
     * Last property: bit 13 of seen1 (0x2000), property number 45 counting from 0.
     */
    public final Integer index;

    // seen0 and seen1 are bit masks of the fields present in the decoded input
    public DeviceConfig2(int seen0, int seen1, String clientId, Integer timeout, DeviceModelInfo credentials, String endpoint, Integer retryCount, SdcardInfo policy, String region, Integer flags, Integer maxSize, String host, Integer keepAlive, String username, String password, String token, Integer level, SdCardInfo settings, Integer mode, String scheme, Integer version, Long timestamp, Integer priority, String label, String path, String query, Integer count, String title, String subject, String issuer, String audience, String scope, String nonce, String signature, String algorithm, String encoding, Integer ttl, Integer limit, Boolean enabled, Boolean verbose, String comment, Integer weight, String locale, String zone, String alias, Integer rank, Integer offset, Integer index) {
        // clientId and flags are required
        if (129 != (seen0 & 0x81)) {
            // Masking with 0x81 keeps only the two required bits. Example: seen0 = 0x83 gives 0x81
            // and passes; seen0 = 0x03 gives 0x01, not 129, so the helper reports the missing
            // field against the expected masks {129, 0}, where the 0 means no seen1 property is
            // required.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{129, 0}, A4xRawDeviceNodeSerializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException, so execution does not continue past it.
            throw null;
        }
        // No bit test here, since the check above already proved bit 0 is set.
        this.clientId = clientId;
        // Each optional property follows this pattern: a clear bit stores null even when a
        // non-null argument was passed. Example: with seen0 = 0x81 the timeout argument is
        // ignored; with 0x83, bit 1 (value 2) is set and it is kept.
        if ((seen0 & 2) == 0) {
            this.timeout = null;
        } else {
            this.timeout = timeout;
        }
        if ((seen0 & 4) == 0) {
            this.credentials = null;
        } else {
            this.credentials = credentials;
        }
        if ((seen0 & 8) == 0) {
            this.endpoint = null;
        } else {
            this.endpoint = endpoint;
        }
        if ((seen0 & 16) == 0) {
            this.retryCount = null;
        } else {
            this.retryCount = retryCount;
        }
        if ((seen0 & 32) == 0) {
            this.policy = null;
        } else {
            this.policy = policy;
        }
        if ((seen0 & 64) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
        // Like clientId, flags skips the test because bit 7 was checked above.
        this.flags = flags;
        // From here each mask doubles per property: maxSize is bit 8 (256), host bit 9 (512), and
        // so on up to nonce at bit 30.
        if ((seen0 & 256) == 0) {
            this.maxSize = null;
        } else {
            this.maxSize = maxSize;
        }
        if ((seen0 & 512) == 0) {
            this.host = null;
        } else {
            this.host = host;
        }
        if ((seen0 & 1024) == 0) {
            this.keepAlive = null;
        } else {
            this.keepAlive = keepAlive;
        }
        if ((seen0 & 2048) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen0 & 4096) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seen0 & 8192) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen0 & 16384) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((seen0 & 32768) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
        if ((seen0 & 65536) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seen0 & 131072) == 0) {
            this.scheme = null;
        } else {
            this.scheme = scheme;
        }
        if ((seen0 & 262144) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        // timestamp is bit 19 (524288) and is the only Long property.
        if ((seen0 & 524288) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen0 & 1048576) == 0) {
            this.priority = null;
        } else {
            this.priority = priority;
        }
        if ((seen0 & 2097152) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen0 & 4194304) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seen0 & 8388608) == 0) {
            this.query = null;
        } else {
            this.query = query;
        }
        if ((seen0 & 16777216) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        if ((seen0 & 33554432) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 67108864) == 0) {
            this.subject = null;
        } else {
            this.subject = subject;
        }
        if ((seen0 & 134217728) == 0) {
            this.issuer = null;
        } else {
            this.issuer = issuer;
        }
        if ((seen0 & 268435456) == 0) {
            this.audience = null;
        } else {
            this.audience = audience;
        }
        if ((seen0 & 536870912) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seen0 & 1073741824) == 0) {
            this.nonce = null;
        } else {
            this.nonce = nonce;
        }
        // Bit 31 is the sign bit, so the mask is a negative int, but the AND still isolates just
        // that bit; a set bit gives a nonzero result and signature is kept.
        if ((seen0 & 0x80000000) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
        // seen1 continues the numbering: bit n here stands for property 32 + n, so algorithm,
        // property 32, uses bit 0.
        if ((seen1 & 0x1) == 0) {
            this.algorithm = null;
        } else {
            this.algorithm = algorithm;
        }
        if ((seen1 & 0x2) == 0) {
            this.encoding = null;
        } else {
            this.encoding = encoding;
        }
        if ((seen1 & 0x4) == 0) {
            this.ttl = null;
        } else {
            this.ttl = ttl;
        }
        if ((seen1 & 0x8) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen1 & 0x10) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
        if ((seen1 & 0x20) == 0) {
            this.verbose = null;
        } else {
            this.verbose = verbose;
        }
        if ((seen1 & 0x40) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seen1 & 0x80) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((seen1 & 0x100) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seen1 & 0x200) == 0) {
            this.zone = null;
        } else {
            this.zone = zone;
        }
        if ((seen1 & 0x400) == 0) {
            this.alias = null;
        } else {
            this.alias = alias;
        }
        if ((seen1 & 0x800) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((seen1 & 0x1000) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        // index is property 45, bit 13 of seen1; bits 14 and above of seen1 are never read.
        if ((seen1 & 0x2000) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
    }

    /**
     * Compares all 46 properties with the null-safe Intrinsics.areEqual, so two nulls match and an
     * absent property in one object equals an absent one in the other; the first difference
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only DeviceConfig2 itself, which keeps equality
        // symmetric.
        if (!(other instanceof DeviceConfig2)) return false;
        DeviceConfig2 that = (DeviceConfig2) other;
        if (!Intrinsics.areEqual(clientId, that.clientId)) return false;
        if (!Intrinsics.areEqual(timeout, that.timeout)) return false;
        if (!Intrinsics.areEqual(credentials, that.credentials)) return false;
        if (!Intrinsics.areEqual(endpoint, that.endpoint)) return false;
        if (!Intrinsics.areEqual(retryCount, that.retryCount)) return false;
        if (!Intrinsics.areEqual(policy, that.policy)) return false;
        if (!Intrinsics.areEqual(region, that.region)) return false;
        if (!Intrinsics.areEqual(flags, that.flags)) return false;
        if (!Intrinsics.areEqual(maxSize, that.maxSize)) return false;
        if (!Intrinsics.areEqual(host, that.host)) return false;
        if (!Intrinsics.areEqual(keepAlive, that.keepAlive)) return false;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        if (!Intrinsics.areEqual(token, that.token)) return false;
        if (!Intrinsics.areEqual(level, that.level)) return false;
        if (!Intrinsics.areEqual(settings, that.settings)) return false;
        if (!Intrinsics.areEqual(mode, that.mode)) return false;
        if (!Intrinsics.areEqual(scheme, that.scheme)) return false;
        if (!Intrinsics.areEqual(version, that.version)) return false;
        if (!Intrinsics.areEqual(timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(priority, that.priority)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(path, that.path)) return false;
        if (!Intrinsics.areEqual(query, that.query)) return false;
        if (!Intrinsics.areEqual(count, that.count)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subject, that.subject)) return false;
        if (!Intrinsics.areEqual(issuer, that.issuer)) return false;
        if (!Intrinsics.areEqual(audience, that.audience)) return false;
        if (!Intrinsics.areEqual(scope, that.scope)) return false;
        if (!Intrinsics.areEqual(nonce, that.nonce)) return false;
        if (!Intrinsics.areEqual(signature, that.signature)) return false;
        if (!Intrinsics.areEqual(algorithm, that.algorithm)) return false;
        if (!Intrinsics.areEqual(encoding, that.encoding)) return false;
        if (!Intrinsics.areEqual(ttl, that.ttl)) return false;
        if (!Intrinsics.areEqual(limit, that.limit)) return false;
        if (!Intrinsics.areEqual(enabled, that.enabled)) return false;
        if (!Intrinsics.areEqual(verbose, that.verbose)) return false;
        if (!Intrinsics.areEqual(comment, that.comment)) return false;
        if (!Intrinsics.areEqual(weight, that.weight)) return false;
        if (!Intrinsics.areEqual(locale, that.locale)) return false;
        if (!Intrinsics.areEqual(zone, that.zone)) return false;
        if (!Intrinsics.areEqual(alias, that.alias)) return false;
        if (!Intrinsics.areEqual(rank, that.rank)) return false;
        if (!Intrinsics.areEqual(offset, that.offset)) return false;
        if (!Intrinsics.areEqual(index, that.index)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from clientId's hash, then for each later property multiplies by 31 and adds its
        // hash, or 0 for null, in the same order equals compares them. Example: a clientId hash of
        // 5 and a null timeout give 31 * 5 + 0 = 155 before credentials is added; int overflow
        // simply wraps.
        int result = clientId.hashCode();
        result = 31 * result + (timeout == null ? 0 : timeout.hashCode());
        result = 31 * result + (credentials == null ? 0 : credentials.hashCode());
        result = 31 * result + (endpoint == null ? 0 : endpoint.hashCode());
        result = 31 * result + (retryCount == null ? 0 : retryCount.hashCode());
        result = 31 * result + (policy == null ? 0 : policy.hashCode());
        result = 31 * result + (region == null ? 0 : region.hashCode());
        result = 31 * result + (flags == null ? 0 : flags.hashCode());
        result = 31 * result + (maxSize == null ? 0 : maxSize.hashCode());
        result = 31 * result + (host == null ? 0 : host.hashCode());
        result = 31 * result + (keepAlive == null ? 0 : keepAlive.hashCode());
        result = 31 * result + (username == null ? 0 : username.hashCode());
        result = 31 * result + (password == null ? 0 : password.hashCode());
        result = 31 * result + (token == null ? 0 : token.hashCode());
        result = 31 * result + (level == null ? 0 : level.hashCode());
        result = 31 * result + (settings == null ? 0 : settings.hashCode());
        result = 31 * result + (mode == null ? 0 : mode.hashCode());
        result = 31 * result + (scheme == null ? 0 : scheme.hashCode());
        result = 31 * result + (version == null ? 0 : version.hashCode());
        result = 31 * result + (timestamp == null ? 0 : timestamp.hashCode());
        result = 31 * result + (priority == null ? 0 : priority.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + (query == null ? 0 : query.hashCode());
        result = 31 * result + (count == null ? 0 : count.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (subject == null ? 0 : subject.hashCode());
        result = 31 * result + (issuer == null ? 0 : issuer.hashCode());
        result = 31 * result + (audience == null ? 0 : audience.hashCode());
        result = 31 * result + (scope == null ? 0 : scope.hashCode());
        result = 31 * result + (nonce == null ? 0 : nonce.hashCode());
        result = 31 * result + (signature == null ? 0 : signature.hashCode());
        result = 31 * result + (algorithm == null ? 0 : algorithm.hashCode());
        result = 31 * result + (encoding == null ? 0 : encoding.hashCode());
        result = 31 * result + (ttl == null ? 0 : ttl.hashCode());
        result = 31 * result + (limit == null ? 0 : limit.hashCode());
        result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
        result = 31 * result + (verbose == null ? 0 : verbose.hashCode());
        result = 31 * result + (comment == null ? 0 : comment.hashCode());
        result = 31 * result + (weight == null ? 0 : weight.hashCode());
        result = 31 * result + (locale == null ? 0 : locale.hashCode());
        result = 31 * result + (zone == null ? 0 : zone.hashCode());
        result = 31 * result + (alias == null ? 0 : alias.hashCode());
        result = 31 * result + (rank == null ? 0 : rank.hashCode());
        result = 31 * result + (offset == null ? 0 : offset.hashCode());
        result = 31 * result + (index == null ? 0 : index.hashCode());
        // Objects that equals treats as equal get the same hash, since both methods cover the same
        // 46 properties.
        return result;
    }

    @Override
    public String toString() {
        // The text is the object's JSON encoding from Json.Default and the companion's serializer,
        // not a list of field values.
        return Json.Default.encodeToString((SerializationStrategy) Companion.serializer(), this);
    }
}
