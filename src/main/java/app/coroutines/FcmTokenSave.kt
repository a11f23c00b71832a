package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.KEY_FCM_TOKEN
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun FcmTokenSave(token: String){
	// Replaces any previously stored token, and completes once the edit is persisted.
	val dataStore = DayComicsApp.dataStoreHolder().context.dataStore
	dataStore.edit { preferences ->
		preferences[KEY_FCM_TOKEN] = token
	}
}
