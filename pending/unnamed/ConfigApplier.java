/*
 * On a config change, ignores both arguments and uses the owner's handler to remove pending
 * message 2, then send empty message 22.
 */
package unnamed;

public final class ConfigApplier implements ConfigCallback {
   public final PlaylistController parent;

   @Override
   public final void apply(ContextHolder source, ConfigData config) {
      HandlerWrapper handler = ((PlayerInternal)this.parent.owner).handler;
      handler.removeMessages(2);
      handler.sendEmptyMessage(22);
   }

   public ConfigApplier(PlaylistController parent) {
      this.parent = parent;
   }
}
