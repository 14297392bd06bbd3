package unnamed;

public final class ProtoBuilder extends GeneratedBuilder {
   public ProtoBuilder(BuilderParent parent) {
      super(parent);
   }
}
