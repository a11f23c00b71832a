/*
 * Returns the first value of the stored last-app-execute date, suspending until that preference
 * flow emits it.
 */
package app.coroutines

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.flow.first

// DataStore 조회 (DAU 체크용)
suspend fun DavCheckDateFetch() : String {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore()
	return dataStore.lastAppExecuteDateFlow.first()
}
