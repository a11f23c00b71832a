/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity, and passes refreshed push tokens on to storage and the server API.
 * onMessageReceived takes the title and body from the notification part, falling back to the data
 * map, and the link from the data map only. It then ensures the channel exists, wraps an intent
 * carrying those values in a PendingIntent and posts the notification. The NotificationManager and
 * an id counter live in fields that are shared across messages handled by the same service
 * instance.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app.data.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.PRIORITY_MAX
import api.APIManager
import app.coroutines.FcmTokenSave
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivity
import com.almerix.toptoonglobal.global_toptoonplus_app.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomFirebaseService : FirebaseMessagingService(){
    private var notificationManager: NotificationManager ?= null
    /**
     * Pre-incremented before each post, so ids run 1, 2, 3 and a new notification never replaces
     * an earlier one from this instance.
     */
    private var notificationId = 0
    private val tokenStore = APIManager()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i("CustomFirebaseService ", "Message :: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            Log.v("CustomFirebaseService", "Message Data " + remoteMessage.data)
        }
        Log.v("CustomFirebaseService", "Message notification title " + remoteMessage.notification?.title)
        Log.v("CustomFirebaseService", "Message notification body " + remoteMessage.notification?.body)
        Log.v("CustomFirebaseService", "Message Notification Body " + remoteMessage.data["body"])
        Log.v("CustomFirebaseService", "Message Data Title " + remoteMessage.data["title"])
        Log.v("CustomFirebaseService", "Message Data link " + remoteMessage.data["link"])

        // Extract data from payload; a data-only message carries its title and body there
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: ""
        // When neither source has a value this falls back to an empty string, so a notification is
        // still posted, just with blank text.
        val message = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: ""
        val link = remoteMessage.data["link"] ?: ""

        if (notificationManager == null) {
            notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        }
        val i = Intent(
            applicationContext,
            MainActivity::class.java
        )
        // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task, so
        // the extras reach a newly created activity.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        i.putExtra("title", title)
        i.putExtra("body", message)
        i.putExtra("link", link)
        // Keeps only the low 32 bits of the millisecond clock and uses them as the request code,
        // so messages arriving at different times get separate PendingIntents.
        val pendingIntentId = System.currentTimeMillis().toInt()

        val channelId = getString(R.string.default_notification_channel_id)
        // Channels exist only from Android 8.0. Creating a channel whose id already exists does
        // not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager!!.createNotificationChannel(channel)
        }


        val toky = Intent(
            applicationContext,
            MainActivity::class.java
        )
        toky.addCategory(
            Intent.CATEGORY_LAUNCHER
        )
        //These flags tell Android to stack on top of any task that is already running for this app
        toky.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        toky.putExtra("notification_url", if (link.isNotEmpty()) link else "")


        // From Android 12, every PendingIntent must declare whether it is mutable or immutable.
        val pendingIntent =
            PendingIntent.getActivity(
                this, pendingIntentId, i,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setAutoCancel(true)

        builder.setContentTitle(title)
        builder.setContentText(message)

        // Devices older than Android 8.0 ignore channels, so this priority decides how prominently
        // the notification shows there.
        builder.priority = PRIORITY_MAX

        // The big-text style lets long bodies expand past the single collapsed line.
        val bigTextStyle = BigTextStyle()
        bigTextStyle.bigText(message)
        builder.setStyle(bigTextStyle)

        builder.setContentIntent(pendingIntent)

        builder.setSmallIcon(com.almerix.toptoonglobal.global_toptoonplus_app.R.drawable.ic_push_noti)

        notificationManager!!.notify(++notificationId, builder.build())

        if (remoteMessage.notification != null) {
            Log.v("CustomFirebaseService", "Notification " + remoteMessage.notification)
            Log.v("CustomFirebaseService", "Notification Title " + remoteMessage.notification!!.title)
            Log.v("CustomFirebaseService", "Notification Body " + remoteMessage.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        // The token is saved in a background coroutine while the server registration runs on the
        // calling thread, so the two may finish in either order.
        GlobalScope.launch {
            FcmTokenSave(token)
        }

        tokenStore.registerPushToken(token)
        Log.i("CustomFirebaseService ", "Refreshed token :: $token" )
    }
}
