package unnamed;

/** A value converter registered per class (see LogUtils.singletonMap); callers only store it. */
public interface Converter {
}
