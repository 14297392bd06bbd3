/*
 * An interface for objects that supply a ResourceRegistry through getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ResourceRegistry getViewModelStore();
}
