/*
 * Serializable log settings of a name, a maximum size and a level, with defaults applied where the
 * serialized form left a field out.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class LogConfig {

    public static final PayloadSerializerHolder Companion = new PayloadSerializerHolder();
    public final String name;

    public final Integer maxSize;

    public final Integer level;

    // Deserialization constructor; each bit of seenMask marks a field that was present.
    public LogConfig(int seenMask, String logName, Integer logMaxSize, Integer minLevel) {
        super();
        // Absent fields take defaults: seenMask 1 keeps the name and gives maxSize 1048576 and the
        // INFO level's code. A field marked present keeps its value even when that value is null.
        this.name = (seenMask & 1) == 0 ? null : logName;

        if ((seenMask & 2) == 0) {
            this.maxSize = 1048576/*1MB*/;
        } else {
            this.maxSize = logMaxSize;
        }
        if ((seenMask & 4) == 0) {
            this.level = AgoraRtcLogLevel.INFO.getCode();
            return;
        }
        this.level = minLevel;
    }

}
