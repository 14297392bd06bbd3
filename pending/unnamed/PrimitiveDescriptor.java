package unnamed;

public final class PrimitiveDescriptor extends TreeDecoderBase {
    public final Attribute primitiveType;

    @Override
    public final Attribute currentElement(String tag) {
        if (tag == "primitive") {
            return this.primitiveType;
        } else {
            Logger3.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return 0;
    }

    @Override
    public final Attribute currentObject() {
        return this.primitiveType;
    }

    public PrimitiveDescriptor(JsonFormat json, Attribute primitiveType, String value) {
        super(json, value);
        this.primitiveType = primitiveType;
        this.tagStack.add("primitive");
    }
}
