package unnamed;

/** Told by a loading source that it wants to continue loading. */
public interface ki8 {
    void f(li8 source);
}
