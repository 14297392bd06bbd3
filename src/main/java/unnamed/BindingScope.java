/*
 * Forms a chain of binding scopes, each holding a BindingMap and an optional parent that must
 * already be frozen, so a chain can only grow from frozen ancestors. merge flattens two chains
 * into one new parentless frozen scope, copying every binding of every ancestor and checking that
 * no key arrives twice. freeze may be called once per scope. Lookups such as hasDefaultBinding and
 * toString walk from a scope up through its parents.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public abstract class BindingScope {

  /** Key under which a default binding is stored. */
  public static final SentinelKey sentinelKey = new SentinelKey();

  /** Set once {@link #freeze()} has run; a parent scope must be frozen. */
  public boolean frozen = false;

  public final BindingScope parent;

  public final BindingMap bindings;

  public BindingScope(final BindingScope parent, final BindingMap bindings) {
    if (parent != null) {
      // A parent that has not been frozen fails this check, so callers must freeze a scope before
      // extending it.
      Checks.check(parent.frozen);
    }
    this.parent = parent;
    this.bindings = bindings;
  }

  public static BindingScope merge(BindingScope left,
                                   BindingScope right){
    Objects.requireNonNull(left);
    BindingScope empty = EmptyBindingScope.EMPTY;
    // If left is the shared empty scope, right is returned before right is null-checked.
    if (left == empty) {
      return right;
    }
    Objects.requireNonNull(right);
    if (right == empty) {
      return left;
    }
    Set<BindingScope> scopes = DistinctSets.of(2, left, right);
    if (scopes.isEmpty()) {
      return empty;
    } else if (scopes.size() == 1) {
      return scopes.iterator().next();
    }

    // Counts bindings across each chain, including all parents, to size the merged map; for
    // example, a scope with 2 bindings whose parent has 3 gives 5.
    int size = 0;
    for (BindingScope root : scopes) {
      do {
        size += root.bindings.count;
        root = root.parent;
      } while (root != null);
    }
    if (size == 0) {
      return empty;
    }
    BindingMap merged = new BindingMap(size);
    for (BindingScope scope1 : scopes) {
      do {
        for (int i = 0; i < scope1.bindings.count; i++) {
          Object put = merged.put((SentinelKey) scope1.bindings.keyAt(i), scope1.bindings.valueAt(i));
          // A key already present from either chain makes put return non-null and fails this
          // check.
          Checks.check(put == null, "Duplicate bindings: %s", scope1.bindings.keyAt(i));
        }
        scope1 = scope1.parent;
      } while (scope1 != null);
    }
    // With a null parent, freeze returns this new scope itself rather than collapsing it.
    return new EmptyBindingScope(null, merged).freeze();
  }

  /** Freezes this scope; an empty scope collapses into its parent. */
  public final BindingScope freeze() {
    if (!frozen) {
      frozen = true;
      BindingScope parent = this.parent;
      // An empty child adds nothing, so its parent is returned in its place, although the child is
      // still marked frozen.
      if (parent != null && bindings.isEmpty()) {
        return parent;
      }
      return this;
    }
    // A second freeze on the same scope reaches this call instead of returning a scope.
    Failures.illegalState("Already frozen");
    return null;
  }

  /** Gets whether this scope or one of its parents has a default binding. */
  public final boolean hasDefaultBinding() {
    return bindings.containsKey(sentinelKey) || (parent != null && parent.hasDefaultBinding());
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SpanExtras<");
    // Only values are listed, nearest scope first; for example, one binding "a" under a parent
    // holding "b" gives "SpanExtras<[a], [b], >".
    for (BindingScope root = this; root != null; root = root.parent) {
      for (int i = 0; i < root.bindings.count; i++) {
        builder.append("[");
        builder.append(root.bindings.valueAt(i));
        builder.append("], ");
      }
    }
    return builder.append(">").toString();
  }
}
