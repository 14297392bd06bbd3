package unnamed;

/** Gives a set of items. */
public interface ItemsSource {
    Item[] getItems();
}
