/*
 * Manages list fields read and written by raw offset through FieldAccess. ensureMutableList puts a
 * writable list into a field before callers add to it, and putReference freezes a field's list.
 * compareAndSwapReference goes through ensureMutableList to append one object's list onto
 * another's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedListHelper extends MemoryAccessor {
	/**
	 * Class of the wrapper made for an empty list; isAssignableFrom against it spots lists already
	 * wrapped that way.
	 */
	public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

	/**
	 * An empty field always gets a new list sized capacity. A non-empty read-only list is copied
	 * into one sized its length plus capacity, e.g. a frozen proto list of 3 with capacity 10
	 * becomes a copy of capacity 13. Other lists come back unchanged.
	 */
	public static List ensureMutableList(long offset, int capacity, Object target) {
		List objectList = (List) FieldAccess.MEMORY.getObject(offset, target);
		if (objectList.isEmpty()) {
			List mutableList;
			if (objectList instanceof ImmutableListType) {
				mutableList = new LazyStringArrayList(capacity);
			} else if (objectList instanceof ProtoList && (objectList instanceof MutableProtoList)) {
				MutableProtoList tmpList = (MutableProtoList) objectList;
				mutableList = tmpList.mutableCopyWithCapacity(capacity);
			} else {
				mutableList = new ArrayList(capacity);
			}
			FieldAccess.putObject(offset, target, mutableList);
			return mutableList;
		} else if (unmodifiableListClass.isAssignableFrom(objectList.getClass())) {
			ArrayList newList = new ArrayList(objectList.size() + capacity);
			newList.addAll(objectList);
			FieldAccess.putObject(offset, target, newList);
			return newList;
		} else if (objectList instanceof ReadOnlyStringList) {
			ReadOnlyStringList readOnlyStringList = (ReadOnlyStringList) objectList;
			LazyStringArrayList temp = new LazyStringArrayList(readOnlyStringList.delegate.size() + capacity);
			temp.addAll(readOnlyStringList);
			FieldAccess.putObject(offset, target, temp);
			return temp;
		} else {
			if (objectList instanceof ProtoList && (objectList instanceof MutableProtoList)) {
				MutableProtoList tmpList = (MutableProtoList) objectList;
				if (!((MutabilityFlags) tmpList).mutable) {
					MutableProtoList newList = tmpList.mutableCopyWithCapacity(objectList.size() + capacity);
					FieldAccess.putObject(offset, target, newList);
					return newList;
				}
			}

			return objectList;
		}
	}
	@Override
	public final List getObjectList(long offset, Object target) {
		return ensureMutableList(offset, 10, target);
	}

	@Override
	public final void putReference(long offset, Object target) {
		List objectList = (List) FieldAccess.MEMORY.getObject(offset, target);
		if (objectList instanceof ImmutableListType) {
			ImmutableListType immutableListType = (ImmutableListType) objectList;
			objectList = immutableListType.asReadOnlyView();
		} else if (unmodifiableListClass.isAssignableFrom(objectList.getClass())) {
			return;
		} else {
			// Proto lists are frozen in place by clearing their flag, so the field keeps the same
			// object and nothing is stored back.
			if (objectList instanceof ProtoList && (objectList instanceof MutableProtoList)) {
				MutabilityFlags mutabilityFlags = (MutabilityFlags) objectList;
				if (mutabilityFlags.mutable) {
					mutabilityFlags.mutable = false;
				}
				return;
			}
			objectList = Collections.unmodifiableList(objectList);
		}
		FieldAccess.putObject(offset, target, objectList);
	}

	@Override
	public final void compareAndSwapReference(long offset, Object target, Object source) {
		List sourceList = (List) FieldAccess.MEMORY.getObject(offset, source);
		// Example: target [a] and source [b, c] give [a, b, c]; an empty target instead gets the
		// source list object itself, shared by both.
		List tmpList = ensureMutableList(offset, sourceList.size(), target);
		int i = tmpList.size();
		int j = sourceList.size();
		if (i > 0 && j > 0) {
			tmpList.addAll(sourceList);
		}
		FieldAccess.putObject(offset, target, i > 0 ? tmpList : sourceList);
	}
}
