/*
 * Sets the build number TestServer reports through the server.dbBuildNumber system property,
 * launches MainActivity and checks the update dialog. A newer build turns forceUpdateState true
 * and shows a dialog whose Update button opens the store page for the package. The same build
 * shows no dialog, and a success answer without data reports version 0. The @After clears the
 * property so later tests see the default build.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import api.APIManager
import api.LatestAppVersion
import app.network.ApiClient
import api.VersionCheckCallback
import api.VersionCheckListener
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import testing.TestServer
import testing.TestServer.await

/** The version check asks the server for the latest build and shows the update dialog. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = TestServer.server

    @After
    fun serverBackToCurrentBuild() {
        System.clearProperty("server.dbBuildNumber")
    }

    private fun checked(build: String): Pair<MainActivity, MainViewModel> {
        System.setProperty("server.dbBuildNumber", build)
        val activity = MainActivityTest.launch().get()
        return activity to ViewModelProvider(activity)[MainViewModel::class.java]
    }

    @Test
    fun newerBuildShowsUpdateDialogWhoseButtonOpensTheStore() {
        // 103.0 is shown as ver.103.
        val (activity, viewModel) = checked("103.0")
        await { viewModel.forceUpdateState.value == true }
        compose.onNodeWithText("Latest Version Update (ver.103)").assertIsDisplayed()
        compose.onNodeWithText("Update").performClick()
        compose.waitForIdle()
        // Read as a started-for-result intent, which is how the Update button opens the store.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("market://details?id=${activity.packageName}", started.dataString)
    }

    @Test
    fun sameBuildOrNoDataShowsNoDialog() {
        val (_, viewModel) = checked("102")
        await { server.lastBody("/app/getAppVersion") != null }
        // Settling after the request lets the answer be handled before forceUpdateState is
        // checked.
        TestServer.settle()
        assertEquals(false, viewModel.forceUpdateState.value)
        compose.onNodeWithText("Latest Version Update (ver.102)").assertDoesNotExist()

        // -1 shows whether the listener was called at all.
        var checked = -1
        VersionCheckCallback(Ref.IntRef(), APIManager(), object : VersionCheckListener {
            override fun onVersionChecked(versionCode: Int) { checked = versionCode }
        }).onResponse(ApiClient.api.getAppVersion(LatestAppVersion()), Response.success(mapOf("result" to "success")))
        assertEquals(0, checked)
    }
}
