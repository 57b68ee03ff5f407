// Stand-in for ML Kit's BarcodeScannerOptions, written for this project: these machines have no
// camera. Only Barcode.FORMAT_QR_CODE can be decoded here; without setBarcodeFormats all formats
// are asked for, which includes QR codes.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(
    /** The requested formats, or null for all of them. */
    internal val formats: Set<Int>?
) {
    class Builder {
        private var formats: Set<Int>? = null

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = setOf(format) + moreFormats.toList()
            return this
        }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
