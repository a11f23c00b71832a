/*
 * Suspends until the stored app download count string is read once from the shared preference
 * store.
 */
package app.coroutines

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.flow.first

suspend fun AppDownloadCountFetch(): String {
	val dataStore = DayComicsApp.DataStoreHolder.getDataStore()
	return dataStore.appDownloadCountFlow.first()
}
