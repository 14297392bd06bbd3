package unnamed;

public abstract class ConfigConstants {
    /**
     * Shared constant; both type arguments are daa.STRING.
     */
    public static final p8a EMPTY_STRING_CONFIG = new p8a(daa.STRING,
            daa.STRING, "");
}
