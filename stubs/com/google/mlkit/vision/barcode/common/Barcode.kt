// Stand-in for ML Kit's Barcode, written for this project: these machines have no camera, and the
// codes in the camera's image file are decoded with ZXing (only QR codes).
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(
    /** The decoded text of the code. */
    val rawValue: String?,
    /** One of the FORMAT_ constants. */
    val format: Int
) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}
