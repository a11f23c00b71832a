/*
 * Reads the stored push token once, suspending until the preference flow emits its first value.
 */
package app.coroutines

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.flow.first

suspend fun FcmTokenFetch(): String{
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore()
	return dataStore.pushTokenFlow.first()
}
