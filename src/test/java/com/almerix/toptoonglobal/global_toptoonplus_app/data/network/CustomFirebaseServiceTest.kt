package com.almerix.toptoonglobal.global_toptoonplus_app.data.network

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivityTest
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.TestServer.await

/** Issue 8: push messages become notifications that open the app at their link; a new token is stored and registered. */
@RunWith(RobolectricTestRunner::class)
class CustomFirebaseServiceTest {
    private val server = TestServer.server
    private val store get() = DayComicsApp.DataStoreHolder.getDataStore()

    private fun service(): CustomFirebaseService {
        TestServer.startFirebase()
        return Robolectric.buildService(CustomFirebaseService::class.java).create().get()
    }

    private fun message(title: String, body: String, link: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        if (link != null) putString("link", link)
    })

    @Test
    fun messagesPostNotificationsThatOpenTheAppAtTheLink() {
        val service = service()
        service.onMessageReceived(message("New episode", "Chapter 12 is out", "https://app.reader-service.example/ep/12"))
        service.onMessageReceived(message("Notice", "Maintenance tonight", null))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications
        assertEquals(2, posted.size)
        assertEquals(listOf("New episode", "Notice"), posted.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) })
        assertEquals("Chapter 12 is out", posted[0].extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())

        val opened = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals("https://app.reader-service.example/ep/12", opened.getStringExtra("link"))
        MainActivityTest.launch(opened)
        await { runBlocking { store.notificationUrlFlow.first() } == "https://app.reader-service.example/ep/12" }
    }

    @Test
    fun newTokenIsStoredAndRegisteredWithBothTopics() {
        service().onNewToken("token-8")
        await { server.pushTokens()["token-8"] == listOf("ALL", "ANDROID") }
        await { runBlocking { store.pushTokenFlow.first() } == "token-8" }
    }
}
