package unnamed;

public abstract interface ChildrenSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
