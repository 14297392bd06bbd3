/*
 * Callbacks for selecting the item at a given position and for clearing the selection.
 */
package unnamed;

public interface SelectionListener {
    public void onItemSelected(int position);

    public void onSelectionCleared();
}
