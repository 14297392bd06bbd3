package unnamed;

/** The owner of an ItemList; the list keeps it as its parent. */
public interface ItemOwner {
}
