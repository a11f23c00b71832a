/*
 * Renders a popup web page in Compose and completes a Twitter OAuth sign-in from it.
 * PopupWebScreen gets a PopupWebViewModel, copies its url argument into the model, and reads the
 * model's url, title, visible and loading holders. It shows the url in an accompanist WebView
 * whose client is a cached CallbackWrapper. When that handler receives an app-scheme Uri carrying
 * an oauth token, it signs an access-token request and enqueues it with a PopupUserInfoListener.
 * Once visible is TRUE and a title is present, the screen starts MainActivity with that title as
 * the url to load and calls onClose.
 */
package app.popup;

import a1.o_2;
import a1.v_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.r0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;

import api.APIManager;
import api.AccessTokenTask;
import api.RequestTokenTask;
import api.TwitterConfig;
import api.TwitterLoginCallback;

import app.network.ApiClient;
import app.webview.CallbackWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivity;
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel;

import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewNavigator;
import com.google.accompanist.web.WebViewState;

import r.y_2;

import support.CoroutineRunner;

import u8.m_2;

import androidx.compose.runtime.Composer;
import z.m2_2;
import z.t1_2;
import z.u0_2;
import z.v0_2;
import z.w2;
import z.x2_2;
import z.z1_2;

public final class PopupWebScreenKt {
    /**
     * The changed argument carries the caller's change bits, and the restart lambda at the end
     * calls back in with the same url and onClose. The model's url must be non-null by the time
     * the WebView state is built, or checkNotNull throws.
     */
    public static final void PopupWebScreen(final String url, final Function0<kotlin.Unit> onClose, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        z.i_2 composer = new z.i_2(parentComposer.startRestartGroup(503698621));
        // Bits 1-3 of dirty belong to url and bits 4-6 to onClose; each group is filled from
        // composer.A only when the caller left it zero, giving 4 or 2 for url and 32 or 16 for
        // onClose.
        if ((changed & 0xe) == 0) {
            dirty = (composer.A(url) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.A(onClose) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The masked value is 18 (2|16) only when bit 0 is clear
        // and the groups hold 2 and 16, and only then, if r() also returns true, does the body get
        // skipped through e().
        if ((dirty & 0x5b) == 18 && composer.r()) {
            composer.e();
        } else {
            composer.f(1729797275);
            u0_2 localViewModelStoreOwner = a3.a_2.a_5;
            composer.f(-584162872);
            // The owner comes from the composition local first, then from a lookup on the current
            // View; with neither, no view model can be obtained and the screen throws.
            n0_2 owner = (n0_2) composer.w(localViewModelStoreOwner);
            if (owner == null) {
                owner = p0_2.a((View) composer.w(r0_2.f_4));
            }
            composer.x();
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // When the owner is an h_2, its n() factory and o() extras are used; otherwise the
            // extras default to z2.a_2.a_3.b and the factory is the single k0_2.c_2 instance,
            // created on first need and then reused.
            boolean hasDefaultFactory = owner instanceof androidx.lifecycle.h_2;
            z2.a_2 extras = hasDefaultFactory ? ((androidx.lifecycle.h_2) owner).o() : z2.a_2.a_3.b;
            composer.f(-1439476281);
            k0_2 provider;
            if (hasDefaultFactory) {
                m0_2 store = owner.x();
                k0_2.b_2 factory = ((androidx.lifecycle.h_2) owner).n();
                provider = new k0_2(store, factory, extras);
            } else {
                m0_2 store = owner.x();
                k0_2.b_2 factory;
                // hasDefaultFactory is always false in this branch, so only the k0_2.c_2 path
                // below runs.
                if (hasDefaultFactory) {
                    factory = ((androidx.lifecycle.h_2) owner).n();
                } else {
                    if (k0_2.c_2.a == null) {
                        k0_2.c_2.a = new k0_2.c_2();
                    }
                    factory = k0_2.c_2.a;
                    Intrinsics.checkNotNull(factory);
                }
                z2.a_2 ownerExtras = hasDefaultFactory ? ((androidx.lifecycle.h_2) owner).o() : z2.a_2.a_3.b;
                provider = new k0_2(store, factory, ownerExtras);
            }
            // The model obtained here is captured by every effect and callback below.
            ViewModel viewModel = provider.a(PopupWebViewModel.class);
            composer.S(false);
            composer.S(false);
            final PopupWebViewModel popupWebViewModel = (PopupWebViewModel) viewModel;
            // url feeds the WebView state, title and visible drive the hand-off to MainActivity,
            // and loading keys the reload effect.
            w2 urlState = a2.b_2.l(popupWebViewModel.url, composer);
            w2 titleState = a2.b_2.l(popupWebViewModel.title, composer);
            w2 visibleState = a2.b_2.l(popupWebViewModel.visible, composer);
            w2 loadingState = a2.b_2.l(popupWebViewModel.loading, composer);
            // The navigator is remembered across recompositions and shared by the reload lambda
            // and the WebView.
            final WebViewNavigator navigator = WebViewKt.rememberWebViewNavigator(null, composer.real, 0, 1);
            @DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebScreenKt$PopupWebScreen$1", f = "PopupWebScreen.kt", l = {}, m = "invokeSuspend")
            final class _a extends SuspendLambda implements Function2<Object, Object, Object> {
                public _a(Continuation<? super _a> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation) new _a((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((_a) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Publishes the url argument through the model's mutableUrl instead of using
                    // it directly; the WebView below only reads the model's url holder.
                    ResultKt.throwOnFailure(result);
                    PopupWebViewModel model = popupWebViewModel;
                    model.getClass();
                    String str = url;
                    Intrinsics.checkNotNullParameter(str, "url");
                    model.mutableUrl.postValue(str);
                    return Unit.INSTANCE;
                }
            }
            // The key is the constant Unit.INSTANCE, so it is the same on every recomposition.
            v0_2.d(Unit.INSTANCE, new _a(null), composer);
            Boolean loading = (Boolean) loadingState.getValue();
            composer.f(1157296644);
            boolean navigatorChanged = composer.A(navigator);
            // The reload lambda is kept in a composer slot and rebuilt only when the navigator
            // changes or the slot is still empty, so recompositions reuse one instance.
            Object navigatorEffect = composer.c0();
            Object empty = Composer.Companion.getEmpty();
            if (navigatorChanged || navigatorEffect == empty) {
                @DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebScreenKt$PopupWebScreen$2$1", f = "PopupWebScreen.kt", l = {}, m = "invokeSuspend")
                final class _b extends SuspendLambda implements Function2<Object, Object, Object> {
                    public _b(Continuation<? super _b> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation) new _b((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((_b) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        WebViewNavigator webNavigator = navigator;
                        webNavigator.getClass();
                        // Reloads the current page through the navigator captured when this lambda
                        // was built.
                        webNavigator.reload();
                        return Unit.INSTANCE;
                    }
                }
                navigatorEffect = new _b(null);
                composer.J0(navigatorEffect);
            }
            composer.S(false);
            // Unlike the url effect above, this one is keyed on the loading value, which may be
            // null before the model sets it.
            v0_2.d(loading, (Function2) navigatorEffect, composer);
            composer.f(1413681014);
            // Visible must be exactly TRUE; null or FALSE skip the hand-off, as does a null title
            // or one that A0 rejects. PopupUserInfoListener posts the received url as the title,
            // so the title is the address MainActivity is told to load with type UrlLoad, after
            // which onClose is invoked.
            if (Intrinsics.areEqual((Boolean) visibleState.getValue(), Boolean.TRUE)) {
                String title = (String) titleState.getValue();
                if (title != null && !u8.i_2.A0(title)) {
                    x2_2 localContext = r0_2.b_4;
                    Context context = (Context) composer.w(localContext);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("type", "UrlLoad");
                    intent.putExtra("url", (String) titleState.getValue());
                    ((Context) composer.w(localContext)).startActivity(intent);
                    onClose.invoke();
                }
            }
            composer.S(false);
            String webUrl = (String) urlState.getValue();
            composer.f(1413681434);
            WebViewState webViewState;
            // A null url yields a null state, which checkNotNull below turns into an exception, so
            // the model's url must already be set.
            if (webUrl == null) {
                webViewState = null;
            } else {
                webViewState = WebViewKt.rememberWebViewState(webUrl, null, composer.real, 0, 2);
            }
            composer.S(false);
            Intrinsics.checkNotNull(webViewState);
            composer.f(-492369756);
            // The scheme handler and its CallbackWrapper are built only when the slot is empty, so
            // one client serves every recomposition and keeps the view model captured on that
            // first pass.
            Object webClient = composer.c0();
            if (webClient == empty) {
                // Exchanges the OAuth verifier from the app scheme for a Twitter access token.
                final class _e extends Lambda implements Function1 {
                    public _e() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        // The whole body sits inside try so that any Throwable, including checked
                        // exceptions from URLEncoder.encode, leaves through rethrow unchanged.
                        try {
                            Uri appScheme = (Uri) value;
                            Intrinsics.checkNotNullParameter(appScheme, "appScheme");
                            String scheme = appScheme.toString();
                            Intrinsics.checkNotNullExpressionValue(scheme, "appScheme.toString()");
                            PopupWebViewModel model = popupWebViewModel;
                            model.getClass();
                            // A Uri for which H0 does not match the oauth_token scheme falls
                            // through to return Unit with no side effects.
                            if (m_2.H0(scheme, "exampleapp://?oauth_token")) {
                                String logTag = model.logTag;
                                Log.d(logTag, "twitter oauth info received");
                                // The verifier is taken by position from X0's results: fewer than
                                // two parts for '?' or fewer than three for '=' ends handling
                                // quietly, otherwise the third '=' part is used.
                                List parts = m_2.X0(scheme, new String[]{"?"});
                                if (parts.size() < 2) {
                                    return Unit.INSTANCE;
                                }
                                List fields = m_2.X0((CharSequence) parts.get(1), new String[]{"="});
                                if (fields.size() < 3) {
                                    return Unit.INSTANCE;
                                }
                                String verifier = (String) fields.get(2);
                                // The stored token is compared with the Uri's oauth_token query
                                // parameter. A stored token that passes the A0 check and differs
                                // ends handling before any request is made, while a null stored
                                // token skips the comparison.
                                String requestToken = TwitterConfig.DEFAULT.accessToken;
                                if (requestToken != null && !u8.i_2.A0(requestToken)
                                        && !requestToken.equals(appScheme.getQueryParameter("oauth_token"))) {
                                    Log.d(logTag, "oauth token does not match request token");
                                    return Unit.INSTANCE;
                                }
                                Log.d(logTag, "verifier received");
                                // The login callback below gets this listener; its onUserInfo
                                // posts title and visible, the values the hand-off branch above
                                // reads.
                                PopupUserInfoListener listener = new PopupUserInfoListener(model);
                                APIManager apiManager = model.countTracker;
                                apiManager.getClass();
                                Intrinsics.checkNotNullParameter(verifier, "verifierKey");
                                TwitterConfig.Builder credentials = TwitterConfig.DEFAULT;
                                // The verifier is written into the shared
                                // TwitterConfig.DEFAULT before the header is built, and
                                // credentials.accessVerifier is read back from there.
                                credentials.accessVerifier = verifier;
                                // Each request gets a fresh nonce built from a random UUID and a
                                // timestamp in whole seconds, so 1700000000123 ms becomes
                                // "1700000000".
                                String uuid = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                                String nonce = u8.i_2.D0(uuid, "-", "");
                                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                                StringBuilder builder = new StringBuilder();
                                String consumerKey = credentials.oauthConsumerKey;
                                String consumerSecret = credentials.oauthConsumerSecret;
                                String oauthToken = credentials.accessToken;
                                String oauthTokenSecret = credentials.accessTokenSecret;
                                String verifierKey = credentials.accessVerifier;
                                // oauth_token joins the signed parameters only when
                                // credentials.accessToken is non-null and not rejected by A0. The
                                // header below applies the same test, so the signed set and the
                                // sent set match.
                                if ((oauthToken != null && !u8.i_2.A0(oauthToken) ? 0 : 1) == 0) {
                                    builder.append("oauth_token=" + oauthToken + "&");
                                }
                                // Parameters are joined in alphabetical order (consumer key,
                                // nonce, signature method, timestamp, token, verifier, version),
                                // as OAuth 1.0a requires for the signature base string; reordering
                                // them changes the signature.
                                String parameters = URLEncoder.encode("oauth_consumer_key=" + consumerKey
                                        + "&oauth_nonce=" + nonce + "&oauth_signature_method=HMAC-SHA1&oauth_timestamp="
                                        + timestamp + "&" + builder.append("oauth_verifier=" + verifierKey + "&oauth_version=1.0"), "UTF-8");
                                // The base string is POST, the encoded endpoint and the encoded
                                // parameters joined by '&'. The signing key is the consumer secret
                                // and '&', followed by the token secret or by nothing when that
                                // secret is null or rejected by A0.
                                String signature = URLEncoder.encode(APIManager.signHmacSha1("POST&"
                                        + URLEncoder.encode("https://api.twitter.com/oauth/access_token", "UTF-8") + "&"
                                        + parameters,
                                        new StringBuilder().append(consumerSecret).append('&')
                                        .append((oauthTokenSecret != null && !u8.i_2.A0(oauthTokenSecret) ? 0 : 1) != 0 ? "" : oauthTokenSecret).toString()),
                                        "UTF-8");
                                // The header carries the verifier, consumer key, nonce, method,
                                // timestamp and encoded signature. It ends with oauth_token plus
                                // oauth_version, or with oauth_version alone, matching the signed
                                // parameters.
                                String authorizationHeader = new StringBuilder("OAuth oauth_verifier=\"").append(verifierKey)
                                        .append("\",oauth_consumer_key=\"").append(consumerKey).append("\",oauth_nonce=\"")
                                        .append(nonce).append("\",oauth_signature_method=\"HMAC-SHA1\",oauth_timestamp=\"")
                                        .append(timestamp).append("\",oauth_signature=\"").append(signature).append('"')
                                        .append((oauthToken != null && !u8.i_2.A0(oauthToken) ? 0 : 1) != 0 ? ",oauth_version=\"1.0\""
                                        : n.l_2.c(",oauth_token=\"", oauthToken, "\",oauth_version=\"1.0\"")).toString();
                                // The two results start as "" and "0". They are then replaced by
                                // the values CoroutineRunner.runBlocking returns for
                                // RequestTokenTask and then AccessTokenTask, before the request is
                                // queued.
                                Ref.ObjectRef requestTokenResult = new Ref.ObjectRef<>();
                                requestTokenResult.element = "";
                                Ref.ObjectRef accessTokenResult = new Ref.ObjectRef<>();
                                accessTokenResult.element = "0";
                                requestTokenResult.element = CoroutineRunner.runBlocking(new RequestTokenTask(null));
                                accessTokenResult.element = CoroutineRunner.runBlocking(new AccessTokenTask(null));
                                Log.d("APIManager", "AuthorizationHeader created");
                                // The request is enqueued, not executed here; TwitterLoginCallback
                                // receives both results, the APIManager and the listener.
                                ApiClient.service.requestAccessToken(authorizationHeader)
                                        .enqueue(new TwitterLoginCallback(requestTokenResult, accessTokenResult, apiManager, listener));
                            }
                            return Unit.INSTANCE;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Casting to the type variable T lets a checked Throwable be thrown without a
                     * throws clause naming it. The method never returns normally, so the caller's
                     * throw only keeps the statement well-formed.
                     */
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                _e schemeHandler = new _e();
                // The cached wrapper is what the WebView receives as its client.
                webClient = new CallbackWrapper(schemeHandler);
                composer.J0(webClient);
            }
            composer.S(false);
            CallbackWrapper client = (CallbackWrapper) webClient;
            l0.f_2 modifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.d(1.0F), 1.0F);
            composer.f(693286680);
            // The layout node gets this measure policy and the composition locals from N(), and
            // the content lambda from o_2.a(modifier) runs before the WebView is emitted inside
            // it.
            v_2 measurePolicy = y_2.a(r.a_2.a, l0.a_2.a_3.c, composer);
            composer.f(-1323940314);
            t1_2 locals = composer.N();
            c1.g_2.f.getClass();
            Function0 nodeFactory = c1.g_2.a_2.b_4;
            g0.a_2 content = o_2.a(modifier);
            if (!(composer.a instanceof z.c_2)) {
                androidx.activity.o_2.Z();
                throw null;
            }
            composer.q();
            if (composer.L) {
                composer.u(nodeFactory);
            } else {
                composer.m();
            }
            androidx.activity.o_2.k0(composer, measurePolicy, c1.g_2.a_2.e);
            androidx.activity.o_2.k0(composer, locals, c1.g_2.a_2.d);
            content.F(new m2_2<>(composer), composer, 0);
            composer.f(2058660585);
            // enableJavaScript is passed as the creation hook and client as the web client;
            // navigator is the same instance the reload lambda drives.
            WebViewKt.WebView(webViewState, androidx.compose.foundation.layout.b_2.c().real, false, navigator, PopupWebScreenKt::enableJavaScript, null, client, null, null, composer.real,
                    1597488, 420);
            composer.S(false);
            composer.S(true);
            composer.S(false);
            composer.S(false);
        }
        // When a restart scope exists, _d is registered so the screen can be recomposed on its own
        // with the original arguments.
        z1_2 scope = composer.V();
        if (scope != null) {
            final class _d extends Lambda<Object> implements Function2<Object, Object, Object> {
                public _d() {
                    super(2);
                }

                @Override
                public final Object invoke(Object value, Object force) {
                    Composer restartComposer = (Composer) value;
                    ((Number) force).intValue();
                    // Setting bit 0 makes the masked dirty value odd, so the skip test above
                    // cannot match on a restart.
                    int updatedChanged = changed | 1;
                    PopupWebScreenKt.PopupWebScreen(url, onClose, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new _d());
        }
    }

    /** The popup's web view shows the provider's sign-in page, which needs JavaScript. */
    private static kotlin.Unit enableJavaScript(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
