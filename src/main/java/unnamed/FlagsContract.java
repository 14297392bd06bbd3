package unnamed;

/**
 * Contract BaseFlags implements; no member of it is called anywhere, so it declares none.
 */
public interface FlagsContract {
}
