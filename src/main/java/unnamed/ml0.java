package unnamed;

/**
 * A supertype of the merged class AppBridge. None of AppBridge's overrides is shown as belonging to
 * it and no file calls it through this type, so it declares no members.
 */
public interface ml0 {
}
