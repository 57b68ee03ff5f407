// Stand-in for CameraX's LifecycleCameraController, written for this project: these machines have
// no camera. Bound to a lifecycle, the "camera" (an image file, see CameraController) runs while the
// lifecycle is at least STARTED; it stops on unbind() and unbinds itself when the lifecycle ends.
package androidx.camera.view

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCameraController(context: Context) : CameraController(context) {
    private var owner: LifecycleOwner? = null

    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_ANY -> Unit
                Lifecycle.Event.ON_DESTROY -> unbind()
                else -> runCamera(event.targetState.isAtLeast(Lifecycle.State.STARTED))
            }
        }
    }

    /** Binds the camera to [lifecycleOwner]; binding again to the same owner changes nothing. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        if (owner === lifecycleOwner) return
        unbind()
        owner = lifecycleOwner
        // The observer is brought up to the current state at once (ON_CREATE, ON_START, ...).
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /** Stops the camera and forgets the lifecycle. */
    fun unbind() {
        owner?.lifecycle?.removeObserver(observer)
        owner = null
        runCamera(false)
    }
}
