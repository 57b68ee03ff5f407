// Stand-in for ML Kit's BarcodeScanning, written for this project: these machines have no camera
// (nor Google Play services). The scanners it makes decode QR codes with ZXing.
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}
