package unnamed;

/** Marks a class as a serializable model (its serializer is written beside it). */
public @interface SerialModel {
}
