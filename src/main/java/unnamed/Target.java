package unnamed;

/**
 * One device settings document as the device shadow carries it: each group of settings is null
 * until something reads or writes it. The field setters (ProtoFieldSetter, FieldUpdater) create a
 * missing group on demand; the MessageTransport handlers read it in send and write it in receive.
 */
public final class Target {
    public ConfigPayload config;
    public ControlSettings controls;
    public ModeSettings mode;
    public GroupSettings group;
    public DeviceLightSettings light;
    public JsonPayload json;
    public ExtraSettings extras;
    public BoxSettings valueBox;
    public TargetState state;
    public OptionalSettings settings;
    public AudioSettings audio;
    public VideoSettings video;
    public LevelSetting payload;
    public NightVisionSettings nightVision;
}
