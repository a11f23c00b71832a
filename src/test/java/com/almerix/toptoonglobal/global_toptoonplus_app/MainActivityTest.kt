/*
 * Launches MainActivity under Robolectric and checks the URL its WebView loads, the stored device
 * id, UrlLoad intents and the refusal of test-keys builds. The companion's helpers serve other
 * test classes too. launch starts Firebase and records each controller. loadedUrl settles the main
 * looper before reading the last loaded URL. closeLaunched runs after every test here and destroys
 * the recorded activities.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app

import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.TestServer.await
import testing.TestServer.edit

/** Launching MainActivity shows the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = TestServer.server
    private val store get() = DayComicsApp.DataStoreHolder.getDataStore()

    companion object {
        // Depth-first search for the first WebView under view, or null.
        fun webView(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }

        // Held in the companion, so launches from any test class collect here until closeLaunched
        // empties it.
        private val launched = mutableListOf<ActivityController<MainActivity>>()

        fun launch(intent: Intent? = null): ActivityController<MainActivity> {
            TestServer.startFirebase()
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }
        }

        /** Destroys the activities a test launched, so that no main screen keeps reading the store after it. */
        fun closeLaunched() {
            launched.forEach { it.destroy() }
            launched.clear()
            TestServer.settle()
        }

        fun loadedUrl(activity: MainActivity): String? {
            // Settling first lets pending loads reach the WebView before its last URL is read.
            TestServer.settle()
            return webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
    }

    @After
    fun close() = closeLaunched()

    @Test
    fun launchStoresDeviceIdAndLoadsHome() {
        // Without a device id the launch must create one; the push token is expected back as
        // fcmToken in the home URL.
        edit { it.remove(AppPreferences.DEVICE_ID_KEY); it[AppPreferences.PUSH_TOKEN_KEY] = "push-1" }
        val activity = launch().get()
        await { runBlocking { store.deviceIdFlow.first() }.isNotBlank() }
        val deviceId = runBlocking { store.deviceIdFlow.first() }
        assertEquals("https://app.reader-service.example/?fcmToken=push-1&version=102&packageName=com.almerix.toptoonglobal.global_toptoonplus_app", loadedUrl(activity))

        // A second launch with an id already stored must keep it.
        launch()
        TestServer.settle()
        assertEquals(deviceId, runBlocking { store.deviceIdFlow.first() })
    }

    @Test
    fun newIntentLoadsUrlAndIgnoresEmptyOne() {
        edit { it.remove(AppPreferences.PUSH_TOKEN_KEY) }
        val controller = launch()
        val activity = controller.get()
        loadedUrl(activity)
        controller.newIntent(Intent().putExtra("type", "UrlLoad").putExtra("url", "https://portal.service.example/login?x=1"))
        assertEquals("https://portal.service.example/login?x=1", loadedUrl(activity))
        // An empty url extra is ignored, so the previous page stays loaded.
        controller.newIntent(Intent().putExtra("type", "UrlLoad").putExtra("url", ""))
        assertEquals("https://portal.service.example/login?x=1", loadedUrl(activity))
        // Handling the UrlLoad intent also leaves matureCheckedState true.
        assertTrue(ViewModelProvider(activity)[MainViewModel::class.java].matureCheckedState.value == true)
    }

    @Test
    fun rootedDeviceIsRefused() {
        // A tag list containing test-keys makes MainActivity show the error toast and finish.
        ShadowBuild.setTags("release-keys,test-keys")
        val activity = launch().get()
        assertEquals(activity.getString(R.string.err_env_app), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
