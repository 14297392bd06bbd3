/*
 * Final subclass of FragmentTransitionManager that adds no members of its own.
 */
package unnamed;

public final class AbstractSinkImpl extends FragmentTransitionManager {}
