package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xDormancyTimerInfo.
 * DormancyTimerInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xDormancyTimerInfo {
    public final Integer id;
    public final String serialNumber;
    public final Integer planDay;
    public final Integer startHour;
    public final Integer startMinute;
    public final Integer startTime;
    public final Integer endHour;
    public final Integer endMinute;
    public final Integer endTime;
    public final Integer userId;
    public final Integer period;

    /**
     * The form DormancyTimerInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xDormancyTimerInfo(int seenMask, Integer id, String serialNumber, Integer planDay, Integer startHour, Integer startMinute, Integer startTime, Integer endHour, Integer endMinute, Integer endTime, Integer userId, Integer period) {
        if ((seenMask & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, DormancyTimerInfoSerializer.INSTANCE.getDescriptor());
        }
        this.id = (seenMask & 1) != 0 ? id : null;
        this.serialNumber = (seenMask & 2) != 0 ? serialNumber : null;
        this.planDay = (seenMask & 4) != 0 ? planDay : null;
        this.startHour = (seenMask & 8) != 0 ? startHour : null;
        this.startMinute = (seenMask & 16) != 0 ? startMinute : null;
        this.startTime = (seenMask & 32) != 0 ? startTime : null;
        this.endHour = (seenMask & 64) != 0 ? endHour : null;
        this.endMinute = (seenMask & 128) != 0 ? endMinute : null;
        this.endTime = (seenMask & 256) != 0 ? endTime : null;
        this.userId = (seenMask & 512) != 0 ? userId : null;
        this.period = (seenMask & 1024) != 0 ? period : null;
    }
}
