package unnamed;

/**
 * A ProtoTag value made in code from a tag and an IntEncoding, taken as the ProtoIntEncoding of the
 * same name.
 */
public class ProtoTagValue extends ProtoTagImpl {
    public ProtoTagValue(int tag, IntEncoding intEncoding) {
        super(tag, ProtoIntEncoding.valueOf(intEncoding.name()));
    }
}
