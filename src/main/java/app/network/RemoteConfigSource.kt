package app.network

import api.LatestAppVersion
import retrofit2.Call

/** Where the app asks for the latest version of itself. */
object RemoteConfigSource {
    fun fetchLatestVersion(body: LatestAppVersion): Call<Any>? = ApiClient.api.getAppVersion(body)
}
