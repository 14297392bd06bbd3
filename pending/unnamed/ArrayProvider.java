/*
 * Serves a fixed Item array as an ItemsSource; getItems hands back the stored array itself, so
 * callers and the provider share one instance.
 */
package unnamed;

public final class ArrayProvider implements ItemsSource {
    public final int variant;
    public final Item[] items;

    /**
     * Keeps the caller's array reference as given, so later edits to it show through getItems.
     */
    public ArrayProvider(Item[] items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    // Both variants return the same array.
    @Override
    public final Item[] getItems() {
        int variant = this.variant;
        Item[] items = this.items;
        switch (variant) {
            case 0: {
                Item[] defaults = EmptyProviders.DEFAULT_ITEMS;
                return items;
            }
            default: {
                Item[] defaults = EmptyProviders.DEFAULT_ITEMS;
                return items;
            }
        }
    }
}
