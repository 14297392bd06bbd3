/*
 * A final CancellableFuture subclass that adds no members.
 */
package unnamed;

public final class PopupSupportBase extends CancellableFuture {}
