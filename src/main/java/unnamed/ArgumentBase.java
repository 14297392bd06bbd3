package unnamed;

/**
 * A format structure: builds its formatter and splits itself into parse elements.
 * ConstantFormatStructure (through ArgumentMarker) implements it.
 */
public interface ArgumentBase {
    Object createFormatter();

    ListPair parseElements();
}
