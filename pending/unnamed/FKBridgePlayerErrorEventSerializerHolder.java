package unnamed;

/**
 * 序列化 / 反序列化工具
 * */
public final class FKBridgePlayerErrorEventSerializerHolder {
    public final n56 serializer() {
        return DeviceMomentNoBirdsReportSerializer.INSTANCE;
    }
}
