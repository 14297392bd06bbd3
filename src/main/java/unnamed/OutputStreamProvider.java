package unnamed;

/** The OutputWrapper a LimitedOutputStream is built with. */
public interface OutputStreamProvider extends OutputWrapper {
}
