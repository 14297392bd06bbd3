package unnamed;

/** The fixed value a Repository returns from apply, whatever the argument. */
public class sx {
}
