package com.almerix.toptoonglobal.global_toptoonplus_app

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel
import api.GoogleInAppBillingItem
import app.billing.BillingClientLifecycle
import app.prefs.DeleteNotificationUrlContinuation
import app.prefs.dataStore
import app.popup.PopupLogin
import app.popup.PopupWebScreenKt
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel
import dialogs.PurchaseConfirmAlert
import dialogs.UpdateDialog
import ui.main.MainEvent
import runtime.Composer as DialogComposer

/** The app's own scheme, by which the web content asks the app for things. */
const val APP_SCHEME = "toptoonplus"

/**
 * The main screen: the web content at the view model's base URL. On start it asks for the home URL
 * and checks the version, then opens a tapped notification's stored link; URLs of the app's own
 * scheme from the page go to the view model.
 */
@Composable
fun ToptoonTopLevelNavigation(
    viewModel: MainViewModel = viewModel(),
    popup: PopupWebViewModel = viewModel(),
    billing: BillingClientLifecycle = viewModel(),
) {
    val activity = LocalContext.current as Activity
    val url = observe(viewModel.baseUrlState)
    val purchased = observe(billing.purchaseSuccessState)
    val popupUrl = observe(popup.url)
    LaunchedEffect(Unit) {
        viewModel.handleEvent(MainEvent.Home)
        viewModel.handleEvent(MainEvent.VersionCheck)
        // A tapped notification's stored link, now or when onNewIntent stores one, opens once.
        val store = DayComicsApp.DataStoreHolder.getDataStore()
        store.notificationUrlFlow.collect { link ->
            if (link.isNotEmpty()) {
                viewModel.baseUrl.value = link
                store.context.dataStore.edit(DeleteNotificationUrlContinuation(null) as suspend (MutablePreferences) -> Unit)
            }
        }
    }
    val forceUpdate = observe(viewModel.forceUpdateState)
    val versionCode = observe(viewModel.versionCodeState)
    Box(Modifier.fillMaxSize()) {
        MainWebContent(url.value ?: "") { uri -> handleAppUrl(activity, viewModel, popup, billing, uri) }
        if (purchased.value == true) PurchaseAlert { viewModel.handleEvent(MainEvent.Home) }
        if (forceUpdate.value == true) VersionUpdate(versionCode.value ?: 0)
        if (!popupUrl.value.isNullOrEmpty()) Popup(popupUrl.value!!) { PopupLogin.close(popup) }
    }
}

/** The update dialog for a newer version on the server. */
@Composable
private fun VersionUpdate(version: Int) {
    UpdateDialog.showVersionUpdate(version, DialogComposer(currentComposer), 0)
}

/** The alert after a purchase the server confirmed. */
@Composable
private fun PurchaseAlert(onConfirm: () -> Unit) {
    PurchaseConfirmAlert.showPurchaseAlert("Your purchase is complete.", onConfirm, DialogComposer(currentComposer), 0)
}

/** The item a page's toptoonplus://purchase?pid=&userId=&accessToken=&storeId=&type=&visitorId=&parentsStoreId= names. */
fun purchaseItem(uri: Uri) = GoogleInAppBillingItem(
    uri.getQueryParameter("pid")?.toIntOrNull() ?: 0,
    uri.getQueryParameter("userId")?.toIntOrNull() ?: 0,
    uri.getQueryParameter("accessToken") ?: "",
    uri.getQueryParameter("storeId") ?: "",
    uri.getQueryParameter("type") ?: "",
    uri.getQueryParameter("visitorId") ?: "",
    uri.getQueryParameter("parentsStoreId") ?: "",
)

/** The OAuth sign-in popup over the main screen. */
@Composable
private fun Popup(url: String, onClose: () -> Unit) {
    PopupWebScreenKt.PopupWebScreen(url, onClose, currentComposer, 0)
}

/**
 * Hands a URL of the app's scheme to its job: the visitor id, Google sign-in, the OAuth popup, a
 * purchase, or the stored parameters (preAuthToken, isAlreadyMature).
 */
fun handleAppUrl(activity: Activity, viewModel: MainViewModel, popup: PopupWebViewModel, billing: BillingClientLifecycle, uri: Uri) {
    when (uri.host) {
        "purchase" -> billing.startPurchase(activity, purchaseItem(uri))
        "visitor" -> viewModel.setVisitorId(uri)
        "google-login" -> viewModel.billingManager?.let { viewModel.signInLauncher?.launch(it.signInIntent) }
        "twitter-login" -> PopupLogin.open(popup)
        else -> viewModel.handleUriParams(uri)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun MainWebContent(url: String, onAppUrl: (Uri) -> Unit) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        if (request.url.scheme != APP_SCHEME) return false
                        onAppUrl(request.url)
                        return true
                    }
                }
            }
        },
        update = { webView -> if (url.isNotEmpty() && webView.url != url) webView.loadUrl(url) },
    )
}

/** The LiveData's value as Compose state (runtime-livedata's observeAsState, not served at this Compose version). */
@Composable
fun <T> observe(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
