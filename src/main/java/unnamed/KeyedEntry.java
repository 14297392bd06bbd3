/*
 * Extends ElementContext with an accessor for the entry's KeyHandle key.
 */
package unnamed;

public interface KeyedEntry extends ElementContext {
    KeyHandle getKey();
}
