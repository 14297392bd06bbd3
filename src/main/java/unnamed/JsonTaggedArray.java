package unnamed;

import java.util.ArrayList;

/**
 * A tagged array read from a JSON value: the tag names the factory the interpreter hands the
 * converted items to.
 */
public final class JsonTaggedArray {
    public final String name;
    public final ArrayList args;

    public JsonTaggedArray(String name, ArrayList args) {
        this.name = name;
        this.args = args;
    }
}
