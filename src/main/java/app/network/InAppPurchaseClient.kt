/*
 * Builds a Retrofit ApiService whose every request carries a fixed set of authentication and
 * device headers. The constructor reads the stored visitor ID and formats time strings. It passes
 * these, together with the constructor arguments, into AuthHeaderInterceptor, which OkHttp runs
 * before the body-level logging interceptor. All header values are captured once at construction,
 * so a new token or timestamp needs a new client.
 */
package app.network

import android.util.Log
import api.ApiService
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InAppPurchaseClient (
    token : String,
    deviceId : String,
    userId : Int,
    currentTime : Long,
    apiKey: String
) {

    val service: ApiService

    init {
        // Blocks the calling thread until the DataStore flow emits its first visitor ID; first()
        // throws if the flow completes without emitting.
        val visitorID = runBlocking {
            DayComicsApp.DataStoreHolder.getDataStore().visitorIdFlow.first()
        }

        // currentTime is read as epoch seconds; for example, 0 formats below as 1970-01-01
        // 00:00:00 because the formatter is pinned to UTC.
        val currentDate = Instant.ofEpochSecond(currentTime)

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneOffset.UTC)
        val localDateTime = formatter.format(currentDate)
        Log.d("RetrofitClientInAppPurchase","localDateTime : $localDateTime")

        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Uses the device's default time zone rather than UTC, and this string, not the UTC one
        // logged above, becomes the local-datetime header.
        val currentLocalDateTime2 = LocalDateTime.now()
        val localDateTime2 = currentLocalDateTime2.format(dateFormat)

        //Intercepter , 인증헤더 추가
        val authInterceptor = AuthHeaderInterceptor(
            apiKey = apiKey,
            token = token,
            deviceId = deviceId,
            userId = userId,
            localDateTime = localDateTime2,
            visitorId = visitorID,
            timestamp = currentTime
        )

        //okhttpclient
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY logs full request and response bodies. The two redacted headers are masked
                // in that output, and since the auth interceptor was added first, the logged
                // request already shows its headers.
                setLevel(HttpLoggingInterceptor.Level.BODY)
                redactHeader("token")
                redactHeader("x-api-key")
            })
            .build()

        //Retrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiClient.baseUrl("https://api.service-host.example"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        //Service
        service = retrofit.create(ApiService::class.java)
    }

    /**
     * Every header is added with addHeader, which appends rather than replaces, so a request that
     * already has one of these names sends both values.
     */
    class AuthHeaderInterceptor(
        private val apiKey:String,
        private val token:String,
        private val deviceId:String,
        private val userId:Int,
        private val localDateTime:String,
        private val visitorId:String,
        private val timestamp:Long
    ) : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val request = chain.request().newBuilder()
                .addHeader("content-type", "application/json")
                .addHeader("accept", "application/json")
                .addHeader("x-api-key", apiKey)
                .addHeader("token", token)
                .addHeader("language", "en")
                .addHeader("is-native", "1")
                .addHeader("device-id", deviceId)
                .addHeader("package-name", "com.example.readerapp")
                .addHeader("version-name", "102")
                .addHeader("ua", "com.example.readerapp")
                .addHeader("user-id", userId.toString())
                .addHeader("local-datetime", localDateTime)
                .addHeader("visitor-id", visitorId)
                .addHeader("timestamp", timestamp.toString())
                .build()

            // proceed hands the rewritten request to the next interceptor in the chain, here the
            // logger, and returns its response unchanged.
            return chain.proceed(request)

        }
    }
}
