/*
 * Forwards enable, disable, pause and resume to the host cast to ActionTarget, calling
 * ensureAttached before each cast; a host that is not an ActionTarget makes the cast throw.
 */
package unnamed;

public final class ActionDelegate extends ProxyBase {
    public void enable() {
        ensureAttached();
        ((ActionTarget) this.host).enable();
    }

    public void disable() {
        ensureAttached();
        ((ActionTarget) this.host).disable();
    }

    public void pause() {
        ensureAttached();
        ((ActionTarget) this.host).pause();
    }

    public void resume() {
        ensureAttached();
        ((ActionTarget) this.host).resume();
    }

    public ActionDelegate(ProxyHost proxyHost) {
        super(proxyHost);
    }
}
