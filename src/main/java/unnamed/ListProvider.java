package unnamed;

import java.util.ArrayList;

/**
 * A provided, initially empty list.
 */
public final class ListProvider extends ArrayList<Object> {
}
