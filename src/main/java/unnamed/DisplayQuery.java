package unnamed;

/** A role several classes implement; no members are called through this type. */
public interface DisplayQuery {
}
