package unnamed;

public final class DescriptorProvider {
    public final KSerializer serializer() {
        return CheckDeviceBindStepRequestSerializer.INSTANCE;
    }
}
