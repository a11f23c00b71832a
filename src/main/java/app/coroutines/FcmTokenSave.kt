/*
 * Persists a push token under the push token key within one DataStore edit transaction, replacing
 * whatever token was stored before.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences.Companion.PUSH_TOKEN_KEY as KEY_FCM_TOKEN
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun FcmTokenSave(token: String){
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore().context.dataStore
	dataStore.edit { preferences ->
		preferences[KEY_FCM_TOKEN] = token
	}
}
