package unnamed;

/**
 * Reads one field of a TypedPropertyData (TypedPropertyAdapter's comparisons and copies): ids 5 and 8
 * read enabled, 6 and 9 mode, 7 and 10 style. Moved out of the merged FieldSelector, where these were
 * its ids 5 to 10. A null argument throws NullPointerException.
 */
public final class TypedPropertyDataGetter implements ConfigBlock {
    public final int id;

    public TypedPropertyDataGetter(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            case 10: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.style;
            }
            case 9: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.mode;
            }
            case 8: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.enabled;
            }
            case 7: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.style;
            }
            case 6: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.mode;
            }
            default: {
                TypedPropertyData tripleHolder = (TypedPropertyData)object;
                tripleHolder.getClass();
                return tripleHolder.enabled;
            }
        }
    }
}
