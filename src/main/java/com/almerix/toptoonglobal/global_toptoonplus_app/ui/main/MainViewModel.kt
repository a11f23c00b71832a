/*
 * Holds the main screen's state as LiveData and turns events, Google sign-in results and URI
 * queries into updates of that state or of the preference DataStore. handleEvent either asks for
 * the latest app version and raises the force-update flags, or rebuilds the start URL with the
 * stored push token. saveLoginStatus sends the account together with the stored pre-auth token,
 * maturity value and device id, and a non-empty redirect URL from the reply replaces the start
 * URL. handleUriParams and setVisitorId parse a URI query and save chosen values in coroutines on
 * viewModelScope. Every state change goes through LiveData.value, which must run on the main
 * thread.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app.ui.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.APIManager
import api.Credential
import api.GoogleInAppBillingItem
import api.LatestAppVersion
import api.GoogleLoginCallback
import api.SnsCredential
import api.TokenCallback
import api.VersionCheckCallback
import api.VersionCheckListener
import com.google.android.gms.auth.api.signin.GoogleSignInClient as BillingManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp
import ui.main.MainEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import app.network.RemoteConfigSource
import app.network.RetrofitClientService
import app.prefs.SaveIsAlreadyMatureKeyContinuation
import app.prefs.SavePreAuthTokenContinuation
import app.prefs.SaveVisitorIdContinuation
import app.prefs.dataStore

class MainViewModel (application: Application) : AndroidViewModel(application) {

    //컨텐츠 로드중을 체크하기 위함
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    //로그인 상태 관리
    private val _loggedIn = MutableLiveData(false)
    val loggedIn: LiveData<Boolean> get() = _loggedIn

    //PreAuthTokenState
    private val _preAuthTokenState = MutableLiveData("")
    val preAuthTokenState: LiveData<String> get() = _preAuthTokenState

    //PreAuthMatureState
    private val _preAuthMatureState = MutableLiveData("")
    val preAuthMatureState: LiveData<String> get() = _preAuthMatureState

    //isMatureState
    private val _isMatureState = MutableLiveData(false)
    val isMatureState: LiveData<Boolean> get() = _isMatureState

    //isMatureFlag
    private val _isMatureFlag = MutableLiveData(false)
    val isMatureFlag: LiveData<Boolean> get() = _isMatureFlag

    //VisitorIdState
    private val _visitorIdState = MutableLiveData("")
    val visitorIdState: LiveData<String> get() = _visitorIdState

    /**
     * Only the version check sets this to true, and nothing here sets it back to false.
     */
    private val _forceUpdate = MutableLiveData(false)
    val forceUpdateState: LiveData<Boolean> get() = _forceUpdate

    /**
     * Stays 0 until the version check reports a code above 102.
     */
    private val _versionCode = MutableLiveData(0)
    val versionCodeState: LiveData<Int> get() = _versionCode

    /**
     * This is the start URL with no query; the Home event or a login redirect replaces it.
     */
    private val _baseUrl = MutableLiveData("https://app.reader-service.example")
    val baseUrlState: LiveData<String> get() = _baseUrl
    /**
     * Exposes the same MutableLiveData as baseUrlState, so callers outside the class can also
     * write the URL.
     */
    val baseUrl: MutableLiveData<String> get() = _baseUrl

    private val _userState = MutableLiveData<GoogleInAppBillingItem?>(null)
    val userStateLive: LiveData<GoogleInAppBillingItem?> get() = _userState

    private val _matureChecked = MutableLiveData(false)
    val matureCheckedState: LiveData<Boolean> get() = _matureChecked

    /**
     * One APIManager is shared by the version-check callback and the login callback.
     */
    private val repository = APIManager()
    private val logTag = MainViewModel::class.java.simpleName
    var signInLauncher: ActivityResultLauncher<Intent>? = null
    var billingManager: BillingManager? = null

    fun handleEvent(event: MainEvent) {
        when (event) {
            is MainEvent.VersionCheck -> {
                val listener = object: VersionCheckListener {
                    // Worked example: a code of 105 sets _forceUpdate to true and _versionCode to
                    // 105, while 101, 102 or 0 leave both values unchanged.
                    override fun onVersionChecked(code: Int) {
                        // 현재 버전(102)보다 높은 버전 코드가 오면 강제 업데이트 상태로 바꾼다.
                        if (code > "102".toInt() && code != 0) {
                            _forceUpdate.value = true
                            _versionCode.value = code
                        }
                    }
                }
                // The request is enqueued only when fetchLatestVersion returns a non-null call,
                // and the result reaches this class only through the listener.
                RemoteConfigSource.fetchLatestVersion(LatestAppVersion())?.enqueue(VersionCheckCallback(Ref.IntRef(), repository, listener))
            }



            is MainEvent.Home -> {
                // fcm token, version, packageName 파라미터를 붙여 baseUrl 를 새로 생성한다.
                // 푸시 토큰은 Preference DataStore 에서 동기식(runBlocking)으로 불러온다.
                val token = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().pushTokenFlow.first() }
                // The log shows only whether a token exists and never shows the token itself.
                Log.d(logTag, "token : ${if (token.isNullOrEmpty()) "" else "****"}")
                // For a token "t", the URL becomes the base address plus
                // "?fcmToken=t&version=102&packageName=…"; the token goes in as it is, without URL
                // encoding.
                _baseUrl.value = "https://app.reader-service.example/?fcmToken=$token&version=102&packageName=com.almerix.toptoonglobal.global_toptoonplus_app"
                // Only the part before "?" is logged, so the token stays out of the log.
                Log.d(logTag, "baseUrl : ${_baseUrl.value?.substringBefore("?")}")
            }
        }
    }


    /**
     * Reads three stored values with blocking calls on the calling thread, then sends them with
     * the account details and waits for the reply asynchronously.
     */
    fun saveLoginStatus(googleSignIn: GoogleSignInAccount) {
        val token = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().preAuthTokenFlow.first() }
        val isMature = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().isAlreadyMatureFlow.first() }
        // A missing display name is sent as an empty string, and the same applies to the email, id
        // and photo URL.
        val name = googleSignIn?.displayName ?: ""
        val user = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().deviceIdFlow.first() }
        val profileImage = googleSignIn?.photoUrl?.toString() ?: ""

        val tokenCallback = object : TokenCallback {
            override fun onToken(url: String) {
                Log.d(logTag, "redirect url : ${url}")
                // An empty redirect keeps the current start URL.
                if(url != "") {
                    _baseUrl.value = url
                }
            }
        }
        // A missing maturity value defaults to "0", and a missing token or device id becomes an
        // empty string.
        val snsCredential = SnsCredential(token ?: "", isMature ?: "0", user ?: "", Credential(name, googleSignIn?.email ?: "", googleSignIn?.id ?: ""))
        // The client gets the same token and maturity value that the request body carries.
        RetrofitClientService(token ?: "", isMature ?: "0").service.sendAndroidSnsToken(snsCredential).enqueue(GoogleLoginCallback(repository, tokenCallback))

    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        _loggedIn.value = isLoggedIn
    }

    /**
     * Worked example: the query "preAuthToken=abc&isAlreadyMature=1" starts two separate save
     * coroutines, and any other keys are ignored.
     */
    fun handleUriParams(uri: Uri) {
        val parameters = uri.query?.split("&")
        if (parameters != null) {
            for (parameter in parameters) {
                // Only the text before the first "=" counts as the key, and for "a=b=c" the value
                // is "b"; the text is not URL-decoded.
                val key = parameter.split("=")[0]
                val value = parameter.split("=").getOrElse(1) { "" }

                if (key == "preAuthToken") {
                    // 파라미터 값을 DataStore에 저장
                    viewModelScope.launch {
                        // An empty value is still saved here, unlike in setVisitorId.
                        DayComicsApp.DataStoreHolder.getDataStore().context.dataStore.edit(SavePreAuthTokenContinuation(value, null) as suspend (MutablePreferences) -> Unit)
                    }
                }

                if (key == "isAlreadyMature") {
                    // 파라미터 값을 DataStore에 저장
                    viewModelScope.launch {
                        DayComicsApp.DataStoreHolder.getDataStore().context.dataStore.edit(SaveIsAlreadyMatureKeyContinuation(value, null) as suspend (MutablePreferences) -> Unit)
                    }
                }
            }
        }
    }

    fun setMatureChecked(isChecked: Boolean) {
        _matureChecked.value = isChecked
    }

    /**
     * Reads only the first query parameter, whatever its key; "id=42&x=1" gives "42".
     */
    fun setVisitorId(uri: Uri) {
        val parameters = uri.query?.split("&")
        var value = parameters?.get(0) ?: ""
        value = value.split("=").getOrElse(1) { "" }

        // A missing query or empty value saves nothing, so the stored visitor id stays as it was.
        if(value.isNotEmpty()) {
            viewModelScope.launch {
                DayComicsApp.DataStoreHolder.getDataStore().context.dataStore.edit(SaveVisitorIdContinuation(value, null) as suspend (MutablePreferences) -> Unit)
            }
        }
    }
}
