package unnamed;

public final class ConfigPair {

    public final ConfigBlock left;

    public final ConfigTransform right;

    /**
     * The constructor stores both references as given and accepts null for either.
     */
    public ConfigPair(ConfigBlock left, ConfigTransform right) {
        this.left = left;
        this.right = right;
    }
}
