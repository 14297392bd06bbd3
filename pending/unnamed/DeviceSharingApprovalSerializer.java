package unnamed;

public final class DeviceSharingApprovalSerializer implements tv4 {
    public static final DeviceSharingApprovalSerializer INSTANCE;

    private static final ui8 descriptor;

    static {
        DeviceSharingApprovalSerializer serializer = new DeviceSharingApprovalSerializer();
        INSTANCE = serializer;
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.device.DeviceSharingRelationshipApproval", serializer, 8);
        pluginDescriptor.k("", false);
        pluginDescriptor.k("targetId", false);
        pluginDescriptor.k("serialNumber", false);
        pluginDescriptor.k("shareId", false);
        pluginDescriptor.k("deviceName", false);
        pluginDescriptor.k("userName", false);
        pluginDescriptor.k("description", true);
        pluginDescriptor.k("region", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        DeviceSharingApproval deviceSharingApproval = (DeviceSharingApproval) value;
        deviceSharingApproval.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        String id = deviceSharingApproval.id;
        String region = deviceSharingApproval.region;
        String description = deviceSharingApproval.description;
        output.w(serialDescriptor, 0, id);
        output.w(serialDescriptor, 1, deviceSharingApproval.targetId);
        output.w(serialDescriptor, 2, deviceSharingApproval.serialNumber);
        output.w(serialDescriptor, 3, deviceSharingApproval.shareId);
        output.w(serialDescriptor, 4, deviceSharingApproval.deviceName);
        output.w(serialDescriptor, 5, deviceSharingApproval.userName);
        if (output.f(serialDescriptor) || description != null) {
            output.A(serialDescriptor, 6, k19.a, description);
        }
        if (output.f(serialDescriptor) || region != null) {
            output.A(serialDescriptor, 7, k19.a, region);
        }
        output.a(serialDescriptor);
    }


    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        return new n56[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kab.a(stringSerializer), kab.a(stringSerializer)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 input = decoder.c(serialDescriptor);
        int running = 1;
        int mask = 0;
        String id = null;
        String targetId = null;
        String serialNumber = null;
        String shareId = null;
        String deviceName = null;
        String userName = null;
        String description = null;
        String region = null;
        while (running != 0) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    id = input.n(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    targetId = input.n(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    serialNumber = input.n(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    shareId = input.n(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    deviceName = input.n(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    userName = input.n(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    description = (String) input.w(serialDescriptor, 6, k19.a, description);
                    mask |= 64;
                    break;
                case 7:
                    region = (String) input.w(serialDescriptor, 7, k19.a, region);
                    mask |= 128;
                    break;
                default:
                    jq4.j(index);
                    return null;
            }
        }
        input.a(serialDescriptor);
        return new DeviceSharingApproval(mask, id, targetId, serialNumber, shareId, deviceName, userName, description, region);
    }
}
