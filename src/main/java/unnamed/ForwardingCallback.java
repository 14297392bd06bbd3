/*
 * A subclass of ProxyBase that only passes its host to the parent constructor.
 */
package unnamed;

public final class ForwardingCallback extends ProxyBase {
   public ForwardingCallback(ProxyHost host) {
      super(host);
   }
}
