package unnamed;

public final class ScheduleSerializerHolder {

  public final KSerializer serializer() {
    return ScheduleSerializer.INSTANCE;
  }
}
