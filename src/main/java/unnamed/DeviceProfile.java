/*
 * Mutable kotlinx.serialization model with one required sessionId and twenty-six optional fields,
 * all of which default to null. Code may build it from a session id alone and then fill fields, or
 * the deserializer may build it through the bitmask constructor. toString gives the JSON encoding
 * of the object rather than a field dump.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceProfile {
    public static final SerialHolderOne Companion = new SerialHolderOne();
    /**
     * Holds one slot per property, 27 in total. Only index 17, items, has a lazily built
     * serializer; every other slot is null.
     */
    public static final Lazy[] lazySerializers = {
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(7)),
        null, null, null, null, null, null, null, null, null
    };
    /**
     * The only final field and the only one the decoder requires.
     */
    public final String sessionId;
    public Integer pageSize;
    public Integer pageNum;
    public Integer total;
    public Integer status;
    public Integer code;
    public Integer offset;
    public Integer limit;
    public Integer sort;
    public Integer order;
    public String keyword;
    public String filter;
    public Integer startTime;
    public Integer endTime;
    public Integer duration;
    public Integer level;
    public Integer type;
    public List items;
    public Integer flags;
    public Integer retryCount;
    public Integer timeout;
    public Integer version;
    public Integer priority;
    public Integer mode;
    public Integer count;
    public Integer size;
    public Integer extra;

    @Override
    public final String toString() {
        Json format = Json.Default;
        return format.encodeToString((KSerializer) Companion.serializer(), this);
    }

    /**
     * Leaves every optional field null. Callers set the public mutable fields afterwards.
     */
    public DeviceProfile(String sessionId) {
        this.sessionId = sessionId;
        this.pageSize = null;
        this.pageNum = null;
        this.total = null;
        this.status = null;
        this.code = null;
        this.offset = null;
        this.limit = null;
        this.sort = null;
        this.order = null;
        this.keyword = null;
        this.filter = null;
        this.startTime = null;
        this.endTime = null;
        this.duration = null;
        this.level = null;
        this.type = null;
        this.items = null;
        this.flags = null;
        this.retryCount = null;
        this.timeout = null;
        this.version = null;
        this.priority = null;
        this.mode = null;
        this.count = null;
        this.size = null;
        this.extra = null;
    }

    /**
     * Bit n of seen marks property n as present, from 0 sessionId through 26 extra. For example,
     * seen = 0x20003 sets bits 0, 1 and 17, so sessionId, pageSize and items are taken from the
     * arguments and all others become null.
     */
    public DeviceProfile(int seen, String sessionId, Integer pageSize, Integer pageNum, Integer total, Integer status, Integer code, Integer offset, Integer limit, Integer sort, Integer order, String keyword, String filter, Integer startTime, Integer endTime, Integer duration, Integer level, Integer type, List items, Integer flags, Integer retryCount, Integer timeout, Integer version, Integer priority, Integer mode, Integer count, Integer size, Integer extra) {
        // Only bit 0 is required. A missing sessionId is reported with the descriptor of
        // A4xDeviceConfigSerializer, and that library call throws.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, A4xDeviceConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        if ((seen & 2) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((seen & 4) == 0) {
            this.pageNum = null;
        } else {
            this.pageNum = pageNum;
        }
        if ((seen & 8) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 16) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 32) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 64) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 128) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen & 256) == 0) {
            this.sort = null;
        } else {
            this.sort = sort;
        }
        if ((seen & 512) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((seen & 1024) == 0) {
            this.keyword = null;
        } else {
            this.keyword = keyword;
        }
        if ((seen & 2048) == 0) {
            this.filter = null;
        } else {
            this.filter = filter;
        }
        if ((seen & 4096) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 8192) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((seen & 16384) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((32768 & seen) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((65536 & seen) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((131072 & seen) == 0) {
            // Bit 17 (131072) is items, the one field decoded with the lazy list serializer.
            this.items = null;
        } else {
            this.items = items;
        }
        if ((262144 & seen) == 0) {
            this.flags = null;
        } else {
            this.flags = flags;
        }
        if ((524288 & seen) == 0) {
            this.retryCount = null;
        } else {
            this.retryCount = retryCount;
        }
        if ((1048576 & seen) == 0) {
            this.timeout = null;
        } else {
            this.timeout = timeout;
        }
        if ((2097152 & seen) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((4194304 & seen) == 0) {
            this.priority = null;
        } else {
            this.priority = priority;
        }
        if ((8388608 & seen) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((16777216 & seen) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        if ((33554432 & seen) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 67108864) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }
}
