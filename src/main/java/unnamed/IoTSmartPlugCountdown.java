package unnamed;

import kotlinx.serialization.Serializable;

/**
 * A smart plug's switch countdown in the device shadow (IoTSmartPlugCountdownSerializer reads and
 * writes it): whether the plug turns on when it ends, and the countdown time; both may be absent
 * (null).
 */
@Serializable
public final class IoTSmartPlugCountdown {
    public final Boolean on;
    public final Long time;

    /** The deserializing constructor: bit 1 of seen marks on as read, bit 2 time. */
    public IoTSmartPlugCountdown(int seen, Boolean on, Long time) {
        this.on = (seen & 1) == 0 ? null : on;
        this.time = (seen & 2) == 0 ? null : time;
    }
}
