package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A batch of measurement entries that stays within the configured size and entry limits (a copy
 * of Google's measurement SDK internals), moved out of TimestampBatcher, where it stood as one of
 * that merged class's roles on the same untyped fields. Nothing in the app makes one; it stays
 * pending with the other copies of that SDK's internals.
 */
public final class MeasurementBatch {

    public long time;

    public Serializable entryEntityList;

    public Object reportTimestamps;

    public Object trackSetting;

    public Serializable timestamps;

    public MeasurementBatch(ConfigProvider settingsProvider) {
        this.trackSetting = settingsProvider;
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
}
