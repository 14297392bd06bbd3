package unnamed;

/**
 * The detail part of an EventPayload3. The callers build it with no values (DetailModel()), so all
 * instances are equal.
 */
public final class DetailModel {
    public DetailModel() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetailModel;
    }

    @Override
    public int hashCode() {
        return DetailModel.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "DetailModel()";
    }
}
