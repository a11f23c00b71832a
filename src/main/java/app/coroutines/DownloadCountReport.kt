/*
 * Sets the app download count preference to the fixed string "1", so repeated calls rewrite the
 * same value rather than incrementing it.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences.Companion.APP_DOWNLOAD_COUNT_KEY as KEY_APP_DOWNLOAD_COUNT
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun DownloadCountReport() {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore().context.dataStore
	dataStore.edit { it[KEY_APP_DOWNLOAD_COUNT] = "1" }
}
