/*
 * Exposes values kept in a Jetpack DataStore of Preferences as separate string flows, one per
 * stored key. Each flow class wraps the store's data flow and, when collected, passes every
 * Preferences snapshot through a nested collector that pulls out one key and forwards its string,
 * or a default when the key is absent. The companion object holds the shared keys, which both
 * these readers and any writers must use to reach the same entries.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every flow property is built from the Flow returned by DataStoreHolder.getDataStore for the
 * given context, so all of them read whatever store that call supplies.
 */
class AppPreferences(val context: Context) {
    /**
     * Properties are initialized in declaration order, mixed with the init block, so these two are
     * built before it runs and the rest after.
     */
    val pushTokenFlow = PushTokenFlow(DataStoreHolder.getDataStore(context).data)
    val deviceIdFlow = DeviceIdFlow(DataStoreHolder.getDataStore(context).data)

    init {
        // The store is read here, but no flow for the env mode is kept
        DataStoreHolder.getDataStore(context).data
    }

    val notificationUrlFlow = NotificationUrlFlow(DataStoreHolder.getDataStore(context).data)
    val visitorIdFlow = VisitorIdFlow(DataStoreHolder.getDataStore(context).data)
    val appDownloadCountFlow = AppDownloadCountFlow(DataStoreHolder.getDataStore(context).data)
    val lastAppExecuteDateFlow = LastAppExecuteDateFlow(DataStoreHolder.getDataStore(context).data)
    val preAuthTokenFlow = PreAuthTokenFlow(DataStoreHolder.getDataStore(context).data)
    val isAlreadyMatureFlow = IsAlreadyMatureFlow(DataStoreHolder.getDataStore(context).data)

    /**
     * Works as a hand-written map: a collector downstream receives one string per Preferences
     * snapshot the upstream emits, with no filtering of repeats. The other flow classes below
     * follow the same shape and differ only in key and default.
     */
    class PushTokenFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            // Each call to collect starts a fresh collection of the wrapped flow, so two
            // collectors get independent streams.
            flow.collect(PushTokenCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class PushTokenCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                // A key that was never written reads as null, which becomes an empty string, so
                // collectors cannot tell an unset token from one stored as empty.
                val pushToken = value[PUSH_TOKEN_KEY] ?: ""
                // Emitting happens inside the upstream emit, so a slow downstream collector
                // suspends the read of the next snapshot.
                collector.emit(pushToken)
            }
        }
    }

    class DeviceIdFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(DeviceIdCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class DeviceIdCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                val deviceId = value[DEVICE_ID_KEY] ?: ""
                collector.emit(deviceId)
            }
        }
    }

    class NotificationUrlFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(NotificationUrlCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class NotificationUrlCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                val notificationUrl = value[NOTIFICATION_URL_KEY] ?: ""
                collector.emit(notificationUrl)
            }
        }
    }

    class VisitorIdFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(VisitorIdCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class VisitorIdCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                val visitorId = value[VISITOR_ID_KEY] ?: ""
                collector.emit(visitorId)
            }
        }
    }

    class AppDownloadCountFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(AppDownloadCountCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class AppDownloadCountCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                // The count is kept as a string, and its default is "0" rather than empty. With no
                // stored entry, collectors get "0"; if the entry holds "3", they get "3". Any
                // number parsing is left to the caller.
                val appDownloadCount = value[APP_DOWNLOAD_COUNT_KEY] ?: "0"
                collector.emit(appDownloadCount)
            }
        }
    }

    class LastAppExecuteDateFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(LastAppExecuteDateCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class LastAppExecuteDateCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                val lastAppExecuteDate = value[LAST_APP_EXECUTE_DATE_KEY] ?: ""
                collector.emit(lastAppExecuteDate)
            }
        }
    }

    class PreAuthTokenFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(PreAuthTokenCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class PreAuthTokenCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                val preAuthToken = value[PRE_AUTH_TOKEN_KEY] ?: ""
                collector.emit(preAuthToken)
            }
        }
    }

    class IsAlreadyMatureFlow(private val flow: Flow<Preferences>):Flow<String>{
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(IsAlreadyMatureCollector(collector))
        }
        /*This nested class is used to transform Preferences object into String*/
        class IsAlreadyMatureCollector(private val collector: FlowCollector<String>):FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                // Like the download count, this flag defaults to "0" when absent, so an unset
                // value reads the same as one stored as "0".
                val isAlreadyMature = value[IS_ALREADY_MATURE_KEY] ?: "0"
                collector.emit(isAlreadyMature)
            }
        }
    }

    companion object {
        @JvmField val PUSH_TOKEN_KEY = stringPreferencesKey("push_token")
        @JvmField val DEVICE_ID_KEY = stringPreferencesKey("device_id")
        private val ENV_MODE_KEY = stringPreferencesKey("env_mode")
        @JvmField val NOTIFICATION_URL_KEY = stringPreferencesKey("notification_url")
        /**
         * Key text is matched exactly, including case, so it must stay as written to reach values
         * already saved on a device.
         */
        @JvmField val VISITOR_ID_KEY = stringPreferencesKey("visitor_Id")
        @JvmField val APP_DOWNLOAD_COUNT_KEY = stringPreferencesKey("appDownloadCount")
        /**
         * This string, like the others, has to keep its exact spelling; changing it would make
         * earlier saved dates unreachable and the flow would emit an empty string.
         */
        @JvmField val LAST_APP_EXECUTE_DATE_KEY = stringPreferencesKey("last_app_excute_date")
        @JvmField val PRE_AUTH_TOKEN_KEY = stringPreferencesKey("preAuthToken")
        @JvmField val IS_ALREADY_MATURE_KEY = stringPreferencesKey("isAlreadyMature")
    }
}
