/*
 * Wraps the factory's webkit-to-compat converter in one MultiTypeHandler at class load, shared
 * through converter.
 */
package unnamed;

public abstract class WebkitCompatHolder {

    public static final MultiTypeHandler converter;

    static {
        converter = new MultiTypeHandler(WebkitCompatConverterSource.PROVIDER_FACTORY.getWebkitToCompatConverter(), 24);
    }
}
