/*
 * Forwards two int setters to the wrapped target as a PropertyTarget, calling ensureAttached
 * before each one.
 */
package unnamed;

public final class PropertyBinder extends ProxyBase {
    public final void setPrimaryValue(int i) {
        ensureAttached();
        ((PropertyTarget)this.target).setPrimaryValue(i);
    }

    public final void setSecondaryValue(int i) {
        ensureAttached();
        ((PropertyTarget)this.target).setSecondaryValue(i);
    }

    public PropertyBinder(TargetBase targetBase) {
        super(targetBase);
    }
}
