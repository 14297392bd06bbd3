package unnamed;

/** A value that LogUtils.requireNonNullAll only checks for presence. */
public interface Checked {
}
