/*
 * Mutable, Serializable holder for a single int that starts at 0. toString gives its decimal form.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox implements Serializable{

    public int value = 0;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
