package unnamed;

/** The instance Repository shares among its users (Repository.shared). */
public class y1c {
}
