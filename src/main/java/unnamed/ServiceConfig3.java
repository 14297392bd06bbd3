package unnamed;

/**
 * Service configuration carried by ConfigHolder5 to ChangeListener2.onChange. Its callers read no
 * member of it, so it declares none.
 */
public final class ServiceConfig3 {
}
