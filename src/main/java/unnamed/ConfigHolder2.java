/*
 * Empty serializable class exposing one Companion instance created at class load.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public class ConfigHolder2 {
    public static final ConfigHolder2Companion Companion = new ConfigHolder2Companion();

    public ConfigHolder2() {
    }
}
