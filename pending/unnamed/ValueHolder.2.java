package unnamed;

public final class ValueHolder {
    public vs4 function;
}
