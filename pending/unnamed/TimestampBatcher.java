package unnamed;

import kotlin.ExceptionsKt;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * The loosely typed fields change role with the method in use. addTimestamp needs the sets and
 * list from the no-argument constructor. shouldSendBatch needs a ConfigProvider in trackSetting.
 * resetStoredTimestamps needs String keys and a PreferenceStore.
 */
public final class TimestampBatcher {

    public long time;

    public Serializable entryEntityList;

    public Object reportTimestamps;

    public Object trackSetting;

    public Serializable timestamps;

    public TimestampBatcher(ConfigProvider settingsProvider) {
        this.trackSetting = settingsProvider;
    }

    public TimestampBatcher() {
        this.reportTimestamps = new HashSet<>();
        this.timestamps = new ArrayList<>();
        this.entryEntityList = new HashSet<>();
        this.trackSetting = new TimestampGroup(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, 0L);
    }

    public TimestampBatcher(int i) {
    }

    /**
     * 将时间戳加入当前秒级分组
     *
     * @param timestampMs 时间戳（毫秒）
     * @param bytes       字节数
     * @param eventId     事件 ID，可为 null
     * @return 若开始了新的分组则为 true
     */
    public boolean addTimestamp(long timestampMs, int bytes, Long eventId) {
        HashSet eventIds = (HashSet) this.entryEntityList;
        ArrayList byteCounts = (ArrayList) this.timestamps;
        HashSet groupTimestamps = (HashSet) this.reportTimestamps;
        // 计算归一化秒级（去除毫秒部分，用于分组）
        // 同一秒内的多个时间戳会被归入同一组
        long second = timestampMs / 1000L;
        try {
            boolean flag = false;
            long currentSecond = this.time;
            // time 0 means no group exists yet, so the first call opens one and returns false. For
            // example, 1500 ms and 1999 ms share second 1, and 2000 ms opens second 2.
            if (currentSecond == 0L) {
                this.time = second;
            } else if (currentSecond != second) {
                // 时间戳不属于当前组，当前组归档为上次临时记录
                this.trackSetting = new TimestampGroup(groupTimestamps, eventIds, byteCounts, currentSecond);

                // 清空当前组
                groupTimestamps.clear();
                byteCounts.clear();
                eventIds.clear();

                // 创建新组
                this.time = second;
                flag = true;
            }
            // 添加时间戳到当前组
            groupTimestamps.add(timestampMs);
            byteCounts.add(bytes);
            if (eventId != null) {
                eventIds.add(eventId);
            }
            // True only when a previous group was closed by this call.
            return flag;
        } catch (Exception e) {
            // Any failure is logged and returns false, the same result as no new group.
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            AppHelper.errorMessage(6, null, Strings.build(new StringBuilder("Failed to add timestamp: ").append(timestampMs).append(", bytes:").append(bytes), ", err: ", stackTrace), null);
            return false;
        }
    }

    /**
     * 尝试把条目加入当前批次
     *
     * @param timestamp   时间戳
     * @param entryEntity 条目
     * @return 条目已加入且批次仍未满时为 true
     */
    public boolean shouldSendBatch(long timestamp, EntryEntity entryEntity) {
        // With the ConfigProvider constructor these lists start null and are created on first use.
        if ((ArrayList) this.entryEntityList == null) {
            this.entryEntityList = new ArrayList<>();
        }
        if ((ArrayList) this.timestamps == null) {
            this.timestamps = new ArrayList<>();
        }
        ArrayList entries = (ArrayList) this.entryEntityList;
        // 只把同一小时内的条目归入同一批次
        if (entries.isEmpty() || ((EntryEntity) entries.get(0)).getTimestampMillis() / 1000L / 60L / 60L == entryEntity.getTimestampMillis() / 1000L / 60L / 60L) {
            // In this mode time holds the running serialized byte total of the batch.
            long bytes = this.time + entryEntity.getSerializedSize();
            ConfigProvider provider = (ConfigProvider) this.trackSetting;
            MeasurementConfig config = provider.getConfig();
            // When the flag is on, an entry added to an empty batch skips the size check.
            // Otherwise every entry must keep the total below maxBatchBytes, and a negative limit
            // counts as 0.
            if (config.getBoolean(null, Flags.allowOversizedFirstEntry)) {
                // 批次中的第一个条目不受大小限制
                if (!entries.isEmpty()) {
                    provider.getConfig();
                    if (bytes >= Math.max(0, ((Integer) Flags.maxBatchBytes.get(null)).intValue())) {
                        return false;
                    }
                }
            } else {
                provider.getConfig();
                if (bytes >= Math.max(0, ((Integer) Flags.maxBatchBytes.get(null)).intValue())) {
                    return false;
                }
            }
            // Size and entry are committed only after the limit check passes.
            this.time = bytes;
            entries.add(entryEntity);
            ((ArrayList) this.timestamps).add(Long.valueOf(timestamp));

            AppMetadata appMetadata = (AppMetadata) this.reportTimestamps;
            String appId = appMetadata != null ? appMetadata.getAppId() : null;
            // The entry is already stored when this returns false. For example, with a limit of 3
            // the third add returns false.
            if (entries.size() < Math.max(1, provider.getConfig().getInt(appId, Flags.maxBatchEntries))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除两个存储的键，并把当前时间写入第三个键。
     */
    public void resetStoredTimestamps() {
        PreferenceStore store = (PreferenceStore) this.trackSetting;
        // The state check runs before the preferences are read.
        store.checkState();
        long currentTimeMillis = System.currentTimeMillis();

        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.remove((String) this.entryEntityList);
        edit.remove((String) this.timestamps);
        edit.putLong((String) this.reportTimestamps, currentTimeMillis);
        // apply writes the changes asynchronously, so a read immediately afterwards in another
        // process may not see them.
        edit.apply();
    }
}
