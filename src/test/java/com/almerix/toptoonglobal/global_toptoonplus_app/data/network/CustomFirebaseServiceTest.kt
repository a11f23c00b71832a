/*
 * Feeds RemoteMessages to CustomFirebaseService and checks the notifications it posts, where their
 * taps lead in MainActivity, and what a new token does. message builds a notification-style bundle
 * from gcm.n keys with an optional link extra. Each notification's content PendingIntent is
 * unwrapped and handed to MainActivityTest.launch or newIntent. The stored notification URL must
 * be used once and cleared, so a later tap without a link loads the home URL. closeLaunched after
 * each test destroys those activities.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app.data.network

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivityTest
import app.prefs.AppPreferences
import app.prefs.dataStore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.TestServer.await
import testing.TestServer.edit

/** Issues 8 and 13: push messages become notifications that open the app at their link once; a new token is stored and registered. */
@RunWith(RobolectricTestRunner::class)
class CustomFirebaseServiceTest {
    private val server = TestServer.server
    private val store get() = DayComicsApp.DataStoreHolder.getDataStore()

    private fun service(): CustomFirebaseService {
        TestServer.startFirebase()
        // create runs the service's onCreate before the test calls it.
        return Robolectric.buildService(CustomFirebaseService::class.java).create().get()
    }

    private fun message(title: String, body: String, link: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        if (link != null) putString("link", link)
    })

    @After
    fun close() = MainActivityTest.closeLaunched()

    @Test
    fun tappedNotificationsOpenTheAppAtTheirLinkOnce() {
        edit { it[AppPreferences.PUSH_TOKEN_KEY] = "push-8" }
        val service = service()
        val links = listOf("https://app.reader-service.example/ep/12", "https://app.reader-service.example/ep/13")
        service.onMessageReceived(message("New episode", "Chapter 12 is out", links[0]))
        service.onMessageReceived(message("New episode", "Chapter 13 is out", links[1]))
        service.onMessageReceived(message("Notice", "Maintenance tonight", null))
        // A data-only message without the notification keys still yields a notification, titled
        // from its data.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Data only"); putString("body", "No notification block") }))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications
        // All four are posted, in arrival order.
        assertEquals(listOf("New episode", "New episode", "Notice", "Data only"), posted.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) })
        // The body is shown as big text.
        assertEquals("Chapter 12 is out", posted[0].extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())

        // savedIntent is the Intent each notification's PendingIntent would start.
        val taps = posted.map { shadowOf(it.contentIntent).savedIntent }
        val controller = MainActivityTest.launch(taps[0])
        await { MainActivityTest.loadedUrl(controller.get()) == links[0] }
        // The second tap reaches the running activity through newIntent.
        controller.newIntent(taps[1])
        await { MainActivityTest.loadedUrl(controller.get()) == links[1] }
        // Once used, the stored notification URL reads as an empty string.
        await { runBlocking { store.notificationUrlFlow.first() } == "" }

        val home = MainActivityTest.launch(taps[2]).get()
        assertEquals("https://app.reader-service.example/?fcmToken=push-8&version=102&packageName=com.almerix.toptoonglobal.global_toptoonplus_app", MainActivityTest.loadedUrl(home))
        // The raw preferences hold no value for the key, although the flow above read an empty
        // string.
        assertEquals(null, runBlocking { store.context.dataStore.data.first()[AppPreferences.NOTIFICATION_URL_KEY] })
    }

    @Test
    fun newTokenIsStoredAndRegisteredWithBothTopics() {
        service().onNewToken("token-8")
        // The token is registered under both topics, ALL and ANDROID.
        await { server.pushTokens()["token-8"] == listOf("ALL", "ANDROID") }
        await { runBlocking { store.pushTokenFlow.first() } == "token-8" }
    }
}
