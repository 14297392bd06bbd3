package unnamed;

/** A custom key and value attached to a crash report; CustomAttribute is the one kind. */
public abstract class CustomAttributeBase {
}
