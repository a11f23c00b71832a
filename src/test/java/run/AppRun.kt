/*
 * The app is started against the local backend while it reports build 103.0. The test waits until
 * the main view model's force-update flag is set and the backend has counted at least one download
 * or daily report. It then checks the update dialog's title and saves a screenshot. Last, it
 * writes a summary of the backend counters and the stored preferences to standard output and
 * run.txt.
 */
package run

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivityTest
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.TestServer
import testing.TestServer.await
import java.io.File

/**
 * The app's start under Robolectric (README): the backend stand-in of stubs/ answers build 103.0,
 * the app starts and shows its main screen with the update dialog. Prints what it did and saves
 * target/app-run/run.txt and target/app-run/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // Set before the backend is first touched on the next line, and cleared at the end of the
        // test.
        System.setProperty("server.dbBuildNumber", "103.0")
        val server = TestServer.server
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<DayComicsApp>()
        TestServer.edit { it.clear() }  // a first install: the start below reports to the stand-in
        // Robolectric has already run onCreate once; running it again after the store is cleared
        // repeats start-up on the empty store.
        app.onCreate()
        val activity = MainActivityTest.launch().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // Both conditions must hold together, within TestServer.await's ten-second limit.
        await { viewModel.forceUpdateState.value == true && server.downloadCount() + server.dauCount() > 0 }
        compose.onNodeWithText("Latest Version Update (ver.103)").assertExists()
        // Lets composition finish before the window is drawn into the bitmap.
        compose.waitForIdle()

        val out = File("target/app-run").apply { mkdirs() }
        val root = activity.window.decorView
        // NATIVE graphics mode on the class lets draw fill this bitmap with real pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File(out, "main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Each stored value below is read with first() under runBlocking, giving its value at the
        // moment of reading.
        val store = DayComicsApp.DataStoreHolder.getDataStore()
        val report = """
            backend stand-in:       ${server.url()}
            download reports:       ${server.downloadCount()}
            daily reports:          ${server.dauCount()}
            main web view loaded:   ${MainActivityTest.loadedUrl(activity)}
            stored device id:       ${runBlocking { store.deviceIdFlow.first() }}
            stored download count:  ${runBlocking { store.appDownloadCountFlow.first() }}
            stored last run date:   ${runBlocking { store.lastAppExecuteDateFlow.first() }}
            update dialog shown:    Latest Version Update (ver.${viewModel.versionCodeState.value})
            screenshot:             ${File(out, "main-screen.png").path}
        """.trimIndent()
        println(report)
        File(out, "run.txt").writeText(report + "\n")
        System.clearProperty("server.dbBuildNumber")
    }
}
