package unnamed;

/** A parser position; b() returns the input still to parse (quoted in end-of-input messages). */
public interface ParserPosition {
    String b();
}
