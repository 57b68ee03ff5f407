// Stand-in for CameraX's PreviewView, written for this project: these machines have no camera.
// A FrameLayout showing the controller's latest frame (the image file) in an ImageView, or a dark
// background when there is no frame.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class ScaleType(internal val imageScale: ImageView.ScaleType) {
        FILL_CENTER(ImageView.ScaleType.CENTER_CROP),
        FIT_CENTER(ImageView.ScaleType.FIT_CENTER)
    }

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    private val frameView = ImageView(context).also { it.scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        setBackgroundColor(Color.BLACK)
        addView(frameView, FrameLayout.LayoutParams(MATCH, MATCH))
    }

    var scaleType: ScaleType = ScaleType.FILL_CENTER
        set(value) {
            field = value
            frameView.scaleType = value.imageScale
        }

    /** Kept for the callers; both modes draw the same way here. */
    var implementationMode: ImplementationMode = ImplementationMode.PERFORMANCE

    var controller: CameraController? = null
        set(value) {
            field?.let { if (it.preview === this) it.preview = null }
            field = value
            value?.preview = this
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller?.preview = this
    }

    override fun onDetachedFromWindow() {
        controller?.let { if (it.preview === this) it.preview = null }
        super.onDetachedFromWindow()
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }

    internal fun showFrame(bitmap: Bitmap?) {
        if (bitmap == null) frameView.setImageDrawable(null) else frameView.setImageBitmap(bitmap)
    }
}
