package unnamed;

public final class AudioSessionEventCompanion {
   public final KSerializer serializer() {
      return CompanionModelSerializer.INSTANCE;
   }
}
