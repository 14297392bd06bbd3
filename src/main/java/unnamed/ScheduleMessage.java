/*
 * Defines a message class with a flag, a presence bit and four list fields. The runtime drives it
 * through dynamicMethod, asking by numeric code for a status value, schema info, a new instance, a
 * builder, the default instance or the shared parser. The default instance is created and
 * registered with ProxyHost when the class loads.
 */
package unnamed;

import java.util.List;

public final class ScheduleMessage extends ProxyHost {

  /**
   * volatile lets the double-checked creation publish a fully built parser to other threads.
   */
  private static volatile MessageParser PARSER;

  private static final ScheduleMessage DEFAULT_INSTANCE;

  private int bitField0;

  private boolean flag;

  private ProtoList firstItems = ProtoArrayList.EMPTY_LIST;
  /**
   * Each assignment copies the field above, so all four lists start as the same shared empty list.
   */
  private ProtoList secondItems = firstItems;
  private ProtoList thirdItems = secondItems;
  private ProtoList fourthItems = thirdItems;

  static {
    ScheduleMessage defaultInstance = new ScheduleMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProxyHost.registerDefaultInstance(ScheduleMessage.class, defaultInstance);
  }

  public static ScheduleMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Codes are offset by one, so i = 3 builds the schema info and i = 7 returns the parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        // The array names the nested message classes the schema info refers to.
        Object[] objects = {"", "", ItemMessage.class, "", SecondaryItemMessage.class, "", TertiaryItemMessage.class,
            "", "", ItemMessage.class};
        ScheduleMessage defaultInstance = DEFAULT_INSTANCE;
        MessageInfo messageInfo = new RawMessageInfo(defaultInstance,
            "",
            objects);
        return messageInfo;
      case 3:
        return new ScheduleMessage();
      case 4:
        return new ScheduleMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // lazily created parser, double-checked
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ScheduleMessage.class) {
            // The second read inside the lock stops two threads from each building a parser.
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultMessageParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  public final List getFirstItems() {
    return firstItems;
  }

  public final List getSecondItems() {
    return secondItems;
  }

  public final List getThirdItems() {
    return thirdItems;
  }

  /**
   * Bit 0 of bitField0 records presence.
   */
  public final boolean hasBitField0() {
    return (bitField0 & 1) != 0;
  }

  public final boolean getFlag() {
    return flag;
  }

  public final ProtoList getFourthItems() {
    return fourthItems;
  }
}
