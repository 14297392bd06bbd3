package unnamed;

/**
 * The key SdkPlugin registers its current activity under with ActivityRegistrar (the role
 * MultiAdapter held as kind 16). The code calls no member of it: the registrar only keeps the
 * activity for this key.
 */
public final class ActivityAdapter {
}
