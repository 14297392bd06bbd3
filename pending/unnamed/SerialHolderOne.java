package unnamed;

public final class SerialHolderOne {

    public final n56 serializer() {
        return DeviceConfigSerializer.INSTANCE;
    }
}
