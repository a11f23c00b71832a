/*
 * Stores a notification URL, writing an empty string when the URL is null so the preference always
 * holds a non-null String.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences.Companion.NOTIFICATION_URL_KEY as KEY_NOTIFICATION_URL
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun NotificationUrlSave(url: String?) {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore().context.dataStore
	dataStore.edit { preferences ->
		preferences[KEY_NOTIFICATION_URL] = url ?: ""
	}
}
