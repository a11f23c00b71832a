/*
 * Checks Google sign-in and app-URL handling in MainActivity by calling handleAppUrl directly with
 * a custom-scheme Uri and the activity's view models. For google-login, the test answers the
 * sign-in request the activity started with a GoogleSignInAccount result. It then waits for the
 * server to record the credential and for the WebView to load a login URL with provider=google.
 * Other URLs store their query parameters in the DataStore. A login answer without data still
 * yields a bare login URL.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import api.APIManager
import api.LatestAppVersion
import api.GoogleLoginCallback
import api.TokenCallback
import app.billing.BillingClientLifecycle
import app.network.ApiClient
import app.prefs.AppPreferences
import retrofit2.Response
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivityTest
import com.almerix.toptoonglobal.global_toptoonplus_app.handleAppUrl
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.TestServer.await
import testing.TestServer.edit

/** Google sign-in logs in on the server and loads the login URL; URL parameters are stored. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = TestServer.server
    private val store get() = DayComicsApp.DataStoreHolder.getDataStore()

    private fun account(id: String, email: String, name: String) =
        GoogleSignInAccount.zaa(id, null, email, name, null, null, null, 0L, id, emptySet<com.google.android.gms.common.api.Scope>())

    @After
    fun close() = MainActivityTest.closeLaunched()

    @Test
    fun signInResultLogsInOnTheServerAndLoadsTheLoginUrl() {
        // These stored values are expected in the sign-in request's body and visitor-id header.
        edit { it[AppPreferences.PRE_AUTH_TOKEN_KEY] = "pre-1"; it[AppPreferences.IS_ALREADY_MATURE_KEY] = "1"; it[AppPreferences.VISITOR_ID_KEY] = "v-9" }
        // Two accounts in turn, each on a fresh activity, so the second login must replace the
        // first credential.
        for ((id, email, name) in listOf(Triple("1001", "ann@example.com", "Ann"), Triple("1002", "bo@example.com", "Bo"))) {
            val activity = MainActivityTest.launch().get()
            val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
            handleAppUrl(activity, viewModel, ViewModelProvider(activity)[PopupWebViewModel::class.java], ViewModelProvider(activity)[BillingClientLifecycle::class.java], Uri.parse("toptoonplus://google-login"))
            // The sign-in request started for a result; its intent is used to deliver the answer.
            val request = shadowOf(activity).nextStartedActivityForResult
            val data = Intent().putExtra("googleSignInAccount", account(id, email, name)).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)

            await { server.lastCredential()?.get("uid") == id }
            assertEquals(listOf(name, email), server.lastCredential().let { listOf(it["displayName"], it["email"]) })
            val body = server.lastBody("/auth/androidSnsToken")
            // The body carries the stored pre-auth token, the mature flag and the device id the
            // launch stored.
            assertEquals(listOf("pre-1", "1", runBlocking { store.deviceIdFlow.first() }), listOf(body["token"], body["isAlreadyMature"], body["deviceId"]))
            assertEquals("v-9", server.lastHeaders("/auth/androidSnsToken")["visitor-id"])
            await { MainActivityTest.loadedUrl(activity)?.contains("&provider=google&") == true }
            val url = Uri.parse(MainActivityTest.loadedUrl(activity))
            assertTrue(url.getQueryParameter("accessToken")!!.length == 32)
        }
    }

    @Test
    fun pageParametersAndVisitorIdAreStored() {
        val activity = MainActivityTest.launch().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val popup = ViewModelProvider(activity)[PopupWebViewModel::class.java]
        val billing = ViewModelProvider(activity)[BillingClientLifecycle::class.java]
        // The valueless flag parameter and the trailing & must not disturb the stored values.
        handleAppUrl(activity, viewModel, popup, billing, Uri.parse("toptoonplus://auth?preAuthToken=pre-7&flag&isAlreadyMature=0&"))
        handleAppUrl(activity, viewModel, popup, billing, Uri.parse("toptoonplus://visitor?visitorId=visitor-7"))
        // All three stores are awaited, since the writes complete asynchronously.
        await { runBlocking { listOf(store.preAuthTokenFlow.first(), store.isAlreadyMatureFlow.first(), store.visitorIdFlow.first()) } == listOf("pre-7", "0", "visitor-7") }
    }

    @Test
    fun answerWithoutDataStillLoadsTheBareLoginUrl() {
        edit { it[AppPreferences.PUSH_TOKEN_KEY] = "push-6" }
        var url = ""
        GoogleLoginCallback(APIManager(), object : TokenCallback { override fun onToken(url2: String) { url = url2 } })
            .onResponse(ApiClient.api.getAppVersion(LatestAppVersion()), Response.success(mapOf("result" to "fail")))
        assertEquals("https://portal.service.example/login?fcmToken=push-6&version=102&packageName=com.almerix.toptoonglobal.global_toptoonplus_app", url)
    }
}
