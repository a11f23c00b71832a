/*
 * Runs the OAuth popup sign-in under Robolectric against TestServer. PopupLogin.open asks for a
 * request token and fills the model's url, and PopupWebScreen loads that url in a WebView. The
 * test plays the approving user by fetching the authorize URL itself and handing the redirect to
 * the WebView's CallbackWrapper. The tests observe the closed flag, set by the screen's close
 * lambda, and the activities started on the Robolectric shadow. waitFor and settle advance the
 * main looper between steps.
 */
package app.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import api.APIManager
import api.ForwardingTokenCallback
import api.LatestAppVersion
import api.LoginCallback
import api.TwitterConfig
import api.UserInfoListener
import app.network.ApiClient
import app.webview.CallbackWrapper
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivity
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import retrofit2.Response
import testing.TestServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Sign-in through the OAuth popup, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PopupSignInTest {
    private val server = TestServer.server
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val model = ViewModelProvider(activity)[PopupWebViewModel::class.java]
    private var closed = false

    /** Runs the main looper (frames included) until condition holds, for at most ten seconds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // check throws IllegalStateException with "timed out" once ten seconds of wall time
            // pass.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round advances main-looper time by one 16 ms frame, then sleeps so other
            // threads can deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /**
     * Twenty rounds with no condition, used where a test checks that nothing happened.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) }

    /**
     * Depth-first search returning the first WebView in the view tree, or null.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** Asks for a request token, then shows the popup on the model's url as the navigation does. */
    private fun openPopup(): WebView {
        PopupLogin.open(model)
        waitFor { !model.url.value.isNullOrEmpty() }
        val url = model.url.value!!
        activity.setContent { PopupWebScreenKt.PopupWebScreen(url, { closed = true }, currentComposer, 0) }
        // Waits until the composed WebView exists and has loaded a URL, not just until composition
        // ends.
        waitFor { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        return webView(activity.window.decorView)!!
    }

    /** The provider's answer when the user approves: the redirect to the app's callback URL. */
    private fun approve(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        // With redirects off, the 3xx answer's Location header is read instead of being followed
        // to the app's custom scheme.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location")
    }

    @Test
    fun approvedCallbackOpensMainActivityWithTheServersLogin() {
        val web = openPopup()
        val token = TwitterConfig.DEFAULT.accessToken
        // The authorize URL carries the configured access token as oauth_token.
        assertEquals(server.url() + "oauth/authorize?oauth_token=" + token, shadowOf(web).lastLoadedUrl)

        val callback = approve(shadowOf(web).lastLoadedUrl)
        assertTrue(callback, callback.startsWith("exampleapp://?oauth_token=$token&oauth_verifier="))
        // true means the client takes the callback URL itself rather than letting the WebView
        // navigate.
        assertTrue((shadowOf(web).webViewClient as CallbackWrapper).shouldOverrideUrlLoading(web, callback))
        waitFor { closed }

        // nextStartedActivity removes the intent from the shadow's queue, so each start is read
        // once.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("UrlLoad", started.getStringExtra("type"))
        val login = started.getStringExtra("url")!!
        val credential = server.lastCredential()
        assertEquals("reader", credential["email"])
        // Expected: an accessToken of 32 lowercase hex digits, loginId reader, provider twitter
        // and a numeric userId, then mature=0 and auth=0.
        assertTrue(login, Regex(".*login\\?.*&accessToken=[0-9a-f]{32}&loginId=reader&provider=twitter&userId=\\d+&mature=0&auth=0").matches(login))
        assertTrue((credential["uid"] as String).toInt() > 0)
    }

    @Test
    fun callbackForAnotherTokenSendsNothing() {
        val web = openPopup()
        val rejected = server.rejectedOAuthCount()
        // Kept to compare by identity: a token that differs must not even produce a new credential
        // object.
        val credential = server.lastCredential()
        // Still true: the callback URL is intercepted even though its token does not match and
        // nothing is sent.
        assertTrue((shadowOf(web).webViewClient as CallbackWrapper).shouldOverrideUrlLoading(web, "exampleapp://?oauth_token=forged&oauth_verifier=1234"))
        settle()
        assertEquals(rejected, server.rejectedOAuthCount())
        assertTrue(credential === server.lastCredential())
        assertFalse(closed)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginErrorWithoutBodyIsOnlyLogged() {
        var url: String? = null
        LoginCallback(APIManager(), ForwardingTokenCallback(object : UserInfoListener { override fun onToken(url2: String) { url = url2 } }))
            .onResponse(ApiClient.api.getAppVersion(LatestAppVersion()), Response.error(500, "".toResponseBody()))
        assertNull(url)
        assertTrue(ShadowLog.getLogsForTag("APIManager").any { it.msg.startsWith("error : ") })
    }

    @Test
    fun wrongConsumerSecretIsRefusedAndOnlyLogged() {
        val secret = TwitterConfig.DEFAULT.oauthConsumerSecret
        val rejected = server.rejectedOAuthCount()
        // TwitterConfig.DEFAULT is shared, so the finally block restores the secret for later
        // tests.
        TwitterConfig.DEFAULT.oauthConsumerSecret = "not-$secret"
        try {
            PopupLogin.open(model)
            waitFor { server.rejectedOAuthCount() == rejected + 1 }
            waitFor { ShadowLog.getLogsForTag("APIManager").any { it.msg == "stringBody : 401" } }
        } finally {
            TwitterConfig.DEFAULT.oauthConsumerSecret = secret
        }
        settle()
        // After the refusal the url holds an empty string, not null.
        assertEquals("", model.url.value)
    }
}
