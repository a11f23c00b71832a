/*
 * Records the given string as the last app execute date, writing through the DataStore reached
 * from the holder's context and replacing any earlier value.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences.Companion.LAST_APP_EXECUTE_DATE_KEY as KEY_DAU_COUNT_DATE
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun DavCheckSubmit(now: String) {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore().context.dataStore
	dataStore.edit { it[KEY_DAU_COUNT_DATE] = now }
}
