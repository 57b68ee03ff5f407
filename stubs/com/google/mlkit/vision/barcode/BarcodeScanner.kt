// Stand-in for ML Kit's BarcodeScanner, written for this project: these machines have no camera.
// Frames (ARGB pixels of the camera's image file) are decoded with ZXing, QR codes only:
// RGBLuminanceSource + HybridBinarizer, trying for several codes first, then for a single one.
package com.google.mlkit.vision.barcode

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {
    private var closed = false

    /** Releases the scanner: it finds nothing after this. */
    fun close() {
        closed = true
    }

    /** The QR codes in a frame of [width] x [height] ARGB [pixels]; empty when there are none. */
    internal fun detect(pixels: IntArray?, width: Int, height: Int): List<Barcode> {
        if (closed) return emptyList()
        val formats = options.formats
        if (formats != null && Barcode.FORMAT_QR_CODE !in formats) return emptyList()
        if (pixels == null || width <= 0 || height <= 0 || pixels.size < width * height) return emptyList()
        val source = RGBLuminanceSource(width, height, onWhite(pixels))
        val hints = mapOf<DecodeHintType, Any>(
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)
        )
        val found: List<Result> = decodeOrNull {
            QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints).toList()
        }.orEmpty().ifEmpty {
            decodeOrNull { listOf(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)) }.orEmpty()
        }
        return found.map { Barcode(it.text, Barcode.FORMAT_QR_CODE) }.distinctBy { it.rawValue }
    }

    // ZXing reports "nothing here" by throwing (NotFoundException, ChecksumException, ...).
    private inline fun <T> decodeOrNull(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        null
    }

    // Transparent pixels are laid over white, as a printed code would be.
    private fun onWhite(pixels: IntArray): IntArray = IntArray(pixels.size) { i ->
        val c = pixels[i]
        val a = c ushr 24
        if (a == 0xFF) c else {
            fun blend(channel: Int) = (channel * a + 0xFF * (0xFF - a)) / 0xFF
            val r = blend((c shr 16) and 0xFF)
            val g = blend((c shr 8) and 0xFF)
            val b = blend(c and 0xFF)
            (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
    }
}
