package unnamed;

public final class ConfigMessage2 extends zqa
    implements qua {
  public ConfigMessage2() {
    title_ = "";
    subtitle_ = "";
  }

  private int bitField;
  private String title_;

  public String getTitle() {
    return title_;
  }

  private String subtitle_;

  public String getSubtitle() {
    return subtitle_;
  }

  private static final ConfigMessage2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigMessage2();
    zqa.h(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private byte memoizedInitialized = 2;

  @Override
  public final Object m(int method, zqa arg1) {
    switch (method - 1) {
      case 0:
        return memoizedInitialized;
      case 2:
        java.lang.Object[] objects = {"", "", ""};
        String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ConfigMessage2();
      case 4:
        return new mbb(7, DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any other method stores the memoized initialization state.
        memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
    }
  }
}
