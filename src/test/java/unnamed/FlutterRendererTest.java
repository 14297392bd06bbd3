package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.renderer.e;
import io.flutter.view.TextureRegistry;

/** The engine stand-in's texture registry: SurfaceProducers the app draws into. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRendererTest {
    @Test
    public void surfaceProducerHasAnIdASizeAndOneSurface() {
        e renderer = new e();
        TextureRegistry.SurfaceProducer first = renderer.createSurfaceProducer(TextureRegistry.SurfaceLifecycle.manual);
        TextureRegistry.SurfaceProducer second = renderer.createSurfaceProducer();
        assertNotEquals(first.id(), second.id());
        first.setSize(640, 360);
        assertEquals(640, first.getWidth());
        assertEquals(360, first.getHeight());
        Surface surface = first.getSurface();
        assertNotNull(surface);
        assertSame(surface, first.getSurface());
        first.scheduleFrame();
        first.release();
        second.release();
    }
}
