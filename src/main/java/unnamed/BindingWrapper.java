/*
 * Adds nothing to BaseBinding; its constructor only passes the source up.
 */
package unnamed;

public final class BindingWrapper extends BaseBinding
{    
    public BindingWrapper(final BindingSource source) {
        super(source);
    }
}
