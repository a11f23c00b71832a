/*
 * Saves the device id under the device id key in a single DataStore edit, overwriting any earlier
 * value.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences.Companion.DEVICE_ID_KEY as KEY_UUID
import app.prefs.dataStore
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp

suspend fun UuidSave(uuid: String) {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore().context.dataStore
	dataStore.edit { it[KEY_UUID] = uuid }
}
