package unnamed;

/**
 * Told by a MediaCodec engine (H26xMediaCodecEngine.enableFallback / disableFallback) when its
 * frames move to or from its FFmpeg fallback decoder. DecoderEngines builds it with the engine's
 * renderer and synchronizer. When the fallback takes over it gets what
 * DecoderEngines.createFfmpegDecoderEngine gives an FFmpeg engine: the synchronizer as its
 * delegate and the renderer's surface (provider, size updater and current surface). When the
 * MediaCodec decoder takes the frames back, the fallback is simply no longer fed.
 */
public final class EngineListener {
    public final TextureVideoRenderer renderer;
    public final AvSynchronizer synchronizer;

    public EngineListener(TextureVideoRenderer renderer, AvSynchronizer synchronizer) {
        this.renderer = renderer;
        this.synchronizer = synchronizer;
    }

    public void onFallbackChanged(H26xMediaCodecEngine engine, SurfaceVideoDecoder fallback, Boolean enabled) {
        if (!enabled.booleanValue()) {
            return;
        }
        fallback.setDelegate(this.synchronizer);
        fallback.surfaceProvider = new SurfaceProviderFunction(this.renderer, 1);
        fallback.surfaceSizeUpdater = new SurfaceSizeUpdater(engine.sensorId, this.renderer, 1);
        fallback.surface = this.renderer.getSurface2();
    }
}
