package unnamed;

/** A feature that requires use cases; named by UseCaseMissing.featureRequiring. */
public interface UseCaseHolder {
}
