/*
 * Keeps a list of protobuf strings whose entries may stay encoded until they are read. On access
 * it converts them to String, and it caches the decoded String wherever the bytes are valid UTF-8.
 * Each write first calls ensureMutable, and structural changes bump modCount. Raw entries stay
 * reachable through getRaw and asUnmodifiableList, which the copying paths use so that encoded
 * values are not decoded early.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Backing entries may be String, ByteString or byte[]. Readers always get a String.
 */
public final class LazyStringArrayList extends MutabilityFlags implements ImmutableListType, RandomAccess {
    public final java.util.ArrayList list;

    /**
     * Uses the given ArrayList directly as the backing store, so later changes to that list show
     * through here.
     */
    public LazyStringArrayList(java.util.ArrayList array) {
        this.list = array;
    }

    public LazyStringArrayList(int size) {
        this(new java.util.ArrayList(size));
    }

    static {
        new LazyStringArrayList(10).mutable = false;
    }

    @Override
    public final void add(int position, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(position, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int position, Collection collection) {
        java.util.Collection list;
        ensureMutable();
        // Elements of another ImmutableListType are copied raw through its unmodifiable view, so
        // ByteString and byte[] entries stay undecoded.
        if (collection instanceof ImmutableListType) {
            list = ((ImmutableListType) collection).asUnmodifiableList();
        } else {
            list = collection;
        }
        boolean modified = this.list.addAll(position, list);
        this.modCount++;
        return modified;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity) {
        java.util.ArrayList current = this.list;
        // A capacity below the current size cannot hold the entries, so it goes to
        // Check.throwOutOfBounds; for example, size 5 with capacity 3 takes this path.
        if (capacity < current.size()) {
            Check.throwOutOfBounds();
            return null;
        } else {
            java.util.ArrayList newList = new java.util.ArrayList(capacity);
            // Entries are copied raw, so ByteString and byte[] values carry over undecoded.
            newList.addAll(current);
            return new LazyStringArrayList(newList);
        }
    }

    @Override
    public final Object get(int index) {
        java.util.ArrayList list = this.list;
        Object item = list.get(index);
        if (item instanceof String) {
            return (String) item;
        } else if (item instanceof ByteString) {
            ByteString byteString = (ByteString) item;
            String str = byteString.toStringUtf8();
            // The decoded String replaces the ByteString only when the bytes are valid UTF-8.
            // Otherwise the raw value is kept, so getRaw and copies still return the exact
            // original bytes, and each get decodes again.
            if (byteString.isValidUtf8()) {
                list.set(index, str);
            }
            return str;
        } else {
            // Anything other than a String or ByteString is taken to be byte[]. Other types throw
            // ClassCastException.
            byte[] bytes = (byte[]) item;
            String str2 = new String(bytes, cl5.a);
            if (Utf8Processor.INSTANCE.isValidUtf8(0, bytes.length, bytes)) {
                list.set(index, str2);
            }
            return str2;
        }
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final ImmutableListType asReadOnlyView() {
        // A mutable list is wrapped in a ReadOnlyStringList. Once the list is no longer mutable,
        // the list itself serves as the view.
        if (mutable) {
            return new ReadOnlyStringList(this);
        } else {
            return this;
        }
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.list.remove(index);
        this.modCount++;
        // The removed entry is decoded for the caller, but nothing is cached since it has left the
        // list.
        if (removed instanceof String) {
            return (String) removed;
        } else if (removed instanceof ByteString) {
            ByteString byteString = (ByteString) removed;
            return byteString.toStringUtf8();
        } else {
            byte[] bytes = (byte[]) removed;
            return new String(bytes, cl5.a);
        }
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replacing an element leaves the size unchanged, so modCount is not bumped here.
        Object old = this.list.set(index, str);
        if (old instanceof String) {
            return (String) old;
        } else if (old instanceof ByteString) {
            ByteString byteString = (ByteString) old;
            return byteString.toStringUtf8();
        } else {
            byte[] bytes = (byte[]) old;
            return new String(bytes, cl5.a);
        }
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating to the positional addAll, which also unwraps other
        // ImmutableListType sources.
        return addAll(this.list.size(), collection);
    }

}
