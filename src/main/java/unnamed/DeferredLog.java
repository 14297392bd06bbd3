package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy warning ConfigValueAdapter (speaker volume, kind 1) hands to AppHelper.warnLazy when a
 * volume lies outside 0..100 and is therefore not passed on: the property key, the volume, and where
 * it was going (kind 0: the settings document, 1: the device profile, 2: the shadow snapshot).
 */
public final class DeferredLog implements Function0 {
    public final String key;
    public final int value;
    public final int kind;
    public final Object destination;

    public DeferredLog(String key, int value, int kind, Object destination) {
        this.key = key;
        this.value = value;
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        String where;
        switch (this.kind) {
            case 0:
                where = "settings";
                break;
            case 1:
                where = "profile";
                break;
            default:
                where = "shadow";
                break;
        }
        return this.key + ": volume " + this.value + " is outside 0..100, not written to the " + where + " " + this.destination;
    }
}
