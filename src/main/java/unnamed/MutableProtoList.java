package unnamed;

/**
 * A repeated-field list that can hand out a mutable copy of itself with room for at least
 * capacity elements (capacity may not be below the current size).
 */
public interface MutableProtoList extends ProtoList {
    MutableProtoList mutableCopyWithCapacity(int capacity);
}
