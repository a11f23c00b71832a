/*
 * Builds a Retrofit ApiService whose requests all carry a fixed header set. The set is the token
 * and maturity flag from the constructor, the visitor ID read from DataStore, and constant client
 * identifiers. One inline interceptor adds the headers, then a body-level logger records traffic
 * with token and x-api-key masked.
 */
package app.network

import api.ApiService
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientService(val token: String, val isAlreadyMature: String) {
    /**
     * Runs before the init block because property initializers and init blocks execute in
     * declaration order; it blocks the constructing thread until the first visitor ID is emitted.
     */
    val visitorId =  runBlocking {
        DayComicsApp.DataStoreHolder.getDataStore().visitorIdFlow.first()
    }

    val service: ApiService


    init {
        val interceptor = HttpLoggingInterceptor()

        val OkHttpClient = OkHttpClient.Builder().apply {
            // The lambda captures token, isAlreadyMature and visitorId once, so every request
            // through this client repeats the same values.
            this.addInterceptor(Interceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("x-api-key","YOUR_API_KEY")
                    .addHeader("version","1.0.0")
                    .addHeader("partnerCode","")
                    .addHeader("ua","com.example.readerapp")
                    .addHeader("Content-Type","application/json")
                    .addHeader("isAlreadyMature", isAlreadyMature)
                    .addHeader("token", token)
                    .addHeader("x-origin", "app.service-host.example")
                    .addHeader("package-name", "com.example.readerapp")
                    .addHeader("visitor-id", visitorId)
                    .build()
                chain.proceed(newRequest)
            }).addInterceptor(interceptor.apply {
                this.level = HttpLoggingInterceptor.Level.BODY
                redactHeader("token")
                redactHeader("x-api-key")
            })
        }.build()

        val baseUrl = "https://api.service-host.example"

        val retrofit = Retrofit.Builder()
            .client(OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiClient.baseUrl(baseUrl)).build()

        // The returned proxy sends each ApiService call through the OkHttp client and its
        // interceptors built above.
        service = retrofit.create(ApiService::class.java)
    }
}
