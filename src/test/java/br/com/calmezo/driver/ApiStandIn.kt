package br.com.calmezo.driver

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import br.com.calmezo.driver.framework.network.models.responses.AuthenticationResponse
import br.com.calmezo.driver.framework.network.models.responses.UserResponse
import br.com.calmezo.driver.framework.plugins.android.AndroidAccountDataSource
import br.com.calmezo.driver.framework.plugins.mappers.toUser
import br.com.calmezo.driver.stubs.api.ApiServer
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the API stand-in with the shipped data file and points the app at it.
 */
class ApiStandIn : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer(File("stubs/api/data.json")).start()
        System.setProperty("calmezo.api.url", server.baseUrl)
        // Robolectric does not create the manifest's providers, as a device does at start.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    override fun after() {
        server.stop()
        System.clearProperty("calmezo.api.url")
    }

    /** Logs in over HTTP and stores the issued tokens and users/me as a log in through the app does. */
    fun logIn(username: String = "driver", password: String = "Secret#123") {
        fun call(request: Request.Builder) = OkHttpClient().newCall(request.build()).execute().body!!.string()
        val body = Gson().toJson(mapOf("username" to username, "password" to password)).toRequestBody()
        val tokens = Gson().fromJson(call(Request.Builder().url(server.baseUrl + "authenticate").post(body)), AuthenticationResponse::class.java)
        val me = call(Request.Builder().url(server.baseUrl + "users/me").header("Authorization", "Bearer ${tokens.accessToken}"))
        val account = storeAccount(username, tokens.accessToken, tokens.refreshToken)
        AccountManager.get(ApplicationProvider.getApplicationContext()).setUserData(account,
            AndroidAccountDataSource.KEY_USER, Gson().toJson(Gson().fromJson(me, UserResponse::class.java).toUser()))
    }
}

/** Types [value] into the [index]th text field on screen (a field's label is a separate text). */
fun ComposeTestRule.type(index: Int, value: String) =
    onAllNodes(hasSetTextAction())[index].run { performTextClearance(); performTextInput(value) }

/** Waits for the next activity the app starts; the main looper runs what background threads post to it. */
fun ComposeTestRule.nextStartedActivity(): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeout: Long = 10_000) =
    waitUntil(timeout) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Stores the account a log in would store, with tokens the stand-in issued for [username]. */
fun storeAccount(username: String = "driver", accessToken: String = "access", refreshToken: String = "refresh"): Account {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val account = Account(username, context.getString(R.string.account_type))
    AccountManager.get(context).apply {
        addAccountExplicitly(account, "", null)
        setAuthToken(account, "access", accessToken)
        setAuthToken(account, "refresh", refreshToken)
    }
    return account
}

/** Points the camera (calmezo.camera.image) at a QR code of [text]; the test clears the property. */
fun cameraShows(text: String) {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    System.setProperty("calmezo.camera.image", file.path)
}
