/*
 * Read-only List view over a LazyStringArrayList: size, get, getRaw and both iterators read
 * straight from the delegate, so later changes to the delegate show through this view.
 * addByteString throws, and the AbstractList mutators it does not override throw
 * UnsupportedOperationException too.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements ImmutableListType, RandomAccess {

	public final LazyStringArrayList delegate;

	@Override
	public final ImmutableListType asReadOnlyView() {
		// Already read-only, so the view returns itself.
		return this;
	}

	@Override
	public final Object getRaw(int i) {
		// Returns the stored element as-is from the backing list, unlike get, which goes through
		// the delegate's get.
		return this.delegate.list.get(i);
	}

	@Override
	public final Object get(int index) {
		return (String) this.delegate.get(index);
	}

	@Override
	public final Iterator iterator() {
		ReadOnlyStringIterator it = new ReadOnlyStringIterator();
		// Each iterator wraps a fresh delegate iterator.
		it.delegate = this.delegate.iterator();
		return it;
	}

	@Override
	public final ListIterator listIterator(int index) {
		ReadOnlyStringListIterator it = new ReadOnlyStringListIterator();
		it.delegate = this.delegate.listIterator(index);
		return it;
	}

	@Override
	public final int size() {
		return this.delegate.size();
	}

	@Override
	public final void addByteString(ByteString element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final List asUnmodifiableList() {
		// The unmodifiable wrapper still reflects later changes to the backing list.
		return Collections.unmodifiableList(this.delegate.list);
	}

	public ReadOnlyStringList(LazyStringArrayList delegate) {
		this.delegate = delegate;
	}
}
