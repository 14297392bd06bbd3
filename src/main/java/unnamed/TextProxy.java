/*
 * Forwards getText to its delegate, which must be a TextSource or the cast fails.
 */
package unnamed;

public final class TextProxy extends ProxyBase
{
    public final String getText()
    {
        return ((TextSource) this.delegate).getText();
    }

    public TextProxy(ProxyHost host)
    {
        super(host);
    }
}
