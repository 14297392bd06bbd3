package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * A list of strings that may hold each element raw (a String or a ByteString), as the proto runtime's
 * repeated string fields do. LazyStringArrayList is the mutable one, ReadOnlyStringList its read-only
 * view; RepeatedListHelper asks for that view when a message is frozen.
 */
public interface ImmutableListType extends List {
    /** The elements as stored (String or ByteString), unmodifiable. */
    List asUnmodifiableList();

    /** A read-only view of this list (the list itself once it can no longer change). */
    ImmutableListType asReadOnlyView();

    /** The element at index as stored, without converting a ByteString to a String. */
    Object getRaw(int index);

    /** Appends a ByteString element. */
    void addByteString(ByteString element);
}
