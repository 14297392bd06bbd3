/*
 * A protocol-buffer style message that holds a list of elements and has one shared default
 * instance, registered when the class loads. addAllElements appends a list of values to a message.
 * It first replaces a non-mutable list with a mutable one, then makes room for the new values,
 * then appends them one by one, undoing its own appends if it meets a null. dynamicMethod answers
 * the message runtime's requests, picked by a numeric code.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementListMessage extends NoArgIntMethodMessage {
  private static final ElementListMessage DEFAULT_INSTANCE;
  private IndexedList elements_ = ArrayBackedList.EMPTY;

  static {
    ElementListMessage instance = new ElementListMessage();
    DEFAULT_INSTANCE = instance;
    IntMethodMessage.registerDefaultInstance(ElementListMessage.class, instance);
  }

  public static ElementListBuilder newBuilder() {
    return (ElementListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void addAllElements(ElementListMessage message, ArrayList values) {
    IndexedList elements = message.elements_;
    // The cast assumes the stored list is a MutableIndexedList. A list that is not mutable is
    // swapped for the result of sliceFrom before any write, with twice the current size passed in.
    if (!((MutableIndexedList) elements).mutable) {
      int size = elements.size();
      message.elements_ = elements.sliceFrom(size + size);
    }

    List target = message.elements_;
    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
    int addedCount = values.size();
    if (target instanceof ArrayList) {
      ((ArrayList) target).ensureCapacity(target.size() + addedCount);
    } else if (target instanceof ArrayBackedList) {
      ArrayBackedList backed = (ArrayBackedList) target;
      int requiredCapacity = backed.count + addedCount;
      int capacity = backed.data.length;
      // Capacity only changes when the new total does not fit. For example, with count 8, adding 5
      // and length 10, the required 13 exceeds 10, so the array is grown.
      if (requiredCapacity > capacity) {
        if (capacity != 0) {
          // Non-empty storage steps through growCapacity until it reaches the required size, then
          // is copied into the larger array.
          for (; capacity < requiredCapacity;
              capacity = HashCombiner.growCapacity(capacity, 3, 2, 1, 10)) {}

          backed.data = Arrays.copyOf(backed.data, capacity);
        } else {
          // An empty array is given at least 10 slots. For example, adding 3 values to it
          // allocates 10.
          backed.data = new Object[Math.max(requiredCapacity, 10)];
        }
      }
    }

    int originalSize = target.size();
    int valueCount = values.size();

    for (int i = 0; i < valueCount; i++) {
      Object v = values.get(i);
      if (v == null) {
        // The reported index is the number of values appended so far by this call, which equals i.
        String error = LogUtils.buildString3(target.size() - originalSize,
            "Element at index ", " is null.");
        // Roll back the elements added so far before failing.
        int index = target.size();
        // Walks back from the end down to originalSize, so the list ends up as it was before this
        // call.
        while (--index >= originalSize) {
          target.remove(index);
        }

        Checks.fail(error);
        return;
      }

      target.add(v);
    }
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes 1, 3, 4, 5 and 6 return, in turn: the byte 1, the message info, a new message, a new
    // builder and the default instance. Any other code throws a NullPointerException.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", ElementInfo.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new ElementListMessage();
      case 5:
        return new ElementListBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
