// Stand-in for CameraX's CameraController, written for this project: these machines have no camera.
// While running (see LifecycleCameraController) it polls the image file named by the system
// property calmezo.camera.image every 500 ms on the main looper, shows each new frame in the
// attached PreviewView and hands every frame to the image-analysis analyzer on its executor.
package androidx.camera.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraFrame
import androidx.camera.mlkit.vision.MlKitAnalyzer
import java.util.concurrent.Executor

abstract class CameraController internal constructor(
    @Suppress("UNUSED_PARAMETER") context: Context
) {
    private val handler = Handler(Looper.getMainLooper())
    private var analyzer: MlKitAnalyzer? = null
    private var analysisExecutor: Executor? = null
    private var running = false
    private var frame: CameraFrame = CameraFrame.EMPTY

    /** The PreviewView currently showing this controller's frames. */
    internal var preview: PreviewView? = null
        set(value) {
            field = value
            value?.showFrame(frame.bitmap)
        }

    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            capture()
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    /** Replaces the analyzer; it receives every frame (run on [executor]) while the camera runs. */
    fun setImageAnalysisAnalyzer(executor: Executor, analyzer: MlKitAnalyzer) {
        this.analysisExecutor = executor
        this.analyzer = analyzer
    }

    /** Starts or stops the frame polling. */
    internal fun runCamera(value: Boolean) {
        if (running == value) return
        running = value
        handler.removeCallbacks(poll)
        if (value) handler.post(poll)
    }

    private fun capture() {
        val next = CameraFrame.read(frame)
        if (next !== frame) {
            frame = next
            preview?.showFrame(next.bitmap)
        }
        val executor = analysisExecutor ?: return
        executor.execute {
            // Frames already taken are dropped once the camera stops (unbind or lifecycle stop).
            if (running) analyzer?.analyze(next) { running }
        }
    }

    companion object {
        const val COORDINATE_SYSTEM_ORIGINAL = 0
        const val COORDINATE_SYSTEM_VIEW_REFERENCED = 1
        internal const val FRAME_INTERVAL_MS = 500L
    }
}
