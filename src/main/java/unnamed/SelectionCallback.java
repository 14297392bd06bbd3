package unnamed;

/** Callbacks for selecting an item by position or clearing the selection, as passed on to a SelectionListener. */
public interface SelectionCallback {
    void onItemSelected(int position);

    void onSelectionCleared();
}
