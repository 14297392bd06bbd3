/*
 * Creates one shared BuildInfo when the class initializes, exposed through a static field.
 */
package unnamed;

import org.chromium.base.BuildInfo;

public abstract class BuildInfoHolder {
    public static final BuildInfo buildInfo;

    static {
        buildInfo = new BuildInfo();
    }

}
