package unnamed;

/**
 * One request of a batch kept in a HandlerBackedList.
 */
public class HandlerItem {
}
