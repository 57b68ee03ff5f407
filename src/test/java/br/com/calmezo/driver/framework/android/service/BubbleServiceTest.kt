package br.com.calmezo.driver.framework.android.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import android.view.WindowManagerImpl
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

// Its own sandbox: the overlay's compositions run on the real frame clock, which the compose test
// rules of the screens' tests leave behind in a shared sandbox.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class BubbleServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The app-state broadcast CalmezoApplication sends as the app changes between foreground and background. */
    private fun app(action: String) = app.sendBroadcast(Intent(action).setPackage(app.packageName)).also { idle(500) }

    @Test
    fun bubbleShowsInBackgroundHidesInForegroundAndIsDraggedToTrash() { // J13
        val service = Robolectric.buildService(BubbleService::class.java, Intent(BubbleService.ACTION_START))
            .create().startCommand(0, 1)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(Context.WINDOW_SERVICE) as WindowManagerImpl)
        assertEquals(BubbleService.ID, shadowOf(service.get()).lastForegroundNotificationId)
        app(BubbleService.ACTION_APP_BACKGROUND)
        assertEquals(1, windows.views.size)
        app(BubbleService.ACTION_APP_FOREGROUND)
        assertEquals(0, windows.views.size)
        app(BubbleService.ACTION_APP_BACKGROUND)

        val bubble = windows.views.single()
        val screen = app.resources.displayMetrics
        val (fromX, fromY) = 32 * screen.density to 32 * screen.density
        var down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            bubble.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            idle(20)
        }
        // A drag the system cancels leaves the window at the bubble's size again.
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, fromX + step * 4 * screen.density, fromY)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, bubble.layoutParams.width)
        touch(MotionEvent.ACTION_CANCEL, fromX + 20 * screen.density, fromY)
        idle(500)
        assertEquals((64 * screen.density).roundToInt(), bubble.layoutParams.width)

        // The screen turns; then the bubble is dragged from its resting place onto the trash, at the
        // bottom centre of the turned screen.
        RuntimeEnvironment.setQualifiers("+land")
        idle(500)
        val turned = app.resources.displayMetrics
        val (toX, toY) = turned.widthPixels / 2f to turned.heightPixels - 10 * turned.density
        down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 20, fromY + (toY - fromY) * step / 20)
        touch(MotionEvent.ACTION_UP, toX, toY)
        idle(1_000)
        assertEquals(0, windows.views.size)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
