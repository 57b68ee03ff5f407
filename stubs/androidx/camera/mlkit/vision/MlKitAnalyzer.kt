// Stand-in for CameraX's MlKitAnalyzer (camera-mlkit-vision), written for this project: these
// machines have no camera. Each frame from the controller (the image file) is run through every
// barcode scanner, and the Result is handed to the consumer on the given executor.
package androidx.camera.mlkit.vision

import androidx.camera.core.CameraFrame
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executor
import java.util.function.Consumer

class MlKitAnalyzer(
    private val detectors: List<BarcodeScanner>,
    @Suppress("UNUSED_PARAMETER") targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<MlKitAnalyzer.Result>
) {
    /** What each scanner found in one frame: an empty list when the frame has no QR code or no image. */
    class Result internal constructor(
        private val values: Map<BarcodeScanner, List<Barcode>>,
        val timestamp: Long
    ) {
        /** The barcodes [detector] found, or null if it was not one of this analyzer's scanners. */
        fun getValue(detector: BarcodeScanner): List<Barcode>? = values[detector]
    }

    /** Analyses [frame] and delivers the result unless [stillActive] says the camera has stopped. */
    internal fun analyze(frame: CameraFrame, stillActive: () -> Boolean) {
        val values = LinkedHashMap<BarcodeScanner, List<Barcode>>()
        for (detector in detectors) values[detector] = detector.detect(frame.pixels, frame.width, frame.height)
        val result = Result(values, System.currentTimeMillis())
        executor.execute { if (stillActive()) consumer.accept(result) }
    }
}
