package app.popup;

import android.util.Log;

import api.APIManager;
import api.RequestTokenCallback;
import api.TwitterConfig;

import app.network.ApiClient;

import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Starts the Twitter sign-in in the popup. open asks the provider for a request token;
 * RequestTokenCallback stores the token and its secret in TwitterConfig.DEFAULT, and the popup's
 * model gets the provider's authorize URL for that token. The top-level navigation shows
 * PopupWebScreen(url, onClose) while the model's url is not empty, and its onClose calls close.
 */
public final class PopupLogin {
    /** Where the provider sends the browser after the user approves: CallbackWrapper's scheme. */
    public static final String CALLBACK_URL = "exampleapp://";

    public static void open(PopupWebViewModel model) {
        close(model);
        TwitterConfig.Builder credentials = TwitterConfig.DEFAULT;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed parameters are sorted by name, and each value is encoded (RFC 5849). With no
        // token yet, the key is consumerSecret + '&'.
        String parameters = "oauth_callback=" + encode(CALLBACK_URL) + "&oauth_consumer_key=" + encode(credentials.oauthConsumerKey)
                + "&oauth_nonce=" + nonce + "&oauth_signature_method=HMAC-SHA1&oauth_timestamp=" + timestamp + "&oauth_version=1.0";
        String signature;
        try {
            signature = APIManager.signHmacSha1("POST&" + encode("https://api.twitter.com/oauth/request_token") + "&" + encode(parameters),
                    encode(credentials.oauthConsumerSecret) + "&");
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String authorizationHeader = "OAuth oauth_callback=\"" + encode(CALLBACK_URL) + "\",oauth_consumer_key=\""
                + encode(credentials.oauthConsumerKey) + "\",oauth_nonce=\"" + nonce + "\",oauth_signature_method=\"HMAC-SHA1\",oauth_timestamp=\""
                + timestamp + "\",oauth_signature=\"" + encode(signature) + "\",oauth_version=\"1.0\"";
        Log.d(model.logTag, "request token asked");
        // RequestTokenCallback hands on the body's first pair, "oauth_token=...", which is the
        // authorize page's query.
        ApiClient.service.requestRequestToken(authorizationHeader).enqueue(new RequestTokenCallback(model.countTracker,
                token -> model.mutableUrl.postValue(ApiClient.baseUrl("https://api.twitter.com/") + "oauth/authorize?" + token)));
    }

    /** Empties the popup's url (the navigation hides the popup) and its result. */
    public static void close(PopupWebViewModel model) {
        model.mutableUrl.postValue("");
        model.mutableTitle.postValue("");
        model.mutableVisible.postValue(false);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
