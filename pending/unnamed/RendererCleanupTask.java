package unnamed;

public final class RendererCleanupTask implements RendererCallback {
   public final RendererOwner renderer;
   public final Runnable task;

   public RendererCleanupTask(RendererOwner renderer, Runnable task) {
      super();
      this.renderer = renderer;
      this.task = task;
   }

   @Override
   public final void onSurfaceAvailable() {
   }

   @Override
   public final void onSurfaceCleanup() {
      // Runs the task first, then passes this callback to the renderer's removeIsDisplayingFlutterUiListener, skipped when there is
      // no renderer.
      this.task.run();
      io.flutter.embedding.engine.renderer.FlutterRenderer flutterRenderer = this.renderer.renderer;
      if (flutterRenderer != null) {
         flutterRenderer.removeIsDisplayingFlutterUiListener(this);
      }

   }
}
