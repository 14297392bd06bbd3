/*
 * Declares one accessor that returns the default view-model creation extras as a CallbackRegistry.
 */
package unnamed;

public interface ViewModelExtrasOwner {
    CallbackRegistry getDefaultViewModelCreationExtras();
}
