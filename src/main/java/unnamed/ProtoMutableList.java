package unnamed;

/** A MutableProtoList whose mutable copies are again of this kind (ProtoArrayList). */
public interface ProtoMutableList extends MutableProtoList {
    @Override
    ProtoMutableList mutableCopyWithCapacity(int capacity);
}
