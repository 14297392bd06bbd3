/*
 * Enumerates capture outcomes, each paired with a fixed integer code read through getCode; a
 * Companion object and a cached EnumEntries list are built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * 采集状态
 * */
public enum CaptureStatus {
    /**
     * 采集成功
     * */
    OK(0),

    /**
     * 采集失败
     * */
    Failure(1),

    /**
     * 权限不足
     * */
    NoPermission(2),

    /**
     * 设备繁忙
     * */
    DeviceBusy(3),

    /**
     * 录制错误
     * */
    RecordFailure(4),

    /**
     * 编码错误
     * */
    EncodeFailure(5),

    /**
     * 录制打断
     * */
    Interrupted(8),
    ;

    private static final EnumEntries $ENTRIES;
    /**
     * Codes are not ordinals: 6 and 7 are skipped, so Interrupted has ordinal 6 but code 8.
     */
    private final int code;

    public static final CaptureStatusCompanion Companion;

    static {
        Companion = new CaptureStatusCompanion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    CaptureStatus(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
