/*
 * Message holding a repeated list of ListItemMessage entries, with a default instance built and
 * registered with ProxyHost when the class loads. dynamicMethod serves numbered requests for a
 * marker byte, schema info, new instances, a SessionRecord builder, the default instance or a
 * parser made on first use. The items list starts as a shared empty list, and addAllItems copies
 * it before writing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMessage extends ProxyHost {
    private static final ListMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private ProtoList items = ProtoArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new ListMessage();
        ProxyHost.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static SessionRecord newBuilder() {
        return (SessionRecord) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method_id) {
        switch (method_id - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ListItemMessage.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new SessionRecord(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two racing threads from each building a
                // parser.
                ProtoParser parser = ListMessage.PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
                        parser = ListMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(ListMessage.DEFAULT_INSTANCE);
                            ListMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ids outside the handled set, including 2, end in a NullPointerException, since
                // throwing null does that.
                throw null;
        }
    }

    public static ListMessage getDefaultInstance() {
        return ListMessage.DEFAULT_INSTANCE;
    }

    public final List getItems() {
        return this.items;
    }

    public final void addAllItems(ArrayList list) {
        ProtoList current = this.items;
        // Copy the shared list before the first write.
        if (!((AbstractProtoList) current).isMutable) {
            this.items = SchemaRegistry.mutableCopy(current);
        }
        MessageLite.addAll(list, this.items);
    }
}
