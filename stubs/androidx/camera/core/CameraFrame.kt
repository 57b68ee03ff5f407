// Stand-in for CameraX, written for this project: these machines have no camera.
// The "camera" is an image file named by the system property calmezo.camera.image (PNG or JPEG).
// A frame holds the decoded picture (for the preview) and its ARGB pixels (for analysis); a
// missing property or file gives an empty frame.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

internal class CameraFrame private constructor(
    private val stamp: String,
    val bitmap: Bitmap?,
    val pixels: IntArray?,
    val width: Int,
    val height: Int
) {
    companion object {
        const val IMAGE_PROPERTY = "calmezo.camera.image"
        val EMPTY = CameraFrame("", null, null, 0, 0)

        /** Reads the current frame; the previous one is returned as is while the file is unchanged. */
        fun read(previous: CameraFrame): CameraFrame {
            val path = System.getProperty(IMAGE_PROPERTY)?.trim().orEmpty()
            if (path.isEmpty()) return EMPTY
            val file = File(path)
            if (!file.isFile) return EMPTY
            val stamp = "${file.absolutePath}|${file.lastModified()}|${file.length()}"
            return if (stamp == previous.stamp) previous else decode(file, stamp)
        }

        private fun decode(file: File, stamp: String): CameraFrame {
            val bitmap = try {
                BitmapFactory.decodeFile(file.path)
            } catch (e: Exception) {
                null
            }
            val pixels = bitmap?.let { pixelsOf(it) }
            if (bitmap != null && pixels != null && !isUniform(pixels)) {
                return CameraFrame(stamp, bitmap, pixels, bitmap.width, bitmap.height)
            }
            // Without Robolectric's native graphics a decoded Bitmap keeps no pixels: read them
            // with the JDK instead (absent on a device, hence the broad catch).
            val image = readWithImageIo(file)
                ?: return CameraFrame(stamp, bitmap, pixels, bitmap?.width ?: 0, bitmap?.height ?: 0)
            val w = image.width
            val h = image.height
            val argb = image.getRGB(0, 0, w, h, null, 0, w)
            val shown = try {
                Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                bitmap
            }
            return CameraFrame(stamp, shown, argb, w, h)
        }

        private fun readWithImageIo(file: File): java.awt.image.BufferedImage? = try {
            javax.imageio.ImageIO.read(file)
        } catch (e: Throwable) {
            null
        }

        private fun pixelsOf(bitmap: Bitmap): IntArray? = try {
            val w = bitmap.width
            val h = bitmap.height
            if (w <= 0 || h <= 0) null else IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        } catch (e: Exception) {
            null
        }

        private fun isUniform(pixels: IntArray): Boolean {
            if (pixels.isEmpty()) return true
            val first = pixels[0]
            return pixels.all { it == first }
        }
    }
}
