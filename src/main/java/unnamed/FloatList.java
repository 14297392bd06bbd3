package unnamed;

/** A repeated float field's list. */
public interface FloatList extends MutableProtoList {
}
