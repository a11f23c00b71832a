package app.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.accompanist.web.AccompanistWebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * Web client of the popup. A URL with the app's own scheme (anything but http, https, about and
 * data) is not loaded: it goes to handler, which reads the OAuth callback from it.
 */
public final class CallbackWrapper extends AccompanistWebViewClient {
    public final Function1<Object, ?> handler;

    public CallbackWrapper(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    private boolean handle(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data")) {
            return false;
        }
        handler.invoke(uri);
        return true;
    }
}
