package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.KEY_DAU_COUNT_DATE
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun DavCheckSubmit(now: String) {
	// Overwrites the stored DAU date with now, without comparing the old one.
	val dataStore = DayComicsApp.dataStoreHolder().context.dataStore
	dataStore.edit { it[KEY_DAU_COUNT_DATE] = now }
}
