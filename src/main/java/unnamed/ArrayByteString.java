package unnamed;

/** A byte string whose bytes sit in one array (not a tree of other byte strings). */
public abstract class ArrayByteString extends ProtoByteString {
}
