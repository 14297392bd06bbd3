package unnamed

import java.util.concurrent.CancellationException
import com.google.common.util.concurrent.FutureCallback

/**
 * Callback of a surface processor node's output: passes the output on to the node's sink, or logs
 * why the downstream node gave no surface.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class SurfaceProcessorCallback(@JvmField var first: Any?, @JvmField var second: Any?) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val output = result as ProcessorOutput
        ((this.second as NodeHolder).target as SurfaceOutputSink).onOutput(output)
    }

    override fun onFailure(e: Throwable) {
        val target = (this.first as ProcessorNodeState).target
        if (target == 2 && e is CancellationException) {
            CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
            CameraLog.warn(
                "DualSurfaceProcessorNode",
                "Downstream node failed to provide Surface. Target: " + Helpers.targetName(target),
                e
            )
        }
    }
}
