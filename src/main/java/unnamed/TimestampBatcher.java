/*
 * Collects timestamps into one-second groups. addTimestamp adds each timestamp to the open group.
 * When a timestamp falls in a different second, it first stores the open group as a TrackSettings
 * in trackSetting and then clears the group. The fields are declared as Serializable or Object and
 * are cast back to HashSet and ArrayList on each call.
 */
package unnamed;

import kotlin.ExceptionsKt;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Groups a track's sample timestamps by second (addTimestamp): the open group's timestamps, event
 * ids and byte counts, and the last closed group as TrackSettings in trackSetting.
 */
public final class TimestampBatcher {

    /**
     * Holds the second of the open group, with 0 meaning no group has started yet.
     */
    public long time;

    public Serializable entryEntityList;

    public Object reportTimestamps;

    public Object trackSetting;

    public Serializable timestamps;

    public TimestampBatcher() {
        this.reportTimestamps = new HashSet<>();
        this.timestamps = new ArrayList<>();
        this.entryEntityList = new HashSet<>();
        // trackSetting starts as an empty group at second 0 until the first group closes.
        this.trackSetting = new TrackSettings(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, 0L);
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
            // The first call only records the second and returns false. Timestamps under 1000 ms
            // give second 0, so time stays at 0 and counts as unset.
            if (currentSecond == 0L) {
                this.time = second;
            } else if (currentSecond != second) {
                // 时间戳不属于当前组，当前组归档为上次临时记录
                this.trackSetting = new TrackSettings(groupTimestamps, eventIds, byteCounts, currentSecond);

                // 清空当前组
                groupTimestamps.clear();
                byteCounts.clear();
                eventIds.clear();

                // 创建新组
                this.time = second;
                // Returns true only when the second changes. For example, calls with 1500, 1700
                // and 2100 return false, false and true.
                flag = true;
            }
            // 添加时间戳到当前组
            groupTimestamps.add(timestampMs);
            byteCounts.add(bytes);
            // A null event id is not stored, but its timestamp and byte count still are.
            if (eventId != null) {
                eventIds.add(eventId);
            }
            return flag;
        } catch (Exception e) {
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            AppHelper.errorMessage(6, null, Strings.build(new StringBuilder("Failed to add timestamp: ").append(timestampMs).append(", bytes:").append(bytes), ", err: ", stackTrace), null);
            // Any exception, for example from a failed cast of the loosely typed fields, is logged
            // with its stack trace and reported as no new group.
            return false;
        }
    }
}
