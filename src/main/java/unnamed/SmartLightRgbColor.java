package unnamed;

/**
 * A smart light's RGB colour setting (SmartLightRgbColorSerializer): whether it is on and its red, green and blue
 * components (unsigned values, IntValue). Every field is optional and null until set.
 */
public final class SmartLightRgbColor {
    public Boolean enabled;
    public IntValue r;
    public IntValue g;
    public IntValue b;
}
