package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An immutable holder that pairs a ConfigBlock with a two-argument Kotlin function.
 */
public final class ConfigPair {

    public final ConfigBlock left;

    public final Function2 right;

    public ConfigPair(ConfigBlock left, Function2 right) {
        this.left = left;
        this.right = right;
    }
}
