/*
 * Runs the app's entry screen: it first refuses to run on a device that looks rooted or, in the
 * inhouse flavor, on a build whose signing certificate is not recognized, then it prepares Google
 * sign-in, stores a notification link and a device id, and shows the Compose navigation. Values
 * are read synchronously from the app's DataStore and saved back through the UuidSave and
 * NotificationUrlSave coroutines. The sign-in client and result launcher are handed to
 * MainViewModel, which later starts sign-in and receives the account. Intents that arrive while
 * the activity is alive go through onNewIntent, which either changes the view model's base URL or
 * saves a link.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import api.APIManager
import base.BaseActivity
import app.billing.BillingClientLifecycle
import app.coroutines.NotificationUrlSave
import app.coroutines.UuidSave
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import theme.ToptoonplusTheme
import java.io.File
import java.security.MessageDigest
import java.util.UUID

class MainActivity : BaseActivity() {
    private val tag = "MyActivity"
    private val bridge = APIManager()
    private val mainViewModel: MainViewModel by viewModels()
    private val loginViewModel by viewModels<BillingClientLifecycle>()
    /**
     * Holds the "link" extra from the launching intent, or an empty string when there is none.
     */
    private var pendingLink: String = ""

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        @JvmStatic
        fun toHex(bytes: ByteArray): String = buildString {
            val digits = "0123456789ABCDEF"
            for (byte in bytes) {
                // For a byte of 0xFF, toInt gives -1, but masking with 0xF0 and shifting gives 15
                // and masking with 0x0F gives 15, so the output is "FF"; the masks drop the sign
                // extension.
                val octet = byte.toInt()
                val firstIndex = (octet and 0xF0).ushr(4)
                val secondIndex = octet and 0x0F
                append(digits[firstIndex])
                append(digits[secondIndex])
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the window secure so its content is kept out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The check runs before any state is read or saved, so a rooted device stops at a toast
        // and finish.
        if (isRooted()) {
            val errMsg: String = getString(R.string.err_env_app)
            runOnUiThread(Runnable {
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
                finish()
            })
            return
        }

        val intent = intent
        // runBlocking holds the main thread until the DataStore emits its first device id.
        val deviceId = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().deviceIdFlow.first() }
        // A new UUID is only made when no id is stored yet; the save runs asynchronously and is
        // not awaited.
        if (deviceId.isBlank()) {
            val uuidString = UUID.randomUUID().toString()
            lifecycleScope.launch { UuidSave(uuidString) }
        }

        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                getString(R.string.web_client_id)
            ).requestEmail()
            .build()

        // The signature check only runs for the inhouse flavor; other flavors skip it.
        if (BuildConfig.FLAVOR == "inhouse") {
            Log.d(tag, "flavorType : ${BuildConfig.FLAVOR}")
            if (signatureChanged(this.applicationContext)) {
                val errMsg: String = getString(R.string.err_env_app)
                runOnUiThread(Runnable {
                    Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
                    finish()
               })
                return
            }
        }
        mainViewModel.billingManager = GoogleSignIn.getClient(this, signInOptions!!)

        // registerForActivityResult has to run in onCreate, before the activity is started, or the
        // framework rejects the registration.
        mainViewModel.signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // A failed sign-in raises ApiException and only logs; a success passes the account
                // to the view model.
                val account = task.getResult(ApiException::class.java)!!
                val requestCode = DEFAULT_REQUEST_CODE
                mainViewModel.saveLoginStatus(account)
            } catch (e: ApiException) {
                val msg = "Google Sign in failed: ${e.message}"
                Log.d(tag, msg)
            }
        }

        // A non-blank link is saved for later use.
        pendingLink = intent.getStringExtra("link") ?: ""
        if (!pendingLink.isBlank()) {
            val link = pendingLink
            lifecycleScope.launch { NotificationUrlSave(link) }
        }
        Log.d(tag, "notification url : ${pendingLink}")
        // Removing the extra means later reads of this intent no longer find the link.
        intent.removeExtra("link")

        // firebase get notification token
        val tokenValue: String = runBlocking { DayComicsApp.DataStoreHolder.getDataStore().pushTokenFlow.first() }
        val msg = "Fcm Token : ${tokenValue}"
        Log.d(tag, msg)
        // An FCM token is requested only when none is stored; the callback here just logs the
        // result.
        if (tokenValue.isBlank()){
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(tag, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                Log.d(tag, "Fcm Token : $token")
            })
        }

        setContent {
            ToptoonplusTheme {
                ToptoonTopLevelNavigation()
            }
        }
    }

    /**
     * Returns true on the first sign found: a "test-keys" build tag, any listed su or superuser
     * file, or a successful start of an su process.
     */
    private fun isRooted(): Boolean {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        val paths = arrayListOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/system/app/SuperUser.apk",
            "/data/data/com.noshufou.android.su"
        )
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        // Magisk is probed here, but its presence does not decide the result
        try {
            packageManager.getPackageInfo("com.topjohnwu.magisk", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // If exec("su") starts a process, it is destroyed at once and the device counts as rooted;
        // any exception counts as not rooted.
        return try {
            Runtime.getRuntime().exec("su").destroy()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns false only when some SHA-1 fingerprint of the app's signing certificates matches the
     * accepted list; an empty list or any exception gives true.
     */
    private fun signatureChanged(context: Context): Boolean {
        try {
            // From Android P, signingInfo is used; earlier versions fall back to the
            // GET_SIGNATURES array.
            val signatureList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val sig = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo!!
                // With several signers, every current signer is hashed; with one, the certificate
                // history is hashed, so certificates from earlier rotations can match too.
                if (sig.hasMultipleSigners()) {
                    sig.apkContentsSigners.map { signature ->
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(signature.toByteArray())
                        toHex(digest.digest())
                    }
                } else {
                    sig.signingCertificateHistory.map { signature ->
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(signature.toByteArray())
                        toHex(digest.digest())
                    }
                }
            } else {
                val sig = context.packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
                sig.map { signature ->
                    val digest = MessageDigest.getInstance("SHA")
                    digest.update(signature.toByteArray())
                    toHex(digest.digest())
                }
            }
            Log.i(tag, "signatureList $signatureList")
            // SHA-1 fingerprints of the accepted signing certificates
            for (signature in signatureList) {
                // toHex emits uppercase digits, and uppercase() keeps the comparison the same for
                // any input case.
                if (signature.uppercase() == "78820D7EC94BECB73E082AD33946254CABE5377E" ||
                    signature.uppercase() == "D12D35CAAEA0CF8895FC9C2FBB0CEFA79065C34C" ||
                    signature.uppercase() == "5FA3B83760A49BDCD45303E0B1A08F5A878B20AB" ||
                    signature.uppercase() == "DEB241F1B59152578F3CEF8620225BCFFE1FFB42" ||
                    signature.uppercase() == "B56C9B836218C8728EEE90D2F06EC8563CF2472B" ||
                    signature.uppercase() == "7B96D8F952A0C8CD3B5951C5C6D646E9819061A1" ||
                    signature.uppercase() == "833CEFB32DDBBA984A6BB1D8B9AC9623E667C86F"
                ) {
                    Log.d(tag, "sign not changed")
                    return false
                }
            }
            Log.d(tag, "sign changed!!!")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(tag, "sign changed!!!")
        }
        return true
    }

    private val viewModel get() = mainViewModel
    /**
     * Built in onCreate and only read there.
     */
    private var signInOptions: GoogleSignInOptions? = null

    override fun onDestroy() {
        // Writes pending WebView cookies to storage before the activity goes away.
        CookieManager.getInstance().flush()
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        if (newIntent == null) return
        // A close-webview deep link skips the extras handling.
        if (newIntent.data != null && newIntent.data?.toString() == "toptoonplus://close-webview") {
            // nothing to load, only the mature check below applies
        }
        else {
            val extras = newIntent.extras
            if (extras == null) return
            // Reads both "link" and "type" because notification intents and URL load requests
            // share this path.
            val gotoUrl = newIntent.getStringExtra("link") ?: ""
            var intentType = newIntent.getStringExtra("type")
            if (intentType != null) {
                var url = newIntent.getStringExtra("url")
                val msg = "onNewIntent url : " + url + " "
                Log.d(tag, msg)
                // A "UrlLoad" intent with a non-empty url posts it as the new base URL and returns
                // without the mature check.
                if (intentType == "UrlLoad" && url != null && url != "") {
                    viewModel.baseUrl.postValue(url)
                    return
                }
            }
            // A notification link is saved the same way as in onCreate.
            if (!gotoUrl.isBlank()) {
                lifecycleScope.launch { NotificationUrlSave(gotoUrl) }
            }
        }
        // Reached after a close-webview link, or after an intent with extras that was not a URL
        // load.
        viewModel.setMatureChecked(true)
    }
}
