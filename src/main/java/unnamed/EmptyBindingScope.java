package unnamed;

/** A plain binding scope; EMPTY is the frozen scope with no bindings and no parent. */
public final class EmptyBindingScope extends BindingScope {
    public static final BindingScope EMPTY = new EmptyBindingScope(null, new BindingMap(0)).freeze();

    public EmptyBindingScope(BindingScope parent, BindingMap bindings) {
        super(parent, bindings);
    }
}
