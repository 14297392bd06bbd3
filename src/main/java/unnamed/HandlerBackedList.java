/*
 * Keeps HandlerItem elements in a mutable list backed by an ArrayList. Every read and write goes
 * to that inner ArrayList, while AbstractList supplies iteration and the search helpers through
 * get and size. Writes accept only non-null HandlerItem values. Each instance also gets a distinct
 * numeric id from a static counter, and it carries a Handler and a pending list, neither of which
 * the list methods touch.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerBackedList extends AbstractList {
    public final ArrayList items;
    /**
     * Taken from the shared counter when the instance is created, so the first instance gets "1",
     * the next "2", and so on, even across threads.
     */
    public final String instanceId = String.valueOf(idCounter.incrementAndGet());
    public Handler handler;
    public final ArrayList pending;
    public static final AtomicInteger idCounter = new AtomicInteger();

    @Override
    public final void add(int index, Object element) {
        HandlerItem element2 = (HandlerItem)element;
        // Calling getClass forces a NullPointerException for a null element; the cast before it
        // already rejects any non-HandlerItem type with a ClassCastException.
        element2.getClass();
        this.items.add(index, element2);
    }

    @Override
    public final boolean add(Object element) {
        HandlerItem element2 = (HandlerItem)element;
        element2.getClass();
        return this.items.add(element2);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // A non-null value of another type cannot be stored, so it is rejected at once. null still
        // goes to the scan in AbstractList, which finds nothing because nulls are never added.
        if (element != null && !(element instanceof HandlerItem)) {
            return false;
        }
        return super.contains(element);
    }

    @Override
    public final Object get(int index) {
        return (HandlerItem) this.items.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        if (element != null && !(element instanceof HandlerItem)) {
            return -1;
        }
        return super.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element != null && !(element instanceof HandlerItem)) {
            return -1;
        }
        return super.lastIndexOf(element);
    }

    @Override
    public final Object remove(int index) {
        return (HandlerItem) this.items.remove(index);
    }

    @Override
    public final boolean remove(Object element) {
        // The inherited remove finds the element through the iterator, which reads the inner list
        // through get and size.
        if (element != null && !(element instanceof HandlerItem)) {
            return false;
        }
        return super.remove(element);
    }

    @Override
    public final Object set(int index, Object element) {
        HandlerItem element2 = (HandlerItem)element;
        // Enforces the same non-null HandlerItem rule as add before it replaces the element at
        // index.
        element2.getClass();
        return (HandlerItem) this.items.set(index, element2);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    public HandlerBackedList(List initialList) {

        // Copies the given list, so later changes to the caller's list are not seen here.
        this.items = new ArrayList(initialList);
        this.pending = new ArrayList();
    }

    public HandlerBackedList(HandlerItem... initialItems) {

        // Copies the varargs array into a new list, so the list does not share storage with the
        // caller's array.
        this.items = new ArrayList(Objects.requireNonNull(Arrays.asList(initialItems)));
        this.pending = new ArrayList();
    }
}
