/*
 * A SortedMap view over a delegate map, tied to one o87 multimap. Ordering queries go straight to
 * the delegate. headMap, subMap and tailMap wrap the delegate's range view in a new
 * WrappedSortedMap on the same multimap, so sub-views behave like the parent. keySet is built once
 * as a tq and then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class WrappedSortedMap extends nq implements SortedMap {
   public final o87 multimap;
   public SortedSet cachedKeySet;

   public WrappedSortedMap(o87 multimap, SortedMap delegate) {
      super(multimap, delegate, 0);
      this.multimap = multimap;
   }

   public SortedMap sortedDelegate() {
      // Casts the field w to SortedMap; the constructor accepts only a SortedMap delegate.
      return (SortedMap)this.w;
   }

   @Override
   public final Comparator comparator() {
      return this.sortedDelegate().comparator();
   }

   @Override
   public final Object firstKey() {
      // Follows the SortedMap contract of the delegate, so an empty map throws
      // NoSuchElementException here and in lastKey.
      return this.sortedDelegate().firstKey();
   }

   @Override
   public final Object lastKey() {
      return this.sortedDelegate().lastKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
      SortedMap headMap = this.sortedDelegate().headMap(toKey);
      // The range view shares the parent's multimap, and the wrapped headMap is the delegate's own
      // view of that range.
      return (SortedMap)(new WrappedSortedMap(this.multimap, headMap));
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap subMap = this.sortedDelegate().subMap(fromKey, toKey);
      return (SortedMap)(new WrappedSortedMap(this.multimap, subMap));
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      SortedMap tailMap = this.sortedDelegate().tailMap(fromKey);
      return (SortedMap)(new WrappedSortedMap(this.multimap, tailMap));
   }

   public SortedSet createKeySet() {
      return (SortedSet)(new tq(this.multimap, this.sortedDelegate()));
   }

   public SortedSet sortedKeySet() {
      // Created on the first request and reused on every later call to keySet.
      SortedSet result = this.cachedKeySet;
      if (result == null) {
         result = this.createKeySet();
         this.cachedKeySet = result;
      }

      return result;
   }

   @Override
   public Set keySet() {
      return (Set)this.sortedKeySet();
   }
}
