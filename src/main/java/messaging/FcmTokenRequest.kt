package messaging

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** Reads the stored push token, as a task for runBlocking (completion is the caller's, unused). */
class FcmTokenRequest(completion: Continuation<*>?) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        DayComicsApp.DataStoreHolder.getDataStore().pushTokenFlow.first()
}
