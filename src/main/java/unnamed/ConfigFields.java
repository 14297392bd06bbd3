package unnamed;

/**
 * The mutable values a ConfigSnapshot copies: user id, device config, pairing page cache and the
 * left/top/right/bottom insets. Each field holds whatever was last set (null until then).
 */
public final class ConfigFields {
    public Object userId;
    public Object deviceConfig;
    public Object pairing;
    public Object left;
    public Object top;
    public Object right;
    public Object bottom;
}
