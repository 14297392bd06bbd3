/*
 * A message holding two float lists, xPoints and yPoints, plus int fields; width and height have
 * setters here that also set presence bits. The static add methods append to a list, first
 * replacing a list that is not marked mutable with a grown copy. dynamicMethod answers the base
 * class's numbered requests, using the default instance that the static block creates and
 * registers.
 */
package unnamed;

import java.util.Arrays;

public final class FloatListMessage extends IntMethodMessage implements MessageLiteOrBuilder {

    private static final FloatListMessage DEFAULT_INSTANCE;

    private int bitField0;
    private FloatList xPoints;
    private FloatList yPoints;
    private int width;
    private int height;
    private int depth;
    private int rate;
    
    public FloatListMessage() {
        // Both lists start as FloatArrayList.EMPTY; the add methods copy a list before appending
        // whenever it is not marked mutable.
        xPoints = FloatArrayList.EMPTY;
        yPoints = FloatArrayList.EMPTY;
    }

    public static FloatListBuilder newBuilder() {
        return (FloatListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHeight(FloatListMessage message, int height) {
        // Bit 1 marks height as set; setWidth uses bit 0 for width.
        message.bitField0 |= 2;
        message.height = height;
    }

    public static void addXPoint(FloatListMessage message, float x) {
        FloatList points = message.xPoints;
        if (!((AbstractFloatList) points).mutable) {
            FloatArrayList list = (FloatArrayList) points;
            int length = list.size;
            int newCapacity;
            if (length == 0) {
                newCapacity = 10;
            } else {
                // Capacity doubles from the current size, so 4 elements give room for 8, while an
                // empty list gets 10.
                newCapacity = length + length;
            }
            // A doubled size below the old one means int overflow; Check.fail is then called, and
            // the method returns without adding.
            if (newCapacity < length) {
                Check.fail();
                return;
            }
            // The copy keeps the current size and is stored back on the message before the append.
            message.xPoints = new FloatArrayList(Arrays.copyOf(list.array, newCapacity), list.size, true);
        }
        ((FloatArrayList) message.xPoints).addFloat(x);
    }

    public static void addYPoint(FloatListMessage message, float y) {
        FloatList points = message.yPoints;
        if (!((AbstractFloatList) points).mutable) {
            FloatArrayList list = (FloatArrayList) points;
            int length = list.size;
            int newCapacity;
            if (length == 0) {
                newCapacity = 10;
            } else {
                newCapacity = length + length;
            }
            if (newCapacity < length) {
                Check.fail();
                return;
            }
            message.yPoints = new FloatArrayList(Arrays.copyOf(list.array, newCapacity), list.size, true);
        }
        ((FloatArrayList) message.yPoints).addFloat(y);
    }

    public static void setWidth(FloatListMessage message, int width) {
        message.bitField0 |= 1;
        message.width = width;
    }

    @Override
    public final Object dynamicMethod(int method, IntMethodMessage argument) {
        // Requests are numbered from 1, so method 1 maps to index 0 and returns byte 1. Index 1
        // and any method number of 7 or more return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", "", "", "", "", ""};
            FloatListMessage instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objArr);
        }
        if (index == 3) {
            return new FloatListMessage();
        }
        if (index == 4) {
            return new FloatListBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        FloatListMessage instance = new FloatListMessage();
        DEFAULT_INSTANCE = instance;
        IntMethodMessage.registerDefaultInstance(FloatListMessage.class, instance);
    }
}
