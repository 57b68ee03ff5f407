package br.com.calmezo.driver.framework.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.activities.HomeActivity
import br.com.calmezo.driver.framework.android.ui.components.Bubble
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import kotlin.math.roundToInt

/**
 * Shows the floating [Bubble] in an overlay window while tracking runs and the app is in the
 * background. CalmezoApplication's broadcasts show it (background), hide it (foreground) or stop
 * the service. It is a [SavedStateRegistryOwner] so the [ComposeView] can live in a service window.
 */
class BubbleService : LifecycleService(), SavedStateRegistryOwner {

    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    private var bubbleView: ComposeView? = null
    private var params: WindowManager.LayoutParams? = null
    private var receiver: BroadcastReceiver? = null

    // Last resting position, so the bubble reappears where it was left.
    private var position = IntOffset.Zero

    // Same rounding as Compose's Dp.roundToPx, which Bubble compares the window size against.
    private val bubbleSizePx get() = (BUBBLE_SIZE_DP * resources.displayMetrics.density).roundToInt()

    override fun onCreate() {
        // Must run while the lifecycle is still INITIALIZED.
        savedStateRegistryController.performRestore(null)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == ACTION_START) start()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        receiver?.also(::unregisterReceiver)
        receiver = null
        hide()
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    private fun start() {
        @Suppress("DEPRECATION")
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startForeground(
                ID, Notifications.bubble(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )

            else -> startForeground(ID, Notifications.bubble(this))
        }
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    ACTION_APP_BACKGROUND -> show()
                    ACTION_APP_FOREGROUND -> hide()
                    ACTION_STOP_BUBBLE_SERVICE -> stopSelf()
                }
            }
        }.also {
            val filter = IntentFilter().apply {
                addAction(ACTION_APP_FOREGROUND)
                addAction(ACTION_APP_BACKGROUND)
                addAction(ACTION_STOP_BUBBLE_SERVICE)
            }
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    registerReceiver(it, filter, Context.RECEIVER_NOT_EXPORTED)

                else -> registerReceiver(it, filter)
            }
        }
    }

    private fun show() {
        if (bubbleView != null) return
        @Suppress("DEPRECATION")
        val type = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else -> WindowManager.LayoutParams.TYPE_PHONE
        }
        // The window starts as large as the screen: composed first at the bubble's size, Bubble would
        // find itself over its trash and remove itself at once. It then shrinks the window to the
        // bubble through onStopDragging.
        val layoutParams = WindowManager.LayoutParams(
            resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
        }
        val view = ComposeView(this).apply {
            setViewTreeLifecycleOwner(this@BubbleService)
            setViewTreeSavedStateRegistryOwner(this@BubbleService)
            setContent {
                TestsTheme {
                    // Bubble draws the Trash itself while it is dragged.
                    Bubble(
                        image = painterResource(R.drawable.ic_notification),
                        initialOffset = position,
                        onStartDragging = { _, _ -> resize(MATCH, MATCH, 0, 0) },
                        onStopDragging = { x, y ->
                            position = IntOffset(x, y)
                            // The first call can come before the window's first layout, in which
                            // Bubble first composes: shrink only once laid out.
                            doOnLayout { resize(bubbleSizePx, bubbleSizePx, x, y) }
                        },
                        onBubbleRemoved = {
                            hide()
                            stopSelf()
                        },
                        onBubbleClicked = {
                            startActivity(
                                Intent(this@BubbleService, HomeActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        },
                    )
                }
            }
        }
        windowManager.addView(view, layoutParams)
        bubbleView = view
        params = layoutParams
    }

    private fun hide() {
        bubbleView?.also(windowManager::removeView)
        bubbleView = null
        params = null
    }

    private fun resize(width: Int, height: Int, x: Int, y: Int) {
        val view = bubbleView ?: return
        val layoutParams = params ?: return
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.x = x
        layoutParams.y = y
        windowManager.updateViewLayout(view, layoutParams)
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_APP_FOREGROUND = "br.com.calmezo.driver.ACTION_APP_FOREGROUND"
        const val ACTION_APP_BACKGROUND = "br.com.calmezo.driver.ACTION_APP_BACKGROUND"
        const val ACTION_STOP_BUBBLE_SERVICE = "br.com.calmezo.driver.ACTION_STOP_BUBBLE_SERVICE"

        /** Foreground notification id; LocationService uses 1. */
        const val ID = 2

        private const val BUBBLE_SIZE_DP = 64
        private const val MATCH = WindowManager.LayoutParams.MATCH_PARENT
    }
}
