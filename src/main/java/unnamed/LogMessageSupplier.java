/*
 * Lazily builds one log message from three captured objects, arg0 to arg2, when invoke is called;
 * kind picks one of fourteen formats, cases 0 to 12 plus a default for any other number. Each
 * constructor fixes the kind or takes it as an argument and stores its inputs into the three slots
 * in its own order, so a caller must match both the slot order and the types the chosen case casts
 * to. A mismatch shows up only when the message is built, as a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.webrtc.DataChannel;

public final class LogMessageSupplier
        implements Function0 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    /**
     * Kind 12: info in arg0, region text in arg1, endpoint text in arg2, as case 12 reads them.
     */
    public LogMessageSupplier(RawDeviceInfo info, String string, String string2) {
        this.kind = 12;
        this.arg0 = info;
        this.arg1 = string;
        this.arg2 = string2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        switch (kind) {
            case 0:
                {
                    // RelationshipState.fetchByKey: (device, user name, relationship).
                    RawDeviceInfo device = (RawDeviceInfo) arg2;
                    String target = (String) arg1;
                    RelationshipState info = (RelationshipState) arg0;
                    String name = device.deviceName;
                    String id = device.serialNumber;
                    String region = info.getLabel();
                    return LogUtils.newBuilder("sharing ", name, " to ", target, ", id:").append(id).append(", relationship:")
                            .append(region).toString();
                }
            case 1:
                {
                    // RelationshipState.handleFrame: (the relationship entry to delete, serial number, relationship).
                    EventPayload3 device = (EventPayload3) arg2;
                    String string = (String) arg1;
                    RelationshipState user = (RelationshipState) arg0;
                    String name = user.getLabel();
                    String userName = device.token;
                    long id = device.timestampMillis;
                    return LogUtils.newBuilder("device: ", name, "(", string, "), user:").append(userName).append(", id:")
                            .append(id).toString();
                }
            case 2:
                {
                    // Expects a SirenAlarmHolder in arg2, the target state in arg1 and a serial in
                    // arg0; the message shows the holder's current state, the requested one and
                    // the serial.
                    SirenAlarmHolder holder = (SirenAlarmHolder) arg2;
                    String state = (String) arg1;
                    String serial = (String) arg0;
                    return StringConcat.finish(LogUtils.newBuilder("trying to set sirenAlarmState from ", holder.state,
                            " to ", state, "(a4xSn="), serial, ")");
                }
            case 3:
                {
                    String tag = (String) arg1;
                    DeviceSettings current = (DeviceSettings) arg2;
                    DeviceSettings previous = (DeviceSettings) arg0;
                    // Example: tag "Cam" gives "Cam: DeviceSettings.a4xVideoResolution=" followed
                    // by current, " <- ", previous and a full stop.
                    return tag + ": " + Reflection.getOrCreateKotlinClass(DeviceSettings.class).getSimpleName()
                            + ".a4xVideoResolution=" + current + " <- " + previous + ".";
                }
            case 4:
                {
                    RawDeviceInfo info = (RawDeviceInfo) arg0;
                    DeviceInfo device = (DeviceInfo) arg2;
                    DeviceIdentity identity = (DeviceIdentity) arg1;
                    // Both flags are printed so the log shows which of info and device was null;
                    // identity must not be null.
                    boolean infoMissing = info == null;
                    boolean deviceMissing = device == null;
                    String deviceId = identity.deviceId;
                    return StringConcat.finish(new StringBuilder("RawDeviceInfo(null:").append(infoMissing)
                            .append(") or DeviceNode(null:").append(deviceMissing).append(") for "), deviceId,
                            " is missing!!!");
                }
            case 5:
                {
                    MeshData mesh = (MeshData) arg2;
                    MeshData other = (MeshData) arg1;
                    int[] indices = (int[]) arg0;
                    int vertexCount = mesh.vertexCount;
                    int otherVertexCount = other.vertexCount;
                    // Reports the two vertex counts and the index array length through LogUtils
                    // helpers.
                    return LogUtils.concatIntSuffix(indices.length, ".", LogUtils.concatTwoInts(vertexCount,
                            "Invalid vertexCount=", otherVertexCount, ", index:", ", size:"));
                }
            case 6:
                {
                    String tag = (String) arg1;
                    DataRequest request = (DataRequest) arg2;
                    DataSnapshot snapshot = (DataSnapshot) arg0;
                    // DataDescriber.describe renders the request; the snapshot is appended through
                    // its own toString.
                    return LogUtils.newBuilder("[", tag, "] ", DataDescriber.describe(request), ", snapshot.data:")
                            .append(snapshot).toString();
                }
            case 7:
                {
                    DataWriteRequest request = (DataWriteRequest) arg2;
                    Throwable e = (Exception) arg0;
                    String tag = request.tag;
                    DataType type = request.type;
                    Object value = request.value;
                    // Prints the stack trace each time the message is built, so invoking the
                    // supplier twice prints it twice.
                    e.printStackTrace();
                    // arg1 is joined after "to" with no cast, so any type works and null prints as
                    // "null".
                    return "[" + tag + "] Failed to write " + type + " value from " + value + " to " + arg1
                            + ". err: " + e;
                }
            case 8:
                {
                    DeviceInfo device = (DeviceInfo) arg2;
                    RawDataReader reader = (RawDataReader) arg1;
                    Throwable e = (Throwable) arg0;
                    String name = device.name;
                    // Names the provider's runtime class, not RawDataReader itself.
                    String source = Reflection.getOrCreateKotlinClass(reader.provider.getClass()).getSimpleName();
                    String error = Throwables.describe(e);
                    return LogUtils.newBuilder("[", name, "] ", source, ".getRawData err: ").append(error).toString();
                }
            case 9:
                {
                    String tag = (String) arg1;
                    String sleepTimer = (String) arg2;
                    EnumValueDescriptor config = (EnumValueDescriptor) arg0;
                    // Target's simple name is fixed text here; arg0 is appended after ", t=".
                    return StringConcat.builderOf(tag, ": ", Reflection.getOrCreateKotlinClass(Target.class).getSimpleName(),
                            ".sleepTimer=", sleepTimer).append(", t=").append(config).toString();
                }
            case 10:
                {
                    String tag = (String) arg1;
                    DataChannel channel = (DataChannel) arg2;
                    String data = (String) arg0;
                    // Example: tag "rtc" and data "hi" give "[rtc] ", the channel's toString, then
                    // " data: hi".
                    return "[" + tag + "] " + channel + " data: " + data;
                }
            case 11:
                {
                    BridgeRegistry registry = (BridgeRegistry) arg2;
                    String method = (String) arg1;
                    // arg0 holds the call's arguments and is appended as an object; a null arg0
                    // prints "null".
                    return LogUtils.newBuilder("[", registry.getName(), "] invokeMethod(", method,
                            ") failed, args:").append(arg0).append(", method not found!").toString();
                }
            case 12:
                {
                    RawDeviceInfo info = (RawDeviceInfo) arg0;
                    String region = (String) arg1;
                    String endpoint = (String) arg2;
                    return StringConcat.finish(LogUtils.newBuilder("Required information not provided! sn:",
                            info.serialNumber, ", iotRegion:", region, ", iotEndpoint:"), endpoint, ".");
                }
            // Any kind outside 0 to 12 lands here and needs a ShareItem in arg2, a target name in
            // arg1 and a RawDeviceInfo in arg0.
            default:
                {
                    ShareItem item = (ShareItem) arg2;
                    String target = (String) arg1;
                    RawDeviceInfo info = (RawDeviceInfo) arg0;
                    String name = item.name;
                    int id = info.deviceID;
                    String region = info.region;
                    return LogUtils.newBuilder("sharing ", name, " to ", target, ", id:").append(id).append(", region:")
                            .append(region).toString();
                }
        }
    }

    /**
     * Kind 4: arg1 gets the identity and arg2 the device, so the slots do not follow the parameter
     * order.
     */
    public LogMessageSupplier(RawDeviceInfo info, DeviceInfo device, DeviceIdentity identity) {
        this.kind = 4;
        this.arg0 = info;
        this.arg2 = device;
        this.arg1 = identity;
    }

    /**
     * Stores its arguments in reverse: the first in arg2, the second in arg1, the third in arg0.
     */
    public LogMessageSupplier(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.arg2 = object;
        this.arg1 = object2;
        this.arg0 = object3;
    }

    /**
     * Kind 9: arg1 gets the tag, arg2 the second string and arg0 the config; the target argument
     * is not stored.
     */
    public LogMessageSupplier(String string, Target target, String string2, EnumValueDescriptor config) {
        this.kind = 9;
        this.arg1 = string;
        this.arg2 = string2;
        this.arg0 = config;
    }

    /**
     * When the first argument's static type is String, Java picks this overload over the Object
     * one, and it stores the string in arg1, the second argument in arg2 and the third in arg0,
     * unlike the reversed Object order.
     */
    public LogMessageSupplier(String string, Object object, Object object2, int n) {
        this.kind = n;
        this.arg1 = string;
        this.arg2 = object;
        this.arg0 = object2;
    }
}
