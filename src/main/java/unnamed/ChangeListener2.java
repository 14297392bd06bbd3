/*
 * Callback that receives the ConfigHolder5 whose change is being reported.
 */
package unnamed;

public interface ChangeListener2 {
    void onChange(ConfigHolder5 configHolder);
}
