/*
 * Builds an option set once in the constructor and returns it from getConfig; y always reports
 * METERING_REPEATING. The target name appends a random UUID to d37's canonical name, so each
 * instance gets a distinct name.
 */
package unnamed;

import java.util.UUID;

public final class MeteringConfigProvider implements wk9 {

    public final x87 config;

    public MeteringConfigProvider() {
        x87 options = x87.b();
        options.e(wk9.c0, new eh1());
        options.e(oe5.r, 34);
        options.e(TargetConfig.TARGET_CLASS, d37.class);
        options.e(TargetConfig.TARGET_NAME, d37.class.getCanonicalName() + '-' + UUID.randomUUID());
        this.config = options;
    }

    @Override
    public i82 getConfig() {
        return this.config;
    }

    @Override
    public yk9 y() {
        return yk9.METERING_REPEATING;
    }
}
