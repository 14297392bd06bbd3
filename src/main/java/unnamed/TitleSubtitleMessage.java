/*
 * Defines a message holding a title and a subtitle string, with a single shared default instance
 * registered when the class loads. The method m is a numbered dispatch that returns either state
 * or new objects. It covers the memoized flag, message info, fresh instances, a builder and the
 * default instance.
 */
package unnamed;

public final class TitleSubtitleMessage extends SelfArgIntMethodMessage
    implements IntMethodMessageOrBuilder {
  public TitleSubtitleMessage() {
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

  private static final TitleSubtitleMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new TitleSubtitleMessage();
    // Registration happens only after DEFAULT_INSTANCE is assigned, so the registered object is
    // never null.
    SelfArgIntMethodMessage.h(TitleSubtitleMessage.class, DEFAULT_INSTANCE);
  }

  public static TitleSubtitleMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private byte memoizedInitialized = 2;

  @Override
  public final Object m(int method, SelfArgIntMethodMessage arg1) {
    // Cases are offset by one, so for example method 4 reaches case 3 and returns a new empty
    // message, while method 2 falls to default.
    switch (method - 1) {
      case 0:
        return memoizedInitialized;
      case 2:
        java.lang.Object[] objects = {"", "", ""};
        String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new TitleSubtitleMessage();
      case 4:
        // The builder is created from the shared default instance rather than from this message.
        return new SharedMessageBuilder(7, DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any other method stores the memoized initialization state.
        memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
    }
  }
}
