package testing

import android.os.Looper
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The backend stand-in on a free local port, with the app's setting pointed at it, and waiting helpers. */
object TestServer {
    @JvmStatic
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("app.server.url", it.url()) }
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    @JvmStatic
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets pending background work and main-looper callbacks run. */
    @JvmStatic
    fun settle() {
        repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Starts Firebase's provider as Android does from the manifest (Robolectric does not). */
    @JvmStatic
    fun startFirebase() {
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.almerix.toptoonglobal.global_toptoonplus_app.firebaseinitprovider")
        }
    }

    /** Edits the app's preferences store. */
    @JvmStatic
    fun edit(change: (MutablePreferences) -> Unit) = runBlocking {
        DayComicsApp.DataStoreHolder.getDataStore().context.dataStore.edit { change(it) }
    }
}
